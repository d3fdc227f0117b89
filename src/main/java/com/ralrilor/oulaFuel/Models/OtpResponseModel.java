/*
 * OTP reply giving a resend interval and a verification token, where the boxed Integer interval is
 * null when the reply omits it.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class OtpResponseModel {
    @SerializedName("resendInterval")
    private Integer resendInterval;

    @SerializedName("verificationToken")
    private String verificationToken;

    public Integer getResendInterval() {
        return resendInterval;
    }

    public String getVerificationToken() {
        return verificationToken;
    }
}
