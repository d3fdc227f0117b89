package com.ralrilor.oulaFuel.Models.OrderOulaE;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of CardOrders/InitiateOrder: the payment page that the WebView opens.
 */
public class InitiateOrderResponseModel {

    @SerializedName("webUrl")
    private String webUrl;

    public String getWebUrl() {
        return webUrl;
    }
}
