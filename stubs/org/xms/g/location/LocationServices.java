// Stand-in for the toolkit's location entry point, over Android's own LocationManager.
package org.xms.g.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    /** A name for ExtensionApiClient.Builder.addApi. */
    public static Object getAPI() {
        return "LocationServices.API";
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
