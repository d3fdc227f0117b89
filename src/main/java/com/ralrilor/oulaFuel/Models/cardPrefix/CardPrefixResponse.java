package com.ralrilor.oulaFuel.Models.cardPrefix;

import com.google.gson.annotations.SerializedName;

/**
 * Card number prefix of setting/CardPrefix. The names hold the numeric prefix itself.
 */
public class CardPrefixResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("nameAr")
    private String nameAr;

    @SerializedName("nameEn")
    private String nameEn;

    public int getId() {
        return id;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }
}
