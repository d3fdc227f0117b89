/*
 * Server record of one token issued on a card, with the card number and serial, display name,
 * creation and expiry times, share message, amount and token number. Gson fills it and callers
 * only read it.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class CardTokensResponse {

    @SerializedName("cardNo")
    private String cardNo;

    /**
     * Primitive int, unlike the string cardSrl in CustCardDetailsResponse and ETagCardsResponse,
     * so the JSON must carry a number here.
     */
    @SerializedName("cardSrl")
    private int cardSrl;

    @SerializedName("createdOn")
    private String createdOn;

    @SerializedName("displayName")
    private String displayName;


    @SerializedName("expiryDate")
    private String expiryDate;


    @SerializedName("shareMsg")
    private String shareMsg;

    @SerializedName("tokenAmt")
    private String tokenAmt;

    @SerializedName("tokenNo")
    private String tokenNo;


    public String getCardNo() {
        return cardNo;
    }

    public int getCardSrl() {
        return cardSrl;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public String getTokenAmt() {
        return tokenAmt;
    }

    public String getTokenNo() {
        return tokenNo;
    }
}
