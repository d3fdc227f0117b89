/*
 * Envelope for server replies holding a numeric response code, Arabic and English messages, a
 * remark, and a payload whose type is the class's type parameter, so one envelope shape fits any
 * payload.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class HeaderResponse<dataObject> {

    @SerializedName("responseCode")
    private int responseCode;

    @SerializedName("responseMessageAr")
    private String responseMessageAr;

    @SerializedName("responseMessageEn")
    private String responseMessageEn;

    @SerializedName("responseRemark")
    private String responseRemark;

    @SerializedName("data")
    private dataObject data;


    public dataObject getData() {
        return data;
    }

    /**
     * Primitive int, so a reply without responseCode yields zero.
     */
    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessageAr() {
        return responseMessageAr;
    }

    public String getResponseMessageEn() {
        return responseMessageEn;
    }

    public String getResponseRemark() {
        return responseRemark;
    }

    public void setData(dataObject data) {
        this.data = data;
    }
}
