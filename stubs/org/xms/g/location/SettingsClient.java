// Stand-in for the toolkit's location settings check: asks Android's LocationManager whether the provider that the
// requested accuracy needs is on, and offers the system location settings screen when it is off.
package org.xms.g.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import org.xms.g.common.api.ApiException;
import org.xms.g.common.api.ResolvableApiException;
import org.xms.g.tasks.Task;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (locationManager == null) {
            return Task.forException(new ApiException(LocationSettingsStatusCodes.getSETTINGS_CHANGE_UNAVAILABLE(), "no location service"));
        }
        for (LocationRequest locationRequest : request.requests) {
            String provider = locationRequest.priority == LocationRequest.getPRIORITY_HIGH_ACCURACY()
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            if (!locationManager.isProviderEnabled(provider)) {
                return Task.forException(new ResolvableApiException(LocationSettingsStatusCodes.getRESOLUTION_REQUIRED(),
                        provider + " location is off", new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
            }
        }
        return Task.forResult(new LocationSettingsResponse());
    }
}
