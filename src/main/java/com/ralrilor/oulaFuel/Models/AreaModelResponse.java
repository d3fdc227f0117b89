/*
 * Holds one area's id with its Arabic and English names as read-only values; the class has no
 * setters or constructor.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Area entry of Setting/GetAreaList, filled only by Gson.
 */
public class AreaModelResponse {

    /**
     * The field is primitive, so an entry without an id reads as 0.
     */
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
