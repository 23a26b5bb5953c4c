package com.raltetro.mirrar.network;

import com.raltetro.mirrar.pojo.Validate;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Api Interface for different APIs.
 */
public interface ApiInterface {

    /**
     * Gets the brand inventory data.
     *
     * @param brandId the brand id
     * @return the brand inventory call
     */
    @GET("/api/v1/brand/{brand-id}/inventory")
    Call<ResponseBody> getBrandData(@Path("brand-id") String brandId);


    /**
     * Check account status
     * @param validate the login request body
     * @return the login call
     */
    @POST("api/v1/login")
    Call<ResponseBody> checkAccountStatus(@Body Validate validate);

    /**
     * GET brand categories inventory
     * @param brand_uuid the brand uuid
     * @param category the category
     * @return the inventories call
     */
    @GET("/api/v1/brands/{brand-uuid}/categories/{category}/inventories?limit=10000")
    Call<ResponseBody> getAllInventory(@Path("brand-uuid") String brand_uuid,
                                       @Path("category") String category);
}
