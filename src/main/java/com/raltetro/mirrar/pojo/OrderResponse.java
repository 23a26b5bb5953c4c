package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response POJO class to handle the Order
 */
public class OrderResponse {

    /**
     * The Order response.
     */
    @SerializedName("data")
    public List<OrderData> orderResponse;

    /**
     * Gets order response.
     *
     * @return the order response
     */
    public List<OrderData> getOrderResponse() {
        // Null when the response has no "data" array.
        return orderResponse;
    }


}
