/*
 * Constructor-only payload of recipient, OTP purpose and password, with no accessors. It carries
 * the same two keys as SendOtpRequestModel plus a Password key.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class SendOtpRequestForChangeEmail {
    @SerializedName("Recipient")
    private String Recipient;

    @SerializedName("OtpPurpose")
    private String OtpPurpose;

    @SerializedName("Password")
    private String Password;

    public SendOtpRequestForChangeEmail(String recipient, String otpPurpose, String password) {
        Recipient = recipient;
        OtpPurpose = otpPurpose;
        Password = password;
    }
}
