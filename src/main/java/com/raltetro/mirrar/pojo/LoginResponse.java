package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Response POJO class for the Login data
 */
public class LoginResponse {

    /**
     * The M data.
     */
    @SerializedName("data")
    public UserData mUserData;
    /**
     * The M meta.
     */
    @SerializedName("meta")
    public Meta mMeta;

    /**
     * Gets data.
     *
     * @return the data
     */
    public UserData getData() {
        // Null if the login response lacks "data".
        return mUserData;
    }

    /**
     * Sets data.
     *
     * @param mUserData the m user data
     */
    public void setData(UserData mUserData) {
        this.mUserData = mUserData;
    }

    /**
     * Gets meta.
     *
     * @return the meta
     */
    public Meta getMeta() {
        // Holds the token block; null when "meta" is absent.
        return mMeta;
    }

    /**
     * Sets meta.
     *
     * @param mMeta the m meta
     */
    public void setMeta(Meta mMeta) {
        this.mMeta = mMeta;
    }

}
