/*
 * Wraps one notification token set in the constructor, which Gson writes under the all-lower-case
 * key notificationtoken.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class SaveNotificationTokenRequest {

    @SerializedName("notificationtoken")
    private String notificationtoken;

    public SaveNotificationTokenRequest(String notificationtoken) {
        this.notificationtoken = notificationtoken;
    }

    public String getNotificationtoken() {
        return notificationtoken;
    }
}
