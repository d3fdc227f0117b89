/*
 * Request body holding stationNo, pumbNo, GPSX and GPSY as strings, which Gson writes under its
 * @SerializedName keys. The class has no getters or setters, so the constructor fixes every value.
 */
package com.ralrilor.oulaFuel.Models.Transaction;

import com.google.gson.annotations.SerializedName;

public class SendTransactionModelRequest {
    @SerializedName("stationNo")
    private String stationNo;

    @SerializedName("pumbNo")
    private String pumbNo;

    @SerializedName("GPSX")
    private String GPSX;

    @SerializedName("GPSY")
    private String GPSY;

    public SendTransactionModelRequest(String stationNo, String pumbNo, String GPSX, String GPSY) {
        this.stationNo = stationNo;
        this.pumbNo = pumbNo;
        this.GPSX = GPSX;
        this.GPSY = GPSY;
    }
}
