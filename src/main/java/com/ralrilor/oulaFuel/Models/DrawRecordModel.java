/*
 * One draw entry with a title, start and end dates as strings, and a number of chances, mapped by
 * Gson and editable through setters.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class DrawRecordModel {

    /**
     * The Java names differ from the JSON keys: FromDate reads startDate, ToDate reads endDate,
     * DrawChances reads drawCount and DrawTitle reads drawName.
     */
    @SerializedName("startDate")
    private String FromDate;

    @SerializedName("endDate")
    private String ToDate;

    @SerializedName("drawCount")
    private int DrawChances;


    @SerializedName("drawName")
    private String DrawTitle;

    public int getDrawChances() {
        return DrawChances;
    }

    public String getDrawTitle() {
        return DrawTitle;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }


    public void setDrawChances(int drawChances) {
        DrawChances = drawChances;
    }

    public void setDrawTitle(String drawTitle) {
        DrawTitle = drawTitle;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }
}
