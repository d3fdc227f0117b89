/*
 * Reply from which only the tokenNo value is read after Gson parses it.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class GenerateTokenResponse {

    @SerializedName("tokenNo")
    private String tokenNo;


    public String getTokenNo() {
        return tokenNo;
    }
}
