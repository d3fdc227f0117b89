/*
 * Mutable bean holding a card number and display name. SerializedName maps the lower-camel Java
 * fields to the capitalised CardNo and DisplayName keys.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class UpdateCardDisplayNameInput {

    @SerializedName("CardNo")
    private String cardNo;

    @SerializedName("DisplayName")
    private String displayName;

    public String getCardNo() {
        return cardNo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
