package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data POJO class for the Branch data
 */
public class BranchData {

    /**
     * The Brand id.
     */
    @SerializedName("brand_id")
    public String mBrandId = "";
    /**
     * The Brand name.
     */
    @SerializedName("brand_name")
    public String mBrandName = "";
    /**
     * The Creation source.
     */
    @SerializedName("~creation_source")
    public Long mCreationSource;
    /**
     * The Expiry date.
     */
    @SerializedName("expiry_date")
    public String mExpiryDate = "";
    /**
     * The Custom int.
     */
    @SerializedName("custom_int")
    public String mCustomInt = "";
    /**
     * The Design code.
     */
    @SerializedName("design_code")
    public List<String> mDesignCode = new ArrayList<String>();
    /**
     * The Phone numbers.
     */
    @SerializedName("phone_numbers")
    public List<String> mPhoneNumbers = new ArrayList<String>();
    /**
     * The Id.
     */
    @SerializedName("~id")
    public String mId = "";
    /**
     * The M url.
     */
    @SerializedName("url")
    public String mUrl = "";
    /**
     * The M tags.
     */
    @SerializedName("~tags")
    public List<String> mTags;
    /**
     * The M canonical url.
     */
    @SerializedName("$canonical_url")
    public String m$canonicalUrl = "";
    /**
     * The M identity id.
     */
    @SerializedName("$identity_id")
    public String m$identityId = "";
    /**
     * The M og description.
     */
    @SerializedName("$og_description")
    public String m$ogDescription = "";
    /**
     * The M og image url.
     */
    @SerializedName("$og_image_url")
    public String m$ogImageUrl = "";
    /**
     * The M og title.
     */
    @SerializedName("$og_title")
    public String m$ogTitle = "";
    /**
     * The M one time use.
     */
    @SerializedName("$one_time_use")
    public Boolean m$oneTimeUse;
    /**
     * The M custom bool.
     */
    @SerializedName("custom_bool")
    public Boolean mCustomBool;

    /**
     * The Brand logo.
     */
    @SerializedName("brand_logo")
    public String brand_logo = "";

    /**
     * Gets m canonical url.
     *
     * @return the m canonical url
     */
    public String get$canonicalUrl() {
        // Returns the value Gson filled from the "$canonical_url" key; the dollar sign in the Java
        // name mirrors that key.
        return m$canonicalUrl;
    }

    /**
     * Sets m canonical url.
     *
     * @param mCanonicalUrl the m canonical url
     */
    public void set$canonicalUrl(String mCanonicalUrl) {
        this.m$canonicalUrl = mCanonicalUrl;
    }

    /**
     * Gets m identity id.
     *
     * @return the m identity id
     */
    public String get$identityId() {
        // Maps to "$identity_id"; defaults to an empty string when the key is absent, because Gson
        // keeps field initialisers only if it can run the no-arg constructor.
        return m$identityId;
    }

    /**
     * Sets m identity id.
     *
     * @param mIdentityId the m identity id
     */
    public void set$identityId(String mIdentityId) {
        this.m$identityId = mIdentityId;
    }

    /**
     * Gets m og description.
     *
     * @return the m og description
     */
    public String get$ogDescription() {
        return m$ogDescription;
    }

    /**
     * Sets m og description.
     *
     * @param mOgDescription the m og description
     */
    public void set$ogDescription(String mOgDescription) {
        this.m$ogDescription = mOgDescription;
    }

    /**
     * Gets m og image url.
     *
     * @return the m og image url
     */
    public String get$ogImageUrl() {
        return m$ogImageUrl;
    }

    /**
     * Sets m og image url.
     *
     * @param mOgImageUrl the m og image url
     */
    public void set$ogImageUrl(String mOgImageUrl) {
        this.m$ogImageUrl = mOgImageUrl;
    }

    /**
     * Gets m og title.
     *
     * @return the m og title
     */
    public String get$ogTitle() {
        return m$ogTitle;
    }

    /**
     * Sets m og title.
     *
     * @param mOgTitle the m og title
     */
    public void set$ogTitle(String mOgTitle) {
        this.m$ogTitle = mOgTitle;
    }

    /**
     * Get $one time use data boolean.
     *
     * @return the data boolean
     */
    public Boolean get$oneTimeUse() {
        // Boxed Boolean, so this returns null, not false, when "$one_time_use" is missing from the
        // payload.
        return m$oneTimeUse;
    }

    /**
     * Set $one time use.
     *
     * @param mOneTimeUse the m one time use
     */
    public void set$oneTimeUse(Boolean mOneTimeUse) {
        this.m$oneTimeUse = mOneTimeUse;
    }

    /**
     * Gets brand id.
     *
     * @return the brand id
     */
    public String getBrandId() {
        return mBrandId;
    }

    /**
     * Sets brand id.
     *
     * @param mBrandId the m brand id
     */
    public void setBrandId(String mBrandId) {
        this.mBrandId = mBrandId;
    }

    /**
     * Gets brand name.
     *
     * @return the brand name
     */
    public String getBrandName() {
        return mBrandName;
    }

    /**
     * Sets brand name.
     *
     * @param mBrandName the m brand name
     */
    public void setBrandName(String mBrandName) {
        this.mBrandName = mBrandName;
    }

    /**
     * Gets creation source.
     *
     * @return the creation source
     */
    public Long getCreationSource() {
        // Boxed Long with no default, so null means "~creation_source" was absent; unboxing it
        // without a check throws.
        return mCreationSource;
    }

    /**
     * Sets creation source.
     *
     * @param mCreationSource the m creation source
     */
    public void setCreationSource(Long mCreationSource) {
        this.mCreationSource = mCreationSource;
    }

    /**
     * Get custom bool data boolean.
     *
     * @return the data boolean
     */
    public Boolean getCustomBool() {
        // May return null when "custom_bool" is missing; compare with Boolean.TRUE.equals rather
        // than unboxing.
        return mCustomBool;
    }

    /**
     * Set custom bool.
     *
     * @param mCustomBool the m custom bool
     */
    public void setCustomBool(Boolean mCustomBool) {
        this.mCustomBool = mCustomBool;
    }

    /**
     * Gets custom int.
     *
     * @return the custom int
     */
    public String getCustomInt() {
        // Held as a String despite the name, so numeric use needs parsing and a guard for the
        // empty default.
        return mCustomInt;
    }

    /**
     * Sets custom int.
     *
     * @param mCustomInt the m custom int
     */
    public void setCustomInt(String mCustomInt) {
        this.mCustomInt = mCustomInt;
    }

    /**
     * Gets design code.
     *
     * @return the design code
     */
    public List<String> getDesignCode() {
        // Returns the live list, not a copy; changes by the caller alter this object.
        return mDesignCode;
    }

    /**
     * Sets design code.
     *
     * @param mDesignCode the m design code
     */
    public void setDesignCode(List<String> mDesignCode) {
        // Replaces the list outright; passing null drops the empty-list default that callers may
        // rely on.
        this.mDesignCode = mDesignCode;
    }

    /**
     * Gets expiry date.
     *
     * @return the expiry date
     */
    public String getExpiryDate() {
        return mExpiryDate;
    }

    /**
     * Sets expiry date.
     *
     * @param mExpiryDate the m expiry date
     */
    public void setExpiryDate(String mExpiryDate) {
        this.mExpiryDate = mExpiryDate;
    }

    /**
     * Gets m id.
     *
     * @return the m id
     */
    public String getId() {
        return mId;
    }

    /**
     * Sets m id.
     *
     * @param mId the m id
     */
    public void setId(String mId) {
        this.mId = mId;
    }

    /**
     * Gets phone numbers.
     *
     * @return the phone numbers
     */
    public List<String> getPhoneNumbers() {
        // Live list reference; starts empty rather than null unless the payload sets the key to
        // null.
        return mPhoneNumbers;
    }

    /**
     * Sets phone numbers.
     *
     * @param mPhoneNumbers the m phone numbers
     */
    public void setPhoneNumbers(List<String> mPhoneNumbers) {
        this.mPhoneNumbers = mPhoneNumbers;
    }

    /**
     * Gets tags.
     *
     * @return the tags
     */
    public List<String> getTags() {
        // Unlike the other lists this field has no default, so it is null whenever "~tags" is
        // absent.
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
     * Gets url.
     *
     * @return the url
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * Sets url.
     *
     * @param mUrl the m url
     */
    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    /**
     * Get brand logo.
     *
     * @return the string
     */
    public String getBrandLogo() {
        // Field name uses an underscore and no m prefix, but still maps to "brand_logo".
        return brand_logo;
    }

    /**
     * Set brand logo.
     *
     * @param brand_logo the brand logo
     */
    public void setBrandLogo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

}
