/*
 * Read-only transaction-history row filled by Gson from lower-case keys. The amount, its colour,
 * the description and the date are all kept as strings, with no parsing.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class TransactionsHistoryModelResponse {

    @SerializedName("amount")
    private String amount;

    @SerializedName("amountColour")
    private String amountColour;

    @SerializedName("description")
    private String description;

    @SerializedName("trxDate")
    private String trxDate;


    public String getAmount() {
        return amount;
    }

    public String getAmountColour() {
        return amountColour;
    }

    public String getDescription() {
        return description;
    }

    public String getTrxDate() {
        return trxDate;
    }
}
