/*
 * Device registration body sent as JSON with the device serial and a numeric device type, both set
 * at construction and changeable through setters.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class ApiRegisterRequest {

    @SerializedName("deviceSerial")
    private String deviceSerial;

    /**
     * Primitive int, so it always has a value to write, which is zero if it is never set.
     */
    @SerializedName("deviceType")
    private int deviceType;

    public ApiRegisterRequest(String deviceSerial, int deviceType) {
        this.deviceSerial = deviceSerial;
        this.deviceType = deviceType;
    }


    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
