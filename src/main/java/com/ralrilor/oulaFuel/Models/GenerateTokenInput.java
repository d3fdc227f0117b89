package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Request of Auth/GenerateCardToken. An amount of 0 asks for an open-amount (NFC) token.
 */
public class GenerateTokenInput {

    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("cardNo")
    private String cardNo;

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
