/*
 * Carries only the email address, which is set before Gson serializes the request.
 */
package com.ralrilor.oulaFuel.Models.ForgetPasswordModel;

import com.google.gson.annotations.SerializedName;

/**
 * Request of Account/InitPasswordReset.
 */
public class ForgetPasswordModelRequest {

    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
