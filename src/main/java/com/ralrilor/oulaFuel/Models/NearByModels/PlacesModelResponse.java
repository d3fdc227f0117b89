/*
 * Gson-mapped place entry: an id, names, descriptions and external links in English and Arabic,
 * image and logo URLs, coordinates, and the categories the place belongs to. It has getters only,
 * so every value comes from JSON.
 */
package com.ralrilor.oulaFuel.Models.NearByModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlacesModelResponse {
    @SerializedName("descriptionAr")
    private String descriptionAr;

    @SerializedName("descriptionEn")
    private String descriptionEn;

    @SerializedName("externalLinkAr")
    private String externalLinkAr;

    @SerializedName("externalLinkEn")
    private String externalLinkEn;

    @SerializedName("id")
    private int id;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Boxed Double, so a missing latitude stays null, and unboxing it into a double without a
     * check throws NullPointerException. The same holds for longitude.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("logoUrl")
    private String logoUrl;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("nameAr")
    private String nameAr;

    @SerializedName("nameEn")
    private String nameEn;

    /**
     * Mapped from the JSON key category, not from the field name. Each element is a Parcelable
     * CategoryModelResponse, so the ArrayList fits Android's parcelable list extras as is.
     */
    @SerializedName("category")
    private ArrayList<CategoryModelResponse> placeCategoriesList;


    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getExternalLinkAr() {
        return externalLinkAr;
    }

    public String getExternalLinkEn() {
        return externalLinkEn;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * Returns the list Gson built rather than a copy, so changes made by callers show in this
     * object. The list is null if the key was absent.
     */
    public ArrayList<CategoryModelResponse> getPlaceCategoriesList() {
        return placeCategoriesList;
    }
}
