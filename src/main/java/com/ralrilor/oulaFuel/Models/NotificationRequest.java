/*
 * Carries a single AllowNotification boolean, set once in the constructor and written to JSON by
 * Gson.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class NotificationRequest
{

    @SerializedName("AllowNotification")
    private boolean AllowNotification;

    public NotificationRequest(boolean allowNotification) {
        AllowNotification = allowNotification;
    }
}
