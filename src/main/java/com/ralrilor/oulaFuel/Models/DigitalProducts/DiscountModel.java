/*
 * Holds one discount entry: a quantity, a BigDecimal amount, and English and Arabic descriptions.
 * Instances are read from JSON by Gson or built directly with the four-argument constructor.
 */
package com.ralrilor.oulaFuel.Models.DigitalProducts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DiscountModel {

    /**
     * Primitive, so a missing quantity key leaves 0.
     */
    @SerializedName("quantity")
    private int quantity;

    /**
     * BigDecimal keeps the amount exact. It is null if the key is absent.
     */
    @SerializedName("discountAmount")
    private BigDecimal discountAmount;

    @SerializedName("discountDescEn")
    private String discountDescEn;

    @SerializedName("discountDescAr")
    private String discountDescAr;

    /**
     * Sets every field at once. Because there is no no-argument constructor, Gson creates
     * instances from JSON by allocating them without calling this constructor, so nothing done
     * here runs on that path.
     */
    public DiscountModel(int quantity, BigDecimal discountAmount, String discountDescEn, String discountDescAr) {
        this.quantity = quantity;
        this.discountAmount = discountAmount;
        this.discountDescEn = discountDescEn;
        this.discountDescAr = discountDescAr;
    }

    // Getters and Setters
    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountDescAr() {
        return discountDescAr;
    }

    public String getDiscountDescEn() {
        return discountDescEn;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountDescAr(String discountDescAr) {
        this.discountDescAr = discountDescAr;
    }

    public void setDiscountDescEn(String discountDescEn) {
        this.discountDescEn = discountDescEn;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
