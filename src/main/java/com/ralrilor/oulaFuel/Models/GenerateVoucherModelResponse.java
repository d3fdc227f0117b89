/*
 * Voucher reply holding the new voucher number and the source card balance, both as a string and
 * as a BigDecimal, and read-only once Gson fills it.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class GenerateVoucherModelResponse {

    @SerializedName("voucherNo")
    private String voucherNo;

    @SerializedName("sourceCardBalance")
    private String sourceCardBalance;

    /**
     * BigDecimal keeps the balance exact rather than rounding it as a double would.
     */
    @SerializedName("sourceCardBalanceAmt")
    private BigDecimal sourceCardBalanceAmt;

    public String getSourceCardBalance() {
        return sourceCardBalance;
    }

    public BigDecimal getSourceCardBalanceAmt() {
        return sourceCardBalanceAmt;
    }

    public String getVoucherNo() {
        return voucherNo;
    }
}
