/*
 * Envelope that wraps any request payload under data, together with the OS version, app version
 * and app language copied from Constants.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;
import com.ralrilor.oulaFuel.Helpers.Constants;

public class HeaderRequest<T> {

    @SerializedName("data")
    private Object dataRequestInHeader;

    @SerializedName("osversion")
    private String osVersion;

    @SerializedName("appversion")
    private String applicationVersion;

    @SerializedName("appLanguage")
    private String applicationLanguage;

    public HeaderRequest(Object dataRequestInHeader) {
        // These values are read when the object is built, so later changes to Constants do not
        // reach envelopes that already exist.
        this.osVersion = Constants.osVersion;
        this.applicationVersion = Constants.applicationVersion;
        this.applicationLanguage = Constants.appLanguage;
        this.dataRequestInHeader = dataRequestInHeader;
    }

    /**
     * Leaves data null, giving an envelope with only the three header fields.
     */
    public HeaderRequest() {
        this.osVersion = Constants.osVersion;
        this.applicationVersion = Constants.applicationVersion;
        this.applicationLanguage = Constants.appLanguage;
    }
}
