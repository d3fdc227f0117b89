/*
 * Request body for a place search, using capitalized JSON keys for category id, area id, station
 * number and keyword.
 */
package com.ralrilor.oulaFuel.Models.NearByModels;

import com.google.gson.annotations.SerializedName;

public class PlaceModelRequest {


    @SerializedName("CategoryId")
    private int CategoryId;

    @SerializedName("AreaId")
    private int AreaId;

    @SerializedName("StationNo")
    private String StationNo;

    @SerializedName("Keyword")
    private String Keyword;

    public PlaceModelRequest(int categoryId, int areaId, String stationNo, String keyword) {
        CategoryId = categoryId;
        AreaId = areaId;
        StationNo = stationNo;
        Keyword = keyword;
    }

    /**
     * Sets only the category. AreaId stays 0, and StationNo and Keyword stay null. Gson's default
     * leaves the two nulls out of the JSON but still sends AreaId as 0.
     */
    public PlaceModelRequest(int categoryId) {
        CategoryId = categoryId;
    }
}
