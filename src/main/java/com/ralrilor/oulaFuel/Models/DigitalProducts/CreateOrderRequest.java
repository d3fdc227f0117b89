/*
 * Order payload that callers fill through setters and then serialize with Gson. It carries a
 * service, an optional denomination, card and mobile numbers, a quantity, and a price and a
 * discount. Both amounts are BigDecimal so they keep exact decimal digits. It also implements
 * Serializable, so the whole object can go through Java serialization.
 */
package com.ralrilor.oulaFuel.Models.DigitalProducts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class CreateOrderRequest implements Serializable {
    @SerializedName("cardNo")
    private String cardNo;
    /**
     * This is a boxed Integer rather than an int, so it can be left null. Under Gson's default of
     * skipping nulls, the key is then left out of the JSON.
     */
    @SerializedName("denominationId")
    private Integer denominationId;
    /**
     * Stays null until set, and is then left out of the JSON under Gson's default.
     */
    @SerializedName("discountAmount")
    private BigDecimal discountAmount;
    @SerializedName("mobileNo")
    private String mobileNo;
    /**
     * Primitive, so an unset quantity is sent as 0 rather than being omitted. The same holds for
     * serviceId.
     */
    @SerializedName("qty")
    private int qty;
    @SerializedName("sellingPrice")
    private BigDecimal sellingPrice;
    @SerializedName("serviceId")
    private int serviceId;

    public String getCardNo() {
        return cardNo;
    }

    public Integer getDenominationId() {
        return denominationId;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getQty() {
        return qty;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDenominationId(Integer denominationId) {
        this.denominationId = denominationId;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }
}
