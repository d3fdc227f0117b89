/*
 * Holds one entry of a card order history as Gson reads it from JSON: the order id and total, the
 * fulfilment type name and code, the date, address and status text, a details URL and two status
 * colour strings. The fields are public and also exposed through getters. There are no setters, so
 * values come from deserialisation or direct field writes.
 */
package com.ralrilor.oulaFuel.Models.OrderOulaE;

import com.google.gson.annotations.SerializedName;

public class CardOrderRecordModel {

    /**
     * orderId is a primitive int, so it reads as 0 when the JSON omits it. Every other field is a
     * String and stays null instead.
     */
    @SerializedName("orderId")
   public int orderId;

    @SerializedName("orderTotal")
   public String orderTotal;

    @SerializedName("fulfilmentTypeName")
   public String fulfilmentTypeName;

    @SerializedName("fulfilmentTypeCode")
   public String fulfilmentTypeCode;

    @SerializedName("orderDate")
   public String orderDate;

    @SerializedName("fulfilmentAddress")
   public String fulfilmentAddress;

    @SerializedName("fulfilmentStatus")
   public String fulfilmentStatus;

    @SerializedName("detailsUrl")
   public String detailsUrl;

    @SerializedName("statusBGColour")
   public String statusBGColour;

    @SerializedName("statusFontColour")
   public String statusFontColour;

    /**
     * Gson uses this empty no-argument constructor to create the instance, then fills the fields
     * by reflection.
     */
    public CardOrderRecordModel(){

    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getFulfilmentAddress() {
        return fulfilmentAddress;
    }

    public String getFulfilmentStatus() {
        return fulfilmentStatus;
    }

    public String getFulfilmentTypeCode() {
        return fulfilmentTypeCode;
    }

    public String getFulfilmentTypeName() {
        return fulfilmentTypeName;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getStatusBGColour() {
        return statusBGColour;
    }

    public String getStatusFontColour() {
        return statusFontColour;
    }
}
