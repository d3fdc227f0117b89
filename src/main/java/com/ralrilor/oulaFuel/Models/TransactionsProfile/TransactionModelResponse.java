/*
 * One transaction record as Gson reads it from JSON, with the key spellings "transacionDate" and
 * "sitno" kept exactly as the JSON uses them. Only id is numeric, and the date and amount arrive
 * as unparsed strings.
 */
package com.ralrilor.oulaFuel.Models.TransactionsProfile;

import com.google.gson.annotations.SerializedName;

public class TransactionModelResponse {

    /**
     * Gson expects a JSON number here, and a missing key leaves the value at 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("transacionDate")
    private String transacionDate;

    @SerializedName("source")
    private String source;

    @SerializedName("amount")
    private String amount;

    @SerializedName("authcode")
    private String authcode;

    @SerializedName("sitno")
    private String sitno;

    public TransactionModelResponse(int id, String transacionDate, String source, String amount, String authcode, String sitno) {
        this.id = id;
        this.transacionDate = transacionDate;
        this.source = source;
        this.amount = amount;
        this.authcode = authcode;
        this.sitno = sitno;

    }

    public String getAmount() {
        return amount;
    }

    public String getAuthcode() {
        return authcode;
    }

    public int getId() {
        return id;
    }

    public String getSitno() {
        return sitno;
    }

    public String getSource() {
        return source;
    }

    public String getTransacionDate() {
        return transacionDate;
    }

}
