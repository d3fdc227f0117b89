// Stand-in for Huawei's push-token service (not rebuilt): this device has no HMS Core, so a token request fails
// as it would there.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    /** This stand-in's own code for "HMS Core is not on this device". */
    public static final int HMS_NOT_AVAILABLE = 1;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(HMS_NOT_AVAILABLE, "HMS Core is not available, no " + scope + " token for " + appId);
    }
}
