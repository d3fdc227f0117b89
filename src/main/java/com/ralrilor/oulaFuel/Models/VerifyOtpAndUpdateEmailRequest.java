/*
 * Constructor-only payload of a verification token, an OTP and a password, written under the
 * VerificationToken, Otp and Password keys. It adds Password to the pair that
 * VerifyOtpRequestModel carries.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpAndUpdateEmailRequest {
    @SerializedName("VerificationToken")
    private String VerificationToken;

    @SerializedName("Otp")
    private String Otp;

    @SerializedName("Password")
    private String Password;


    public VerifyOtpAndUpdateEmailRequest(String verificationToken, String otp, String password) {
        VerificationToken = verificationToken;
        Otp = otp;
        Password = password;
    }
}
