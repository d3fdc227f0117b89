/*
 * Gson reads the JSON key balance into userBalance, which is kept as text rather than as a number.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class UserBalanceModelResponse {

    @SerializedName("balance")
    private String userBalance;

    public String getUserBalance()  {
        return userBalance;
    }

}
