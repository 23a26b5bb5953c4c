/*
 * Holds one inventory record's attributes, all as strings, filled by Gson from JSON keys that
 * carry a two-digit prefix such as "01-location", and passed between components as a Parcelable.
 * Gson matches the whole key including the prefix, so the key text must match exactly. The Parcel
 * constructor reads back the 21 strings writeToParcel writes, in declaration order, and the
 * getters only return the fields.
 */
package com.raltetro.mirrar.mirrar.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Inventory implements Parcelable {

    /**
     * Declared first although its key carries prefix 20; the parcel order follows declaration
     * order, not the key numbers.
     */
    @SerializedName("20-CDia_weight")
    public String weight="";

    /**
     * The sale price is kept as text, defaulting to "0".
     */
    @SerializedName("10-sale_price")
    public String price="0";

    @SerializedName("11-diamond_pcs")
    public String mDiamondPcs="";

    /**
     * Filled from the "01-location" key, while mLocation below comes from the plain "location"
     * key; the two are separate values.
     */
    @SerializedName("01-location")
    public String m1Location="";

    @SerializedName("12-stone_shape")
    public String mStoneShape="";

    @SerializedName("02-style_code")
    public String mStyleCode="";

    @SerializedName("13-collection_name")
    public String mCollection="";

    @SerializedName("03-jewel_code")
    public String mJewelCode="";

    @SerializedName("04-base_metal")
    public String mBaseMetal="";

    @SerializedName("14-sub_category")
    public String mSubCategory="";

    @SerializedName("15-CS_weight")
    public String mCSWeight="";

    @SerializedName("05-metal_gross_weight")
    public String mMetalGrossWeight="";

    @SerializedName("16-CS_pcs")
    public String mCSPcs="";

    @SerializedName("06-metal_net_weight")
    public String mMetalNetWeight="";

    @SerializedName("17-Cz_Pcs")
    public String mCzPcs="";

    @SerializedName("07-diamond_color")
    public String mDiamondColor="";

    @SerializedName("18-Cz_weight")
    public String mCzWeight="";

    @SerializedName("08-diamond_quality")
    public String mDiamondQuality="";

    @SerializedName("19-CDia_pcs")
    public String mDiaPcs="";

    @SerializedName("09-diamond_weight")
    public String mDiamondWeight="";

    /**
     * Last field and last in the parcel, so a new field added after it must also be appended last
     * in both the write and the read.
     */
    @SerializedName("location")
    public String mLocation="";

    /**
     * Used by Gson; fields keep their declared defaults, an empty string for all but price.
     */
    public Inventory() {
    }

    /**
     * A read that falls out of order with writeToParcel shifts every later field by one, because
     * each entry is an untyped string.
     */
    public Inventory(Parcel in) {
        weight = in.readString();
        price = in.readString();
        mDiamondPcs = in.readString();
        m1Location = in.readString();
        mStoneShape = in.readString();
        mStyleCode = in.readString();
        mCollection = in.readString();
        mJewelCode = in.readString();
        mBaseMetal = in.readString();
        mSubCategory = in.readString();
        mCSWeight = in.readString();
        mMetalGrossWeight = in.readString();
        mCSPcs = in.readString();
        mMetalNetWeight = in.readString();
        mCzPcs = in.readString();
        mDiamondColor = in.readString();
        mCzWeight = in.readString();
        mDiamondQuality = in.readString();
        mDiaPcs = in.readString();
        mDiamondWeight = in.readString();
        mLocation = in.readString();
    }

    /**
     * Lets Android rebuild Inventory objects and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<Inventory> CREATOR = new Creator<Inventory>() {
        @Override
        public Inventory createFromParcel(Parcel in) {
            return new Inventory(in);
        }

        @Override
        public Inventory[] newArray(int size) {
            return new Inventory[size];
        }
    };

    public String getWeight() {
        return weight;
    }

    public String getPrice() {
        return price;
    }

    public String getDiamondPcs() {
        return mDiamondPcs;
    }

    public String get1Location() {
        return m1Location;
    }

    public String getStoneShape() {
        return mStoneShape;
    }

    public String getStyleCode() {
        return mStyleCode;
    }

    public String getCollection() {
        return mCollection;
    }

    public String getJewelCode() {
        return mJewelCode;
    }

    public String getBaseMetal() {
        return mBaseMetal;
    }

    public String getSubCategory() {
        return mSubCategory;
    }

    public String getCSWeight() {
        return mCSWeight;
    }

    public String getMetalGrossWeight() {
        return mMetalGrossWeight;
    }

    public String getCSPcs() {
        return mCSPcs;
    }

    public String getMetalNetWeight() {
        return mMetalNetWeight;
    }

    public String getCzPcs() {
        return mCzPcs;
    }

    public String getDiamondColor() {
        return mDiamondColor;
    }

    public String getCzWeight() {
        return mCzWeight;
    }

    public String getDiamondQuality() {
        return mDiamondQuality;
    }

    public String getDiaPcs() {
        return mDiaPcs;
    }

    public String getDiamondWeight() {
        return mDiamondWeight;
    }

    public String getLocation() {
        return mLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every declared field as a string; the Parcel constructor reads back this exact
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(weight);
        dest.writeString(price);
        dest.writeString(mDiamondPcs);
        dest.writeString(m1Location);
        dest.writeString(mStoneShape);
        dest.writeString(mStyleCode);
        dest.writeString(mCollection);
        dest.writeString(mJewelCode);
        dest.writeString(mBaseMetal);
        dest.writeString(mSubCategory);
        dest.writeString(mCSWeight);
        dest.writeString(mMetalGrossWeight);
        dest.writeString(mCSPcs);
        dest.writeString(mMetalNetWeight);
        dest.writeString(mCzPcs);
        dest.writeString(mDiamondColor);
        dest.writeString(mCzWeight);
        dest.writeString(mDiamondQuality);
        dest.writeString(mDiaPcs);
        dest.writeString(mDiamondWeight);
        dest.writeString(mLocation);
    }
}
