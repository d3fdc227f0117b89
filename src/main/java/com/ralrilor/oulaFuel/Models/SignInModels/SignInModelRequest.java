/*
 * Carries the username and password for a sign-in call, which Gson writes under those same keys.
 */
package com.ralrilor.oulaFuel.Models.SignInModels;

import com.google.gson.annotations.SerializedName;

public class SignInModelRequest {

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    public SignInModelRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
