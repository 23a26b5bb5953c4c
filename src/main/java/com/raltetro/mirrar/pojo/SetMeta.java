package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The type Set meta.
 */
public class SetMeta {
    /**
     * Each entry pairs a type with two keys held as plain strings; none of the three is checked
     * for null.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("code_key")
    public String code_key;

    @SerializedName("data_key")
    public String data_key;

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Gets code key.
     *
     * @return the code key
     */
    public String getCode_key() {
        return code_key;
    }

    /**
     * Sets code key.
     *
     * @param code_key the code key
     */
    public void setCode_key(String code_key) {
        this.code_key = code_key;
    }

    /**
     * Gets data key.
     *
     * @return the data key
     */
    public String getData_key() {
        return data_key;
    }

    /**
     * Sets data key.
     *
     * @param data_key the data key
     */
    public void setData_key(String data_key) {
        this.data_key = data_key;
    }
}
