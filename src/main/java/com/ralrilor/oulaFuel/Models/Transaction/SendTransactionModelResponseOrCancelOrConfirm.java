/*
 * Read-only result of a transaction call that Gson fills from JSON, where the keys "pumbNo" and
 * "posDescr" map onto fields with different names. Amount and balance stay strings, so callers
 * must parse them before any arithmetic.
 */
package com.ralrilor.oulaFuel.Models.Transaction;

import com.google.gson.annotations.SerializedName;

public class SendTransactionModelResponseOrCancelOrConfirm {

    @SerializedName("site")
    private String site;

    @SerializedName("pumbNo")
    private String pumpNumber;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("amount")
    private String amount;

    @SerializedName("balance")
    private String balance;

    @SerializedName("posDescr")
    private String PosDescr;

    /**
     * Only Gson fills this, from the "authcode" key; the constructor never assigns it, so an
     * instance built by hand returns null from getAuthCode().
     */
    @SerializedName("authcode")
    private String authCode;

    public SendTransactionModelResponseOrCancelOrConfirm(String site, String pumpNumber, String transactionId, String amount, String balance, String posDesr) {
        this.site = site;
        this.pumpNumber = pumpNumber;
        this.transactionId = transactionId;
        this.amount = amount;
        this.balance = balance;
        this.PosDescr = posDesr;

    }

    public String getAmount() {
        return amount;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getBalance() {
        return balance;
    }

    public String getPosDescr() {
        return PosDescr;
    }

    public String getPumpNumber() {
        return pumpNumber;
    }

    public String getSite() {
        return site;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
