/*
 * Gson-mapped detail view of one service: its id, names, descriptions and image in both languages,
 * amountType and serviceType strings, a list of DenominationModel entries and an optional maximum
 * quantity. Apart from setMaxQty, values come only from JSON.
 */
package com.ralrilor.oulaFuel.Models.DigitalProducts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceModelDetails {

    @SerializedName("amountType")
    private String amountType;

    /**
     * Unannotated, so Gson reads the key denominations under its default naming. It is null when
     * absent.
     */
    private List<DenominationModel> denominations;
    /**
     * Boxed Integer, so an absent maxQty key stays null rather than 0. Unboxing it into an int
     * without a null check throws NullPointerException.
     */
    @SerializedName("maxQty")
    private Integer maxQty;

    @SerializedName("serviceDescAr")
    private String serviceDescAr;

    @SerializedName("serviceDescEn")
    private String serviceDescEn;

    @SerializedName("serviceId")
    private int serviceId;

    @SerializedName("serviceImageUrl")
    private String serviceImageUrl;

    @SerializedName("serviceNameAr")
    private String serviceNameAr;

    @SerializedName("serviceNameEn")
    private String serviceNameEn;

    @SerializedName("serviceType")
    private String serviceType;

    public String getAmountType() {
        return amountType;
    }

    public List<DenominationModel> getDenominations() {
        return denominations;
    }

    public Integer getMaxQty() {
        return maxQty;
    }

    public String getServiceDescAr() {
        return serviceDescAr;
    }

    public String getServiceDescEn() {
        return serviceDescEn;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceImageUrl() {
        return serviceImageUrl;
    }

    public String getServiceNameAr() {
        return serviceNameAr;
    }

    public String getServiceNameEn() {
        return serviceNameEn;
    }

    public String getServiceType() {
        return serviceType;
    }

    /**
     * The only setter. It lets callers replace the limit after parsing, null included.
     */
    public void setMaxQty(Integer maxQty) {
        this.maxQty = maxQty;
    }

}
