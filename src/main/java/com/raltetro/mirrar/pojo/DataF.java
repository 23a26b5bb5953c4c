package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Data POJO class that contains the inventory data
 */
public class DataF {


    /**
     * The Product.
     */
    @SerializedName("product")
    public String product;

    /**
     * The Material type.
     */
    @SerializedName("material_type")
    public String material_type;

    /**
     * The Brand.
     */
    @SerializedName("brand")
    public String brand;

    /**
     * The Sub category.
     */
    @SerializedName("sub_category")
    public String sub_category;

    /**
     * The Site link.
     */
    @SerializedName("site_link")
    public String site_link;

    /**
     * The Metal.
     */
    @SerializedName("metal")
    public String metal;

    /**
     * The Metal color.
     */
    @SerializedName("metal_color")
    public String metal_color;

    /**
     * The Picker price.
     */
    @SerializedName("picker_price")
    public String picker_price;

    /**
     * The Location.
     */
    @SerializedName("location")
    public String location;

    /**
     * The Goldkaratage.
     */
    @SerializedName("goldkaratage")
    public String goldkaratage;

    /**
     * The Thumbnail url.
     */
    @SerializedName("thumbnail_url")
    public String thumbnail_url;

    /**
     * The Total price.
     */
    @SerializedName("total_price")
    public String total_price;

    /**
     * The Link.
     */
    @SerializedName("link")
    public String link;

    /**
     * The Image url.
     */
    @SerializedName("image_url")
    public String image_url;

    /**
     * The Availability.
     */
    @SerializedName("availability")
    public String availability;

    /**
     * The In stock.
     */
    @SerializedName("in_stock")
    public float in_stock;

    /**
     * Gets availability.
     *
     * @return the availability
     */
    public String getAvailability() {
        // Availability is free text; in-stock state is held separately as a float.
        return availability;
    }

    /**
     * Gets brand.
     *
     * @return the brand
     */
    public String getBrand() {
        return brand;
    }

    /**
     * Gets goldkaratage.
     *
     * @return the goldkaratage
     */
    public String getGoldkaratage() {
        return goldkaratage;
    }

    /**
     * Gets image url.
     *
     * @return the image url
     */
    public String getImage_url() {
        return image_url;
    }

    /**
     * Gets in stock.
     *
     * @return the in stock
     */
    public float getIn_stock() {
        // Float rather than boolean or int, so a missing "in_stock" reads as 0.0 and cannot be
        // told apart from an explicit zero.
        return in_stock;
    }

    /**
     * Gets link.
     *
     * @return the link
     */
    public String getLink() {
        return link;
    }

    /**
     * Gets location.
     *
     * @return the location
     */
    public String getLocation() {
        return location;
    }

    /**
     * Gets material type.
     *
     * @return the material type
     */
    public String getMaterial_type() {
        return material_type;
    }

    /**
     * Gets metal.
     *
     * @return the metal
     */
    public String getMetal() {
        return metal;
    }

    /**
     * Gets metalcolor.
     *
     * @return the metalcolor
     */
    public String getMetal_color() {
        return metal_color;
    }

    /**
     * Gets picker price.
     *
     * @return the picker price
     */
    public String getPicker_price() {
        // Prices are kept as strings, so sorting or maths needs parsing and handling of empty or
        // non-numeric text.
        return picker_price;
    }

    /**
     * Gets product.
     *
     * @return the product
     */
    public String getProduct() {
        return product;
    }

    /**
     * Gets site link.
     *
     * @return the site link
     */
    public String getSite_link() {
        return site_link;
    }

    /**
     * Gets sub category.
     *
     * @return the sub category
     */
    public String getSub_category() {
        return sub_category;
    }

    /**
     * Gets thumbnail url.
     *
     * @return the thumbnail url
     */
    public String getThumbnail_url() {
        return thumbnail_url;
    }

    /**
     * Gets total price.
     *
     * @return the total price
     */
    public String getTotal_price() {
        // Same key name as FinalData.total_price; the two values are read and stored
        // independently.
        return total_price;
    }

    /**
     * Sets availability.
     *
     * @param availability the availability
     */
    public void setAvailability(String availability) {
        this.availability = availability;
    }

    /**
     * Sets brand.
     *
     * @param brand the brand
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Sets goldkaratage.
     *
     * @param goldkaratage the GoldKaratage
     */
    public void setGoldkaratage(String goldkaratage) {
        this.goldkaratage = goldkaratage;
    }

    /**
     * Sets image url.
     *
     * @param image_url the image url
     */
    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Sets in stock.
     *
     * @param in_stock the in stock
     */
    public void setIn_stock(float in_stock) {
        // Primitive setter; there is no way to mark the value as unknown.
        this.in_stock = in_stock;
    }

    /**
     * Sets link.
     *
     * @param link the link
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Sets location.
     *
     * @param location the location
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Sets material type.
     *
     * @param material_type the material type
     */
    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    /**
     * Sets metal.
     *
     * @param metal the metal
     */
    public void setMetal(String metal) {
        this.metal = metal;
    }

    /**
     * Sets metal color.
     *
     * @param metal_color the metal color
     */
    public void setMetal_color(String metal_color) {
        this.metal_color = metal_color;
    }

    /**
     * Sets picker price.
     *
     * @param picker_price the picker price
     */
    public void setPicker_price(String picker_price) {
        this.picker_price = picker_price;
    }

    /**
     * Sets product.
     *
     * @param product the product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Sets site link.
     *
     * @param site_link the site link
     */
    public void setSite_link(String site_link) {
        this.site_link = site_link;
    }

    /**
     * Sets sub category.
     *
     * @param sub_category the sub category
     */
    public void setSub_category(String sub_category) {
        this.sub_category = sub_category;
    }

    /**
     * Sets thumbnail url.
     *
     * @param thumbnail_url the thumbnail url
     */
    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    /**
     * Sets total price.
     *
     * @param total_price the total price
     */
    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
