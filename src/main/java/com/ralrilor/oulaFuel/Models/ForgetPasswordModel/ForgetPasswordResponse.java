/*
 * Gson-mapped holder for email, fullnName, mobile, otpCode and password strings. Each field has a
 * getter and a setter, so the object can be read from JSON and changed afterwards.
 */
package com.ralrilor.oulaFuel.Models.ForgetPasswordModel;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordResponse {


    @SerializedName("email")
    private String email;

    /**
     * The JSON key is fullnName exactly as written. The annotation governs the mapping, so
     * renaming the field keeps it working but editing the annotation breaks it.
     */
    @SerializedName("fullnName")
    private String fullnName;

    @SerializedName("mobile")
    private String mobile;

    /**
     * Kept as a String like every field here, and an absent key reads as null.
     */
    @SerializedName("otpCode")
    private String otpCode;

    @SerializedName("password")
    private String password;

    public String getEmail() {
        return email;
    }

    public String getFullnName() {
        return fullnName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public String getPassword() {
        return password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullnName(String fullnName) {
        this.fullnName = fullnName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
