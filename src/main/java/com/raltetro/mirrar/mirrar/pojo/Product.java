/*
 * Describes one product for display and try-on: x and y offsets, a size multiplier, a height, item
 * codes and image paths per jewelry type, brand details and a checked flag, with a nested Data for
 * listing details. Fields with @SerializedName are filled by Gson from those keys; the rest are
 * filled through the constructors or setters. As a Parcelable it writes 20 values, including the
 * nested Data, and the Parcel constructor reads them back in the same order.
 */
package com.raltetro.mirrar.mirrar.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Product implements Parcelable {

    /**
     * Both offsets default to 0.1 and size_multiplier to 0 when the JSON omits them.
     */
    @SerializedName("y_offset")
    public float y_offset=0.1f;

    @SerializedName("x_offset")
    public float x_offset=0.1f;

    @SerializedName("size_multiplier")
    public float size_multiplier=0f;

    /**
     * Starts as an empty Data, so a default-constructed Product has non-null details until
     * something replaces them.
     */
    @SerializedName("data")
    public Data data=new Data();

    /**
     * Height is kept as text, defaulting to "0.1", as are EarringHeight and NecklaceHeight below.
     */
    @SerializedName("height")
    public String height="0.1";

    public String productCode="";

    @SerializedName("earring")
    public String EarringCode="";

    @SerializedName("necklace")
    public String NecklaceCode="";

    @SerializedName("ring")
    public String ringsCode="";

    @SerializedName("bracelet")
    public String braceletCode="";

    /**
     * Wishlist state is a string defaulting to "0".
     */
    @SerializedName("wishlist")
    public String wishlist="0";

    public String brandID="";

    public String type="";

    public String visible="";

    public String brandName="";

    public String EarringImage="";

    public String RingImage="";

    public String BraceletImage="";

    public String NecklaceImage="";

    public String EarringHeight="0.1";

    public String NecklaceHeight="0.1";

    public boolean isChecked=false;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getEarringImage() {
        return EarringImage;
    }

    public void setEarringImage(String earringImage) {
        EarringImage = earringImage;
    }

    public String getNecklaceImage() {
        return NecklaceImage;
    }

    public void setNecklaceImage(String necklaceImage) {
        NecklaceImage = necklaceImage;
    }

    /**
     * Must mirror writeToParcel step for step; the nested Data is rebuilt with Data's class loader
     * so its CREATOR can be found.
     */
    public Product(Parcel in) {
        y_offset = in.readFloat();
        x_offset = in.readFloat();
        size_multiplier = in.readFloat();
        data = in.readParcelable(Data.class.getClassLoader());
        height = in.readString();
        productCode = in.readString();
        EarringCode = in.readString();
        NecklaceCode = in.readString();
        ringsCode = in.readString();
        braceletCode = in.readString();
        brandID = in.readString();
        type = in.readString();
        visible = in.readString();
        brandName = in.readString();
        EarringImage = in.readString();
        RingImage = in.readString();
        BraceletImage = in.readString();
        NecklaceImage = in.readString();
        wishlist = in.readString();
        // The boolean travels as one byte, with any nonzero value read as true.
        isChecked = in.readByte() != 0;
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getWishlist() {
        return wishlist;
    }

    public void setWishlist(String wishlist) {
        this.wishlist = wishlist;
    }

    /**
     * The ear_height argument is stored in EarringHeight; brandID, visible, RingImage,
     * BraceletImage, wishlist and size_multiplier keep their defaults.
     */
    public Product(float y_offset, float x_offset, Data data, String height, String productCode, String EarringCode, String NecklaceCode, String ringsCode, String braceletCode,String type,String brandName,String EarringImage,String ear_height,String NecklaceImage,String NecklaceHeight) {
        this.y_offset = y_offset;
        this.x_offset = x_offset;
        this.data = data;
        this.height = height;
        this.productCode = productCode;
        this.EarringCode = EarringCode;
        this.NecklaceCode = NecklaceCode;
        this.ringsCode = ringsCode;
        this.braceletCode = braceletCode;
        this.type=type;
        this.brandName=brandName;
        this.EarringImage=EarringImage;
        this.EarringHeight=ear_height;
        this.NecklaceImage=NecklaceImage;
        this.NecklaceHeight=NecklaceHeight;
    }

    /**
     * Used by Gson and for blank products; all fields keep their declared defaults.
     */
    public Product() {
    }

    /**
     * Sets only placement values and the nested data; every code, image and brand field stays at
     * its default.
     */
    public Product(float size_multiplier, float y_offset, float x_offset, Data data, String height) {
        this.size_multiplier = size_multiplier;
        this.y_offset = y_offset;
        this.x_offset = x_offset;
        this.data = data;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(y_offset);
        dest.writeFloat(x_offset);
        dest.writeFloat(size_multiplier);
        // Writes the nested Data through its own writeToParcel, which readParcelable in the Parcel
        // constructor reverses.
        dest.writeParcelable(data, flags);
        dest.writeString(height);
        dest.writeString(productCode);
        dest.writeString(EarringCode);
        dest.writeString(NecklaceCode);
        dest.writeString(ringsCode);
        dest.writeString(braceletCode);
        dest.writeString(brandID);
        dest.writeString(type);
        dest.writeString(visible);
        dest.writeString(brandName);
        dest.writeString(EarringImage);
        dest.writeString(RingImage);
        dest.writeString(BraceletImage);
        dest.writeString(NecklaceImage);
        dest.writeString(wishlist);
        // Writes isChecked as 1 or 0 because the boolean is stored as a byte.
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}
