/*
 * Customer profile from the server with id, name, civil id, email, mobile, an oulaCard value, a
 * card count and four verification flags. Gson fills it and callers only read it through getters.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class PersonalInfoModelResponse {
    /**
     * Boxed Integer, so a missing count reads as null, while the int id reads as zero.
     */
    @SerializedName("cardCount")
    private Integer cardCount;
    @SerializedName("email")
    private String email;
    @SerializedName("civilId")
    private String civilId;
    @SerializedName("id")
    private int id;
    /**
     * Primitive booleans default to false, so a flag missing from the reply reads as not updated
     * or not verified.
     */
    @SerializedName("isProfileUpdated")
    private boolean isProfileUpdated;
    @SerializedName("isMobileVerified")
    private boolean isMobileVerified;
    @SerializedName("isEmailVerified")
    private boolean isEmailVerified;
    @SerializedName("isCivilIdVerified")
    private boolean isCivilIdVerified;
    /**
     * The mobile number is kept as a string, so its formatting and leading zeros survive.
     */
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("oulaCard")
    private String oulaCard;
    @SerializedName("fullName")
    private String fullName;

    public Integer getCardCount() {
        return cardCount;
    }

    public String getCivilId() {
        return civilId;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOulaCard() {
        return oulaCard;
    }

    public boolean isCivilIdVerified() {
        return isCivilIdVerified;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean isMobileVerified() {
        return isMobileVerified;
    }

    public boolean isProfileUpdated() {
        return isProfileUpdated;
    }
}
