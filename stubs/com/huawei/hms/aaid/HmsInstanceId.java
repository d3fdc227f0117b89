// Stand-in for Huawei's push-token service (not rebuilt): without HMS Core (GlobalEnvSetting.isHms() false) a token
// request fails as it would there; with it, the token is one that stays the same for this app on this device.
package com.huawei.hms.aaid;

import android.content.Context;
import android.provider.Settings;

import com.huawei.hms.common.ApiException;

import org.xms.g.utils.GlobalEnvSetting;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HmsInstanceId {
    /** This stand-in's own code for "HMS Core is not on this device". */
    public static final int HMS_NOT_AVAILABLE = 1;

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (!GlobalEnvSetting.isHms())
            throw new ApiException(HMS_NOT_AVAILABLE, "HMS Core is not available, no " + scope + " token for " + appId);
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String key = device + "/" + context.getPackageName() + "/" + appId + "/" + scope;
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
