/*
 * Request body that Gson serializes under "cardNo" and "CardCriteria"; with no accessors, both
 * values are fixed at construction.
 */
package com.ralrilor.oulaFuel.Models.TransactionsProfile;

import com.google.gson.annotations.SerializedName;

public class TransactionsModelRequest {
    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("CardCriteria")
    private String cardCriteria;

    public TransactionsModelRequest(String cardNO, String cardCriteria) {
        this.cardNo = cardNO;
        this.cardCriteria = cardCriteria;
    }

}
