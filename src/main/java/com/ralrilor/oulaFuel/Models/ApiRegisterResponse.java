/*
 * Registration reply from which only the refreshToken value is read after Gson fills the field by
 * reflection.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class ApiRegisterResponse {


    @SerializedName("refreshToken")
    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }


}
