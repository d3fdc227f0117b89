/*
 * Voucher request body naming the source card and an amount. The boxed Double may be null, and it
 * is otherwise sent as a JSON number.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class GenerateVoucherModelRequest {

    @SerializedName("sourceCardNo")
    private String sourceCardNo;

    @SerializedName("amount")
    private Double amount;

    public GenerateVoucherModelRequest(String sourceCardNo, Double amount) {
        this.sourceCardNo = sourceCardNo;
        this.amount = amount;
    }
}
