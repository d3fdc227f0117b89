/*
 * Read-only transfer result giving each card's balance twice, as a string and as a BigDecimal.
 * With no constructor arguments or setters, its fields can be set only by reflection, such as a
 * JSON mapper.
 */
package com.ralrilor.oulaFuel.Models;

import java.math.BigDecimal;

public class TransferBalanceResponse {
    private String cardBalanceFrom;
    private BigDecimal cardBalanceFromAmt;
    private String cardBalanceTo;
    private BigDecimal cardBalanceToAmt;

    public String getCardBalanceFrom() {
        return cardBalanceFrom;
    }

    public BigDecimal getCardBalanceFromAmt() {
        return cardBalanceFromAmt;
    }

    public String getCardBalanceTo() {
        return cardBalanceTo;
    }

    public BigDecimal getCardBalanceToAmt() {
        return cardBalanceToAmt;
    }
}
