/*
 * Login request body pairing a refresh token with a customer id, which Gson writes under
 * refreshToken and custId.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class ApiLoginRequest
{
    @SerializedName("refreshToken")
    private String refreshToken;
    /**
     * Boxed Integer, so the id may be left null, whereas a primitive int would default to zero.
     */
    @SerializedName("custId")
    private Integer custId;

    public ApiLoginRequest(String refreshToken, Integer custId)
    {
        this.refreshToken = refreshToken;
        this.custId = custId;
    }

    public Integer getCustId() {
        return custId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
