/*
 * Bundles the choices an order screen can offer (fulfilment types, payment methods and card types)
 * together with a maxCardCount value, as one Gson-mapped object exposed only through getters.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardOrderConfigDetails {

    /**
     * The three lists carry no SerializedName, so under Gson's default naming they match keys
     * equal to the field names, and a missing key leaves the list null rather than empty.
     */
    private List<FulfilmentType> fulfilmentTypes;
    private List<PaymentMethod> paymentMethods;
    private List<OrderCardType> orderCardTypes;

    /**
     * maxCardCount is an Integer, so it stays null when the JSON omits the key; check it before
     * unboxing.
     */
    @SerializedName("maxCardCount")
    private Integer maxCardCount;

    public CardOrderConfigDetails(List<FulfilmentType> fulfilmentTypes, List<PaymentMethod> paymentMethods, List<OrderCardType> orderCardTypes, Integer maxCardCount) {
        this.fulfilmentTypes = fulfilmentTypes;
        this.paymentMethods = paymentMethods;
        this.orderCardTypes = orderCardTypes;
        this.maxCardCount = maxCardCount;
    }

    public List<FulfilmentType> getFulfilmentTypes() {
        return fulfilmentTypes;
    }

    public Integer getMaxCardCount() {
        return maxCardCount;
    }

    public List<OrderCardType> getOrderCardTypes() {
        return orderCardTypes;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }
}
