/*
 * Constructor-set pair of recipient and OTP purpose that Gson writes under the Recipient and
 * OtpPurpose keys. No getters read the values back.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class SendOtpRequestModel {
    @SerializedName("Recipient")
    private String Recipient;

    @SerializedName("OtpPurpose")
    private String OtpPurpose;

    public SendOtpRequestModel(String recipient, String otpPurpose) {
        Recipient = recipient;
        OtpPurpose = otpPurpose;
    }
}
