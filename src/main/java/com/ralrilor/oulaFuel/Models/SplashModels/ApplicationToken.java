/*
 * Holds a token response that Gson reads from or writes to JSON, with each field bound to the key
 * in its @SerializedName, so renaming a Java field does not change the wire format. It carries an
 * access and refresh token pair, two update flags, an update message and a profile message. Each
 * field has a plain getter and setter with no checks, so any value may be null or replaced at any
 * time.
 */
package com.ralrilor.oulaFuel.Models.SplashModels;

import com.google.gson.annotations.SerializedName;

public class ApplicationToken {
    @SerializedName("accessToken")
    private String accessToken;

    /**
     * Read through isUpdate() and written through setUpdate(); the value stays false when Gson
     * finds no such key.
     */
    @SerializedName("isUpdate")
    private boolean isUpdate;

    @SerializedName("isOptional")
    private boolean isOptional;

    @SerializedName("refreshToken")
    private String refreshToken;

    @SerializedName("updateMessage")
    private String updateMessage;

    @SerializedName("profileMsg")
    private String profileMsg;

    public ApplicationToken(String accessToken, boolean isUpdate, boolean isOptional, String refreshToken, String updateMessage, String profileMsg) {
        this.accessToken = accessToken;
        this.isUpdate = isUpdate;
        this.isOptional = isOptional;
        this.refreshToken = refreshToken;
        this.updateMessage = updateMessage;
        this.profileMsg = profileMsg;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getProfileMsg() {
        return profileMsg;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public boolean isOptional() {
        return isOptional;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOptional(boolean optional) {
        isOptional = optional;
    }

    public void setProfileMsg(String profileMsg) {
        this.profileMsg = profileMsg;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }
}
