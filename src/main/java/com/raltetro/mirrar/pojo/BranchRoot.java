package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data POJO class for the Branch root data
 */
public class BranchRoot {
    /**
     * The M data.
     */
    @SerializedName("data")
    public BranchList mData;

    /**
     * Gets branch list.
     *
     * @return the branch list
     */
    public BranchList getBranchList() {
        // Null when the response has no "data" object; callers must check before reading the brand
        // list.
        return mData;
    }

    /**
     * The M tags.
     */
    @SerializedName("tags")
    public List<String> mTags;
    /**
     * The M type.
     */
    @SerializedName("type")
    public Long mType;


    /**
     * Gets tags.
     *
     * @return the tags
     */
    public List<String> getTags() {
        return mTags;
    }

    /**
     * Sets tags.
     *
     * @param mTags the m tags
     */
    public void setTags(List<String> mTags) {
        this.mTags = mTags;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public Long getType() {
        // Boxed Long, so a missing "type" yields null rather than zero.
        return mType;
    }

    /**
     * Sets type.
     *
     * @param mType the m type
     */
    public void setType(Long mType) {
        this.mType = mType;
    }

    /**
     * A pojo class for multiple objects of the Branch data
     */
    public class BranchList {
        /**
         * The M data.
         */
        @SerializedName("brands")
        public List<BranchData> mData;

        /**
         * Gets m data.
         *
         * @return the m data
         */
        public List<BranchData> getmData() {
            // BranchList is an inner, non-static class, so it carries a reference to an enclosing
            // BranchRoot; Gson can still build it while parsing, but manual creation needs an
            // outer instance.
            return mData;
        }
    }
}
