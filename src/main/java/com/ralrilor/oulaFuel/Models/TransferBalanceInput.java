/*
 * Transfer input holding source and target card numbers and a BigDecimal amount, with setters
 * only. It has no SerializedName annotations, so if Gson writes it the keys are the field names
 * themselves.
 */
package com.ralrilor.oulaFuel.Models;

import java.math.BigDecimal;

public class TransferBalanceInput {

    private String cardNoFrom;
    private String cardNoTo;
        private BigDecimal amount;

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCardNoFrom(String cardNoFrom) {
        this.cardNoFrom = cardNoFrom;
    }

    public void setCardNoTo(String cardNoTo) {
        this.cardNoTo = cardNoTo;
    }
}
