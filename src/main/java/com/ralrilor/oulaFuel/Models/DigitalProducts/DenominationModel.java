/*
 * Gson-mapped denomination of a service: an id, Arabic and English names, a BigDecimal selling
 * price and a list of DiscountModel entries. Only the id has a setter; everything else is filled
 * from JSON.
 */
package com.ralrilor.oulaFuel.Models.DigitalProducts;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class DenominationModel {
    @SerializedName("denominationId")
    private int denominationId;

    @SerializedName("denominationNameAr")
    private String denominationNameAr;

    @SerializedName("denominationNameEn")
    private String denominationNameEn;

    /**
     * Unannotated, so it is read from the key discounts under Gson's default naming. It is null if
     * the key is missing.
     */
    private List<DiscountModel> discounts;

    @SerializedName("sellingPrice")
    private BigDecimal sellingPrice;

    public int getDenominationId() {
        return denominationId;
    }

    public String getDenominationNameAr() {
        return denominationNameAr;
    }

    public String getDenominationNameEn() {
        return denominationNameEn;
    }

    public List<DiscountModel> getDiscounts() {
        return discounts;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public void setDenominationId(int denominationId) {
        this.denominationId = denominationId;
    }

}
