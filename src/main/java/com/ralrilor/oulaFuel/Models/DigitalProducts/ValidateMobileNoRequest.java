/*
 * Write-only request pairing a service id with a mobile number. Gson serializes both fields under
 * their annotated keys.
 */
package com.ralrilor.oulaFuel.Models.DigitalProducts;

import com.google.gson.annotations.SerializedName;

public class ValidateMobileNoRequest {
    @SerializedName("serviceId")
    private int serviceId;

    @SerializedName("mobileNo")
    private String mobileNo;

    /**
     * If the number is left null, Gson's default drops the mobileNo key rather than sending null.
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }
}
