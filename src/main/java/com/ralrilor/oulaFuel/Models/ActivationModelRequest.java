/*
 * Request body holding one activation code, written to JSON under the key activationCode by Gson.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class ActivationModelRequest {

    @SerializedName("activationCode")
    private String activationCode;

    public ActivationModelRequest(String activationCode) {
        this.activationCode = activationCode;
    }
}
