/*
 * Card entry from the server with serial, number, balance, expiry and status, all as strings,
 * where only the card number can be changed after parsing.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class ETagCardsResponse {
    @SerializedName("cardSrl")
    private String cardSrl;

    @SerializedName("cardNo")
    private String cardNo;


    @SerializedName("cardBalance")
    private String cardBalance;


    @SerializedName("cardExpiry")
    private String cardExpiry;


    /**
     * The status stays a raw string, and any mapping to states is done by callers.
     */
    @SerializedName("cardStatus")
    private String cardStatus;

    public String getCardBalance() {
        return cardBalance;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardSrl() {
        return cardSrl;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
