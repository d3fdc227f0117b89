/*
 * Request body that Gson serializes as ApiUser and ApiPassword, taking each value from its field
 * initializer.
 */
package com.ralrilor.oulaFuel.Models.SplashModels;

import com.google.gson.annotations.SerializedName;

public class DeviceTokenRequest {

    @SerializedName("ApiUser")
    private String ApiUser = "YOUR_API_USER";

    @SerializedName("ApiPassword")
    private String ApiPassword = "YOUR_API_PASSWORD";

}
