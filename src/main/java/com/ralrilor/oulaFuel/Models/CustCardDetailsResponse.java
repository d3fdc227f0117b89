/*
 * Card details from the server: serial, number, display name, balance as a string and as an exact
 * BigDecimal amount, and whether the card can be cancelled.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CustCardDetailsResponse {


    @SerializedName("cardSrl")
    private String cardSrl;

    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("cardBalance")
    private String cardBalance;

    /**
     * Kept as a BigDecimal to avoid binary floating-point rounding, and set through its own
     * setter, separate from the string cardBalance.
     */
    @SerializedName("cardBalanceAmt")
    private BigDecimal cardBalanceAmt;

    @SerializedName("canCancel")
    private boolean canCancel;

    /**
     * Autoboxes the primitive field, so the returned Boolean is never null.
     */
    public Boolean getCanCancel() {
        return canCancel;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public BigDecimal getCardBalanceAmt() {
        return cardBalanceAmt;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardSrl() {
        return cardSrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public void setCardBalanceAmt(BigDecimal cardBalanceAmt) {
        this.cardBalanceAmt = cardBalanceAmt;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
