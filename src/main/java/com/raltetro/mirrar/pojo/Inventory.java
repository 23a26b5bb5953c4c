package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Data POJO class for the Inventory data
 */
public class Inventory {

    /**
     * The Product.
     */
    @SerializedName("product")
    public String product;
    /**
     * The Brand.
     */
    @SerializedName("brand")
    public String brand;
    /**
     * The Metal.
     */
    @SerializedName("metal")
    public String metal;
    /**
     * The Goldkaratage.
     */
    @SerializedName("goldkaratage")
    public String goldkaratage;
    /**
     * The Link.
     */
    @SerializedName("link")
    public String link;
    /**
     * The Total price.
     */
    @SerializedName("total_price")
    public String total_price;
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
     * The Metal color.
     */
    @SerializedName("metal_color")
    public String metal_color;

    /**
     * Gets availability.
     *
     * @return the availability
     */
    public String getAvailability() {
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
     * Gets in stock.
     *
     * @return the in stock
     */
    public float getIn_stock() {
        // Float read from "in_stock"; a missing key gives 0.0.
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
     * Gets product.
     *
     * @return the product
     */
    public String getProduct() {
        return product;
    }

    /**
     * Gets total price.
     *
     * @return the total price
     */
    public String getTotal_price() {
        // Price held as text; parse before comparing, since "100" sorts before "99" as a string.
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
     * @param goldkaratage the Goldkaratage
     */
    public void setGoldkaratage(String goldkaratage) {
        this.goldkaratage = goldkaratage;
    }

    /**
     * Sets in stock.
     *
     * @param in_stock the in stock
     */
    public void setIn_stock(float in_stock) {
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
     * Sets product.
     *
     * @param product the product
     */
    public void setProduct(String product) {
        this.product = product;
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
