package com.raltetro.mirrar.pojo;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

/**
 * POJO class for handling Order data
 */
public class OrderData {

    /**
     * Capitalised fields map to snake_case keys; the Java name TrakingId still reads from
     * "tracking_id".
     */
    @SerializedName("design_code")
    public String DesignCode;
    @SerializedName("brand")
    public String Brand;
    @SerializedName("brand_id")
    public String BrandId;
    @SerializedName("sale_price")
    public String SalePrice;
    @SerializedName("discount_value")
    public String DiscountValue;
    @SerializedName("tracking_id")
    public String TrakingId;
    @SerializedName("order_status")
    public String OrderStatus;
    @SerializedName("order_id")
    public String OrderId;
    @SerializedName("created_at")
    public String CreatedAt;
    @SerializedName("updated_at")
    public String UpdateAt;
    @SerializedName("customer_detail")
    public CustomerDetails customerDetails;
    @SerializedName("transaction_response")
    public TransactionResponse transactionResponse;
    @SerializedName("inventory_detail")
    public JsonArray inventory;

    /**
     * Instantiates a new Order data.
     *
     * @param designCode   the design code
     * @param brand        the brand
     * @param brandId      the brand id
     * @param salePrice    the sale price
     * @param discountValue the discount value
     * @param orderStatus  the order status
     * @param orderId      the order id
     * @param transactionResponse the transaction response
     * @param customerDetails the customer details
     * @param inventory   the inventory
     */
    public OrderData(String designCode, String brand, String brandId, String salePrice, String discountValue, String orderStatus, String orderId, TransactionResponse transactionResponse, CustomerDetails customerDetails, JsonArray inventory) {
        // Tracking id, created and updated times are not constructor arguments and stay null until
        // set or filled from JSON.
        DesignCode = designCode;
        Brand = brand;
        BrandId = brandId;
        SalePrice = salePrice;
        DiscountValue = discountValue;
        OrderStatus = orderStatus;
        OrderId = orderId;
        this.transactionResponse = transactionResponse;
        this.customerDetails = customerDetails;
        this.inventory = inventory;
    }

    /**
     * Gets traking id.
     *
     * @return the traking id
     */
    public String getTrakingId() {
        // Spelling of the accessor matches the field, not the JSON key "tracking_id".
        return TrakingId;
    }

    /**
     * Sets traking id.
     *
     * @param trakingId the traking id
     */
    public void setTrakingId(String trakingId) {
        TrakingId = trakingId;
    }

    /**
     * Gets created at.
     *
     * @return the created at
     */
    public String getCreatedAt() {
        return CreatedAt;
    }

    /**
     * Sets created at.
     *
     * @param createdAt the created at
     */
    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    /**
     * Gets update at.
     *
     * @return the update at
     */
    public String getUpdateAt() {
        return UpdateAt;
    }

    /**
     * Sets update at.
     *
     * @param updateAt the update at
     */
    public void setUpdateAt(String updateAt) {
        UpdateAt = updateAt;
    }

    /**
     * Gets inventory.
     *
     * @return the inventory
     */
    public JsonArray getInventory() {
        // Raw Gson JsonArray from "inventory_detail"; its items are left unparsed, so callers read
        // elements themselves.
        return inventory;
    }

    /**
     * Sets inventory.
     *
     * @param inventory the inventory
     */
    public void setInventory(JsonArray inventory) {
        this.inventory = inventory;
    }

    /**
     * Gets transaction response.
     *
     * @return the transaction response
     */
    public TransactionResponse getTransactionResponse() {
        return transactionResponse;
    }

    /**
     * Sets transaction response.
     *
     * @param transactionResponse the transaction response
     */
    public void setTransactionResponse(TransactionResponse transactionResponse) {
        this.transactionResponse = transactionResponse;
    }

    /**
     * Gets customer details.
     *
     * @return the customer details
     */
    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    /**
     * Sets customer details.
     *
     * @param customerDetails the customer details
     */
    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    /**
     * Gets design code.
     *
     * @return the design code
     */
    public String getDesignCode() {
        return DesignCode;
    }

    /**
     * Sets design code.
     *
     * @param designCode the design code
     */
    public void setDesignCode(String designCode) {
        DesignCode = designCode;
    }

    /**
     * Gets brand.
     *
     * @return the brand
     */
    public String getBrand() {
        return Brand;
    }

    /**
     * Sets brand.
     *
     * @param brand the brand
     */
    public void setBrand(String brand) {
        Brand = brand;
    }

    /**
     * Gets brand id.
     *
     * @return the brand id
     */
    public String getBrandId() {
        return BrandId;
    }

    /**
     * Sets brand id.
     *
     * @param brandId the brand id
     */
    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    /**
     * Gets sale price.
     *
     * @return the sale price
     */
    public String getSalePrice() {
        // Prices and discounts are strings, so arithmetic needs parsing.
        return SalePrice;
    }

    /**
     * Sets sale price.
     *
     * @param salePrice the sale price
     */
    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    /**
     * Gets discount value.
     *
     * @return the discount value
     */
    public String getDiscountValue() {
        return DiscountValue;
    }

    /**
     * Sets discount value.
     *
     * @param discountValue the discount value
     */
    public void setDiscountValue(String discountValue) {
        DiscountValue = discountValue;
    }

    /**
     * Gets order status.
     *
     * @return the order status
     */
    public String getOrderStatus() {
        return OrderStatus;
    }

    /**
     * Sets order status.
     *
     * @param orderStatus the order status
     */
    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    /**
     * Gets order id.
     *
     * @return the order id
     */
    public String getOrderId() {
        return OrderId;
    }

    /**
     * Sets order id.
     *
     * @param orderId the order id
     */
    public void setOrderId(String orderId) {
        OrderId = orderId;
    }
}
