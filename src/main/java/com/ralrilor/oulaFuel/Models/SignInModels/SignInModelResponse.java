/*
 * Holds the sign-in result as read by Gson: an access token, customer identifiers, contact details
 * and four verification flags. No field has a setter, and each is read back through a getter.
 */
package com.ralrilor.oulaFuel.Models.SignInModels;

import com.google.gson.annotations.SerializedName;

public class SignInModelResponse  {
    @SerializedName("accessToken")
    private String accessToken;

    /**
     * custId is an Integer, so a missing or null key reads as null. The primitive flags and mobile
     * instead read as false and 0.
     */
    @SerializedName("custId")
    private Integer custId;

    @SerializedName("custNo")
    private String custNo;

    @SerializedName("email")
    private String email;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("isCivilIdVerified")
    private boolean isCivilIdVerified;

    @SerializedName("isEmailVerified")
    private boolean isEmailVerified;

    @SerializedName("isMobileVerified")

    private boolean isMobileVerified;

    @SerializedName("isProfileUpdated")

    private boolean isProfileUpdated;

    /**
     * mobile is read as a JSON number into an int, so a missing key gives 0.
     */
    @SerializedName("mobile")
    private int mobile;

    public String getAccessToken() {
        return accessToken;
    }

    public Integer getCustId() {
        return custId;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * The flag getters use a getIs prefix, built from the field names, rather than the usual is
     * form.
     */
    public boolean getIsCivilIdVerified() {
        return isCivilIdVerified;
    }

    public boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    public boolean getIsMobileVerified() {
        return isMobileVerified;
    }

    public boolean getIsProfileUpdated() {
        return isProfileUpdated;
    }

    public int getMobile() {
        return mobile;
    }
}
