/*
 * Write-only request body. Its setters fill a service id and an isCategory flag, which Gson
 * serializes under those keys.
 */
package com.ralrilor.oulaFuel.Models.DigitalProducts;

import com.google.gson.annotations.SerializedName;

public class ServiceRequestModel {
    @SerializedName("isCategory")
    private boolean isCategory;
    @SerializedName("serviceId")
    private int serviceId;

    /**
     * Writes the field isCategory. If never set, the two values go out as false and 0.
     */
    public void setCategory(boolean category) {
        isCategory = category;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }
}
