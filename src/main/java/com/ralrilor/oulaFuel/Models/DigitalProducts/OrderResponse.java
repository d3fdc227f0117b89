/*
 * Gson-mapped result of an order. It holds identifiers, statuses and dates for both the order and
 * its payment, a reference and a tracking number, and an error message. There are getters only, so
 * values come solely from JSON. Every field, including the amount and the dates, is a String, so
 * callers parse numbers and dates themselves, and any absent key reads as null.
 */
package com.ralrilor.oulaFuel.Models.DigitalProducts;

import com.google.gson.annotations.SerializedName;

public class OrderResponse {

    /**
     * Set from the errorMessage key; it is null when the response carries none.
     */
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * Kept as text, so converting it to a BigDecimal or other number is left to the reader.
     */
    @SerializedName("orderAmount")
    private String orderAmount;

    @SerializedName("orderDate")
    private String orderDate;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("orderStatus")
    private String orderStatus;

    @SerializedName("paymentDate")
    private String paymentDate;

    @SerializedName("paymentId")
    private String paymentId;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("paymentStatus")
    private String paymentStatus;

    @SerializedName("referenceNo")
    private String referenceNo;

    @SerializedName("trackId")
    private String trackId;

    // Getters

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getTrackId() {
        return trackId;
    }
}
