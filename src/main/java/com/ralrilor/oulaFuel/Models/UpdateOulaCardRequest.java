/*
 * Constructor-only pair of card number and card serial for Gson.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class UpdateOulaCardRequest {

    @SerializedName("CardNo")
    private String CardNo;

    /**
     * Boxed so the serial may be null, and Gson by default omits null fields instead of writing
     * zero.
     */
    @SerializedName("CardSrl")
    private Integer CardSrl;


    public UpdateOulaCardRequest(String cardNo, Integer cardSrl) {
        CardNo = cardNo;
        CardSrl = cardSrl;
    }
}
