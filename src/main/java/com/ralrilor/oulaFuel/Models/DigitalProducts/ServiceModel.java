/*
 * Describes one service: an id, English and Arabic names, an image URL and an isCategory flag.
 * Instances come from JSON through Gson or from the four-argument constructor, which leaves
 * isCategory false. The setters change every field except that flag.
 */
package com.ralrilor.oulaFuel.Models.DigitalProducts;

import com.google.gson.annotations.SerializedName;

public class ServiceModel {

    /**
     * Primitive boolean, so a missing key reads as false. The getter is isCategory() and there is
     * no setter, so only JSON or reflection can make it true.
     */
    @SerializedName("isCategory")
    private boolean isCategory;
    @SerializedName("serviceId")
    private int serviceId;
    @SerializedName("serviceNameEn")
    private String serviceNameEn;
    @SerializedName("serviceNameAr")
    private String serviceNameAr;
    @SerializedName("serviceImageUrl")
    private String serviceImageUrl;

    // Constructor
    public ServiceModel(int serviceId, String serviceNameEn, String serviceNameAr, String serviceImageUrl) {
        this.serviceId = serviceId;
        this.serviceNameEn = serviceNameEn;
        this.serviceNameAr = serviceNameAr;
        this.serviceImageUrl = serviceImageUrl;
    }

    // Getters and Setters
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

    public boolean isCategory() {
        return isCategory;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceImageUrl(String serviceImageUrl) {
        this.serviceImageUrl = serviceImageUrl;
    }

    public void setServiceNameAr(String serviceNameAr) {
        this.serviceNameAr = serviceNameAr;
    }

    public void setServiceNameEn(String serviceNameEn) {
        this.serviceNameEn = serviceNameEn;
    }
}
