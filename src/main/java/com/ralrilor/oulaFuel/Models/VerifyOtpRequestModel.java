/*
 * Constructor-only pair of verification token and OTP that Gson writes under the VerificationToken
 * and Otp keys. No getters read the values back.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequestModel {
    @SerializedName("VerificationToken")
    private String VerificationToken;

    @SerializedName("Otp")
    private String Otp;


    public VerifyOtpRequestModel(String verificationToken, String otp) {
        VerificationToken = verificationToken;
        Otp = otp;
    }
}
