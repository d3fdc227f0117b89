/*
 * Body carrying one boolean flag under the key AllowNotification, fixed at construction and with
 * no accessors.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class NotificationModelRequest {


    @SerializedName("AllowNotification")
    private boolean AllowNotification;

    public NotificationModelRequest(boolean allowNotification) {
        AllowNotification = allowNotification;
    }
}
