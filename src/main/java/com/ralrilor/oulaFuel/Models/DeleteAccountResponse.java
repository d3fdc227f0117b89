/*
 * Reply to an account deletion from which only the accessToken value is read.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class DeleteAccountResponse {

    @SerializedName("accessToken")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }


}
