/*
 * Holds an email, a new password and a one-time code as a mutable bean that callers fill through
 * the setters. Gson maps each field to the capitalised JSON key named in its SerializedName.
 */
package com.ralrilor.oulaFuel.Models.ConfirmResetPassword;

import com.google.gson.annotations.SerializedName;

public class ConfirmResetPasswordRequest {
    @SerializedName("Email")
    private String Email;
    @SerializedName("Password")
    private String Password;
    @SerializedName("OtpCode")
    private String OtpCode;


    public String getEmail() {
        return Email;
    }

    public String getOtpCode() {
        return OtpCode;
    }

    public String getPassword() {
        return Password;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setOtpCode(String otpCode) {
        OtpCode = otpCode;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
