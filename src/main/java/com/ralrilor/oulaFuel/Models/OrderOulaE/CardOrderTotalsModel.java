/*
 * Carries totals for a card order (total fees, order amount and total card count), fixed at
 * construction because the class has only getters.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import java.math.BigDecimal;

public class CardOrderTotalsModel {
    private BigDecimal totalFees;
    private BigDecimal orderAmount;
    private Integer totalCardsCount;

    /**
     * Argument order is fees, amount, count; all three are wrapper types and may be null.
     */
    public CardOrderTotalsModel(BigDecimal totalFees, BigDecimal orderAmount, Integer totalCardsCount) {
        this.totalFees = totalFees;
        this.orderAmount = orderAmount;
        this.totalCardsCount = totalCardsCount;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public Integer getTotalCardsCount() {
        return totalCardsCount;
    }

    public BigDecimal getTotalFees() {
        return totalFees;
    }
}
