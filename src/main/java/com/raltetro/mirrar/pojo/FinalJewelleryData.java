package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data POJO class that contains inventory data
 */
public class FinalJewelleryData {

    /**
     * The Data fs.
     */
    @SerializedName("data")
    public ArrayList<FinalData> dataFS;

    /**
     * Gets data fs.
     *
     * @return the data fs
     */
    public ArrayList<FinalData> getDataFS() {
        // Null when the response has no "data" array; an empty array gives an empty list instead.
        return dataFS;
    }

    /**
     * Sets data fs.
     *
     * @param dataFS the data fs
     */
    public void setDataFS(ArrayList<FinalData> dataFS) {
        // Stores the list by reference.
        this.dataFS = dataFS;
    }

}
