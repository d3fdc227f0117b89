// Stand-in for the toolkit's choice between Google and Huawei services: this device has no HMS unless a test says
// otherwise (hmsForTests). init starts the default FirebaseApp, which a merged manifest's FirebaseInitProvider would
// otherwise do.
package org.xms.g.utils;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.Map;

public final class GlobalEnvSetting {
    private GlobalEnvSetting() {
    }

    public static void init(Context context, Map<String, String> options) {
        FirebaseApp.initializeApp(context);
    }

    /** For tests only: true stands for a device with HMS Core. */
    public static boolean hmsForTests = false;

    public static boolean isHms() {
        return hmsForTests;
    }
}
