/*
 * Registration payload whose full name, mobile and email verification tokens, password and civil
 * id are all set once in the constructor and written by Gson under the capitalised keys. It has no
 * getters, so the class itself exposes none of these values back.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class RegisterModel {
    @SerializedName("FullName")
    private String FullName;

    @SerializedName("MobileVerificationToken")
    private String MobileVerificationToken;

    @SerializedName("EmailVerificationToken")
    private String EmailVerificationToken;

    @SerializedName("Password")
    private String Password;

    @SerializedName("CivilId")
    private String CivilId;


    public RegisterModel(String fullName, String mobileVerificationToken, String emailVerificationToken, String password, String civilId) {
        FullName = fullName;
        MobileVerificationToken = mobileVerificationToken;
        EmailVerificationToken = emailVerificationToken;
        Password = password;
        CivilId = civilId;
    }

}
