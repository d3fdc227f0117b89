/*
 * Describes one payment method as read by Gson, with Arabic and English variants of its name,
 * description and placeholder text, plus an id, a logo address and a method type.
 */
package com.ralrilor.oulaFuel.Models.RechargeModels;

import com.google.gson.annotations.SerializedName;

public class RechargePaymentTypeResponse {
    @SerializedName("descAr")
    private String descAr;

    @SerializedName("descEn")
    private String descEn;

    @SerializedName("id")

    private int id;

    @SerializedName("logoUrl")
    private String logoUrl;

    @SerializedName("methodType")
    private String methodType;

    @SerializedName("nameAr")
    private String nameAr;

    @SerializedName("nameEn")
    private String nameEn;

    @SerializedName("placeHolderAr")
    private String placeHolderAr;

    @SerializedName("placeHolderEn")
    private String placeHolderEn;

    private boolean expanded;

    public String getDescAr() {
        return descAr;
    }

    public String getDescEn() {
        return descEn;
    }

    public int getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMethodType() {
        return methodType;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPlaceHolderAr() {
        return placeHolderAr;
    }

    public String getPlaceHolderEn() {
        return placeHolderEn;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
