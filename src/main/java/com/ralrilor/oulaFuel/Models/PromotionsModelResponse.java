/*
 * Read-only record of one promotion: an id, an image URL, English and Arabic versions of the
 * title, description and external link, an expiry date kept as text, and a flag for showing that
 * date. Gson fills it from the camel-case keys in the annotations, and the all-argument
 * constructor builds one directly. There are no setters, so values are set only by that
 * constructor or by reflection.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class PromotionsModelResponse {

    @SerializedName("id")
    private int id;
    @SerializedName("titleEn")
    private String titleEn;
    @SerializedName("titleAr")
    private String titleAr;
    @SerializedName("descriptionEn")
    private String descriptionEn;
    @SerializedName("descriptionAr")
    private String descriptionAr;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("externalLinkEn")
    private String externalLinkEn;
    @SerializedName("externalLinkAr")
    private String externalLinkAr;
    /**
     * Stored as the raw JSON string with no parsing or format check here, so each consumer must
     * parse it itself.
     */
    @SerializedName("expirationDate")
    private String expirationDate;

    /**
     * Independent of expirationDate. If the JSON lacks this key, the primitive keeps its default
     * of false, so the date is not shown even when one is present.
     */
    @SerializedName("displayExpiryDate")
    private boolean displayExpiryDate;


    public PromotionsModelResponse(int id, String titleEn, String titleAr, String descriptionEn, String descriptionAr, String imageUrl, String externalLinkEn, String externalLinkAr, String expirationDate, boolean displayExpiryDate) {
        this.id = id;
        this.titleEn = titleEn;
        this.titleAr = titleAr;
        this.descriptionEn = descriptionEn;
        this.descriptionAr = descriptionAr;
        this.imageUrl = imageUrl;
        this.externalLinkEn = externalLinkEn;
        this.externalLinkAr = externalLinkAr;
        this.expirationDate = expirationDate;
        this.displayExpiryDate = displayExpiryDate;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getExpirationDate() {
        return expirationDate;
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

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public boolean isDisplayExpiryDate() {
        return displayExpiryDate;
    }
}
