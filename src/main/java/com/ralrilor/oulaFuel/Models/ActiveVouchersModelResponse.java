/*
 * Gson-mapped record of one voucher as the server reports it, carrying its creation time, amount
 * and number, all kept as strings.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class ActiveVouchersModelResponse {
    /**
     * Kept as the server's raw text, with no date parsing done here.
     */
    @SerializedName("createdOn")
    private String createdOn;

    /**
     * The amount stays a string, so any arithmetic on it needs parsing first.
     */
    @SerializedName("voucherAmount")
    private String voucherAmount;

    @SerializedName("voucherNo")
    private String voucherNo;

    public String getCreatedOn() {
        return createdOn;
    }

    public String getVoucherAmount() {
        return voucherAmount;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setVoucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }
}
