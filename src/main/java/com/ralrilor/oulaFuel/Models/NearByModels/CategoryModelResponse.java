/*
 * Category record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. It holds an id, English and Arabic names and descriptions, and logo and image URLs.
 * writeToParcel writes the seven fields in a fixed order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Getters expose the fields, and
 * toString lists them all.
 */
package com.ralrilor.oulaFuel.Models.NearByModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryModelResponse implements Parcelable {


    /**
     * Reads an int and then six strings, matching writeToParcel exactly. Adding, removing or
     * reordering a field in one method without the other shifts every later value. Gson does not
     * use this private constructor.
     */
    private CategoryModelResponse(Parcel in) {
        id = in.readInt();
        nameEn = in.readString();
        nameAr = in.readString();
        descriptionEn = in.readString();
        descriptionAr = in.readString();
        logoUrl = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild single instances and arrays
     * when unparcelling, so removing or renaming it breaks reading from a Parcel.
     */
    public static final Creator<CategoryModelResponse> CREATOR = new Creator<CategoryModelResponse>() {
        @Override
        public CategoryModelResponse createFromParcel(Parcel in) {
            return new CategoryModelResponse(in);
        }

        @Override
        public CategoryModelResponse[] newArray(int size) {
            return new CategoryModelResponse[size];
        }
    };

    @Override
    public String toString() {
        // String values are wrapped in single quotes, so a null name prints as nameEn='null'.
        return "CategoryModelResponse{" +
                "id=" + id +
                ", nameEn='" + nameEn + '\'' +
                ", nameAr='" + nameAr + '\'' +
                ", descriptionEn='" + descriptionEn + '\'' +
                ", descriptionAr='" + descriptionAr + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @SerializedName("id")
    private int id;
    @SerializedName("nameEn")
    private String nameEn;
    @SerializedName("nameAr")
    private String nameAr;
    @SerializedName("descriptionEn")
    private String descriptionEn;
    @SerializedName("descriptionAr")
    private String descriptionAr;
    @SerializedName("logoUrl")
    private String logoUrl;
    @SerializedName("imageUrl")
    private String imageUrl;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: id first, then the six strings
        // in the listed order.
        dest.writeInt(id);
        dest.writeString(nameEn);
        dest.writeString(nameAr);
        dest.writeString(descriptionEn);
        dest.writeString(descriptionAr);
        dest.writeString(logoUrl);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only content flag
        // Parcelable defines.
        return 0;
    }


    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }
}
