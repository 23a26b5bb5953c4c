package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data POJO class that contains single inventory data
 */
public class FinalData {

    /**
     * The Collection.
     */
    @SerializedName("collection")
    public String collection;

    /**
     * The Brand id.
     */
    @SerializedName("brand_id")
    public String brand_id;

    /**
     * The Product code.
     */
    @SerializedName("product_code")
    public String product_code;

    /**
     * The Size multiplier.
     */
    @SerializedName("size_multiplier")
    public float size_multiplier;

    /**
     * The Updated at.
     */
    @SerializedName("updated_at")
    public  String updated_at;

    /**
     * The Y offset.
     */
    @SerializedName("y_offset")
    public float y_offset;

    /**
     * The X offset.
     */
    @SerializedName("x_offset")
    public float x_offset;

    /**
     * The Data object.
     */
    @SerializedName("data")
    public DataF DataObject;

    /**
     * The Total price.
     */
    @SerializedName("total_price")
    public String total_price;

    /**
     * The In stock.
     */
    @SerializedName("in_stock")
    public float in_stock;

    /**
     * The Height.
     */
    @SerializedName("height")
    public float height;

    /**
     * The Is set only.
     */
    @SerializedName("isSetOnly")
    public float isSetOnly;

    /**
     * The Disable.
     */
    @SerializedName("disable")
    public float disable;

    /**
     * The Order key.
     */
    @SerializedName("order_key")
    public String order_key;

    /**
     * The Position.
     */
    @SerializedName("position")
    public float position;

    /**
     * The Meta.
     */
    @SerializedName("mera")
    public ArrayList<SetMeta> meta;

    /**
     * The Earring image.
     */
    public String EarringImage = "";
    /**
     * The Earring height.
     */
    public String EarringHeight = "0.1";
    /**
     * The Necklace image.
     */
    public String NecklaceImage = "";
    /**
     * The Necklace height.
     */
    public String NecklaceHeight = "0.1";


    /**
     * Gets meta.
     *
     * @return the meta
     */
    public ArrayList<SetMeta> getMeta() {
        // Filled from the "mera" key, not "meta"; a payload that sends "meta" leaves this null.
        return meta;
    }

    /**
     * Sets meta.
     *
     * @param meta the meta
     */
    public void setMeta(ArrayList<SetMeta> meta) {
        this.meta = meta;
    }

    /**
     * Gets earring image.
     *
     * @return the earring image
     */
    public String getEarringImage() {
        // Not annotated, so Gson uses the field name "EarringImage" as the JSON key.
        return EarringImage;
    }

    /**
     * Sets earring image.
     *
     * @param earringImage the earring image
     */
    public void setEarringImage(String earringImage) {
        EarringImage = earringImage;
    }

    /**
     * Gets earring height.
     *
     * @return the earring height
     */
    public String getEarringHeight() {
        // Default is the text "0.1", held as a String; callers parse it before use, and a
        // Gson-built object keeps it only when the payload lacks the key.
        return EarringHeight;
    }

    /**
     * Sets earring height.
     *
     * @param earringHeight the earring height
     */
    public void setEarringHeight(String earringHeight) {
        EarringHeight = earringHeight;
    }

    /**
     * Gets necklace image.
     *
     * @return the necklace image
     */
    public String getNecklaceImage() {
        return NecklaceImage;
    }

    /**
     * Sets necklace image.
     *
     * @param necklaceImage the necklace image
     */
    public void setNecklaceImage(String necklaceImage) {
        NecklaceImage = necklaceImage;
    }

    /**
     * Gets necklace height.
     *
     * @return the necklace height
     */
    public String getNecklaceHeight() {
        // Same "0.1" string default as the earring height.
        return NecklaceHeight;
    }

    /**
     * Sets necklace height.
     *
     * @param necklaceHeight the necklace height
     */
    public void setNecklaceHeight(String necklaceHeight) {
        NecklaceHeight = necklaceHeight;
    }


    /**
     * Gets data.
     *
     * @return the data
     */
    public DataF getData() {
        // Returns the nested "data" object, which is null when that key is missing.
        return DataObject;
    }

    /**
     * Gets height.
     *
     * @return the height
     */
    public float getHeight() {
        return height;
    }

    /**
     * Gets in stock.
     *
     * @return the in stock
     */
    public float getIn_stock() {
        return in_stock;
    }

    /**
     * Gets is set only.
     *
     * @return the is set only
     */
    public float getIsSetOnly() {
        // Flag-like value stored as a float, so an absent key reads as 0.0 and any test should
        // compare against 0 rather than expect a boolean.
        return isSetOnly;
    }

    /**
     * Gets size multiplier.
     *
     * @return the size multiplier
     */
    public float getSize_multiplier() {
        // Primitive float; an absent "size_multiplier" becomes 0.0, which would zero any size it
        // multiplies.
        return size_multiplier;
    }

    /**
     * Gets updated at.
     *
     * @return the updated at
     */
    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Gets x offset.
     *
     * @return the x offset
     */
    public float getX_offset() {
        // Offsets default to 0.0 when missing, meaning no shift.
        return x_offset;
    }

    /**
     * Gets y offset.
     *
     * @return the y offset
     */
    public float getY_offset() {
        return y_offset;
    }

    /**
     * Gets product code.
     *
     * @return the product code
     */
    public String getProduct_code() {
        return product_code;
    }

    /**
     * Gets total price.
     *
     * @return the total price
     */
    public String getTotal_price() {
        return total_price;
    }

    /**
     * Gets collection.
     *
     * @return the collection
     */
    public String getCollection() {
        return collection;
    }

    /**
     * Gets brand id.
     *
     * @return the brand id
     */
    public String getBrand_id() {
        return brand_id;
    }

    /**
     * Gets disable.
     *
     * @return the disable
     */
    public float getDisable() {
        // Float flag, defaulting to 0.0 when absent.
        return disable;
    }

    /**
     * Gets order key.
     *
     * @return the order key
     */
    public String getOrder_key() {
        // Order key is a string, so sorting by it is lexical: "10" comes before "9".
        return order_key;
    }

    /**
     * Gets position.
     *
     * @return the position
     */
    public float getPosition() {
        return position;
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(DataF data) {
        DataObject = data;
    }

    /**
     * Sets height.
     *
     * @param height the height
     */
    public void setHeight(float height) {
        this.height = height;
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
     * Sets is set only.
     *
     * @param isSetOnly the is set only
     */
    public void setIsSetOnly(float isSetOnly) {
        this.isSetOnly = isSetOnly;
    }

    /**
     * Sets size multiplier.
     *
     * @param size_multiplier the size multiplier
     */
    public void setSize_multiplier(float size_multiplier) {
        this.size_multiplier = size_multiplier;
    }

    /**
     * Sets updated at.
     *
     * @param updated_at the updated at
     */
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Sets x offset.
     *
     * @param x_offset the x offset
     */
    public void setX_offset(float x_offset) {
        this.x_offset = x_offset;
    }

    /**
     * Sets y offset.
     *
     * @param y_offset the y offset
     */
    public void setY_offset(float y_offset) {
        this.y_offset = y_offset;
    }

    /**
     * Sets product code.
     *
     * @param product_code the product code
     */
    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    /**
     * Sets total price.
     *
     * @param total_price the total price
     */
    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * Sets collection.
     *
     * @param collection the collection
     */
    public void setCollection(String collection) {
        this.collection = collection;
    }

    /**
     * Sets brand id.
     *
     * @param brand_id the brand id
     */
    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    /**
     * Sets disable.
     *
     * @param disable the disable
     */
    public void setDisable(float disable) {
        this.disable = disable;
    }

    /**
     * Sets order key.
     *
     * @param order_key the order key
     */
    public void setOrder_key(String order_key) {
        this.order_key = order_key;
    }

    /**
     * Sets position.
     *
     * @param position the position
     */
    public void setPosition(float position) {
        this.position = position;
    }
}
