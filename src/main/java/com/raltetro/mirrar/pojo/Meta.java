package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * POJO class to handle Meta response
 */
public class Meta {

    /**
     * The M access token.
     */
    @SerializedName("access_token")
    public String mAccessToken;
    /**
     * The M expires in.
     */
    @SerializedName("expires_in")
    public Long mExpiresIn;
    /**
     * The M token type.
     */
    @SerializedName("token_type")
    public String mTokenType;

    /**
     * Gets access token.
     *
     * @return the access token
     */
    public String getAccessToken() {
        // Access token as returned by the server; null when the key is missing.
        return mAccessToken;
    }

    /**
     * Sets access token.
     *
     * @param mAccessToken the m access token
     */
    public void setAccessToken(String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }

    /**
     * Gets expires in.
     *
     * @return the expires in
     */
    public Long getExpiresIn() {
        // Boxed Long, so null when "expires_in" is missing; unboxing without a check throws.
        return mExpiresIn;
    }

    /**
     * Sets expires in.
     *
     * @param mExpiresIn the m expires in
     */
    public void setExpiresIn(Long mExpiresIn) {
        this.mExpiresIn = mExpiresIn;
    }

    /**
     * Gets token type.
     *
     * @return the token type
     */
    public String getTokenType() {
        return mTokenType;
    }

    /**
     * Sets token type.
     *
     * @param mTokenType the m token type
     */
    public void setTokenType(String mTokenType) {
        this.mTokenType = mTokenType;
    }

}
