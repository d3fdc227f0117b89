/*
 * Carries the body of a recharge request, with Gson mapping each field to the JSON key in its
 * @SerializedName. The three constructors fill growing sets of fields: first payment type and
 * value, then the card, then customer details. Fields a constructor skips stay null, and with
 * Gson's default settings null fields are left out of the JSON.
 */
package com.ralrilor.oulaFuel.Models.RechargeModels;

import com.google.gson.annotations.SerializedName;

public class RechargeModelRequest {
    @SerializedName("paymentTypeId")
    private int paymentTypeId;

    @SerializedName("value")
    private String value;


    @SerializedName("oulacard")
    private String oulaCard;

    @SerializedName("civilid")
    private String civilid;

    @SerializedName("customername")
    private String customername;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    public RechargeModelRequest(int paymentTypeId, String value) {
        this.paymentTypeId = paymentTypeId;
        this.value = value;
    }

    public RechargeModelRequest(int paymentTypeId, String value, String oulaCard) {
        this.paymentTypeId = paymentTypeId;
        this.value = value;
        this.oulaCard = oulaCard;
    }

    public RechargeModelRequest(int paymentTypeId, String value, String oulaCard, String civilid, String customername,
                                String email, String mobile) {
        this.paymentTypeId = paymentTypeId;
        this.value = value;
        this.oulaCard = oulaCard;
        this.civilid = civilid;
        this.customername = customername;
        this.email = email;
        this.mobile = mobile;
    }

    /**
     * Lets a request built with the two-argument constructor get its card later, before it is
     * serialized.
     */
    public void setOulaCard(String oulaCard) {
        this.oulaCard = oulaCard;
    }
}
