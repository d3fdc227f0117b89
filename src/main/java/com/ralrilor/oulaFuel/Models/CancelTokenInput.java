/*
 * Write-only request body naming a token and its card, which Gson sends under the capitalised keys
 * TokenNo and CardNo.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class CancelTokenInput {

    @SerializedName("TokenNo")
    private String tokenNo;

    @SerializedName("CardNo")
    private String cardNo;


    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
