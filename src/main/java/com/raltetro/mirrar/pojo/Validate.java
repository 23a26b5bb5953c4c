package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body for the account status check.
 */
public class Validate {

    /**
     * The brand id.
     */
    @SerializedName("brand_id")
    public String brandId;

    /**
     * Gson writes brandId as brand_id; by default a null brandId is left out of the JSON.
     */
    public Validate(String brandId) {
        this.brandId = brandId;
    }
}
