/*
 * Holds one product's listing details, filled by Gson from the JSON keys named in each
 * @SerializedName, and passed between Android components as a Parcelable. The Parcel constructor
 * reads back the values writeToParcel writes, in the same order.
 */
package com.raltetro.mirrar.mirrar.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public  class Data implements Parcelable {

    /**
     * Price is kept as text, defaulting to "0" when the JSON omits it.
     */
    @SerializedName("total_price")
    public String total_price="0";

    @SerializedName("sub_category")
    public String sub_category="";

    @SerializedName("material_type")
    public String material_type="";

    @SerializedName("location")
    public String location="";

    /**
     * Defaults to a single space rather than an empty string.
     */
    @SerializedName("image_url")
    public String image_url=" ";

    @SerializedName("collection")
    public String collection="";

    @SerializedName("timeLeft")
    public long timeLeft=0;

    /**
     * No initializer, so it is 0 until set.
     */
    @SerializedName("InventoryCount")
    public int InventoryCount;

    @SerializedName("picker_value")
    public String picker_value="";

    public Data(String total_price, String sub_category, String material_type, String location, String image_url, String collection, long timeLeft, int InventoryCount, String picker_value) {
        this.total_price = total_price;
        this.sub_category = sub_category;
        this.material_type = material_type;
        this.location = location;
        this.image_url = image_url;
        this.collection = collection;
        this.timeLeft = timeLeft;
        this.InventoryCount = InventoryCount;
        this.picker_value=picker_value;
    }

    /**
     * Used by Gson and for empty placeholders; every field keeps its declared default.
     */
    public Data()
    {

    }

    /**
     * Reads must stay in the exact order of writeToParcel; swapping two readString calls would
     * silently put one field's text into another.
     */
    public Data(Parcel in) {
        total_price = in.readString();
        sub_category = in.readString();
        material_type = in.readString();
        location = in.readString();
        image_url = in.readString();
        collection = in.readString();
        picker_value=in.readString();
        InventoryCount=in.readInt();
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
         // picker_value is written before InventoryCount, the order the Parcel constructor
         // expects.
         dest.writeString(total_price);
         dest.writeString(sub_category);
         dest.writeString(material_type);
         dest.writeString(location);
         dest.writeString(image_url);
         dest.writeString(collection);
         dest.writeString(picker_value);
         dest.writeInt(InventoryCount);
    }
}
