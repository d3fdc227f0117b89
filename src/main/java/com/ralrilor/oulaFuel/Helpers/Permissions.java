/*
 * Runtime-permission and location-settings helpers for an Activity. The single and multi checks
 * compare grant state through ContextCompat. The multi request asks only for permissions not yet
 * granted. enableLocationDirectly checks the device's location settings for a high-accuracy
 * request and, if the check fails with a resolvable status, starts the resolution dialog on the
 * activity. Results of requests and resolutions arrive in the activity's own callbacks under the
 * given request codes.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.xms.g.common.api.ApiException;
import org.xms.g.common.api.ExtensionApiClient;
import org.xms.g.common.api.ResolvableApiException;
import org.xms.g.location.LocationRequest;
import org.xms.g.location.LocationServices;
import org.xms.g.location.LocationSettingsRequest;
import org.xms.g.location.LocationSettingsResponse;
import org.xms.g.location.LocationSettingsStatusCodes;
import org.xms.g.tasks.Task;

public class Permissions {
    /**
     * Status codes are read once at class load from LocationSettingsStatusCodes, because they come
     * from method calls rather than constants.
     */
    private static final int SUCCESS = LocationSettingsStatusCodes.getSUCCESS();
    private static final int SETTINGS_CHANGE_UNAVAILABLE = LocationSettingsStatusCodes.getSETTINGS_CHANGE_UNAVAILABLE();
    private static final int RESOLUTION_REQUIRED = LocationSettingsStatusCodes.getRESOLUTION_REQUIRED();

    public boolean checkCustomPermission(Activity context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionIsDenied(Activity context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Calls the Activity's own requestPermissions rather than ActivityCompat.
     */
    public void requestPermission(Activity context, String permission, int requestCode) {
        context.requestPermissions(new String[]{permission}, requestCode);
    }

    /**
     * Returns true only when every listed permission is granted; an empty list returns true.
     */
    public boolean checkMultiPermissions(Activity context, List<String> permission) {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String item : permission) {
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(),
                    item) != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(item);
        }
        return permissionsNeeded.isEmpty();
    }

    public void requestMultiPermissions(Activity context, List<String> permission, int requestCode) {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String item : permission) {
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(),
                    item) != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(item);
        }

        // When nothing is missing, no request is made, so the activity receives no permission
        // result callback.
        if (!permissionsNeeded.isEmpty()) {
            String[] requested = permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
            ActivityCompat.requestPermissions(context, requested, requestCode);
        }


    }


    /**
     * Builds a high-accuracy request (10000 ms interval, 5000 ms fastest) with
     * setAlwaysShow(true), then checks it against current settings. The client connected here is
     * disconnected in the completion listener whatever the outcome.
     */
    public void enableLocationDirectly(Activity activity) {
        try {
            ExtensionApiClient apiClient = new ExtensionApiClient.Builder(Objects.requireNonNull(activity).getApplicationContext())
                    .addApi(LocationServices.getAPI()).build();
            apiClient.connect();
            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(LocationRequest.getPRIORITY_HIGH_ACCURACY());
            mLocationRequest.setInterval(10000);
            mLocationRequest.setFastestInterval(5000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);
            LocationSettingsRequest.Builder settingsBuilder = builder.setAlwaysShow(true);
            Task<LocationSettingsResponse> task =
                    LocationServices.getSettingsClient(Objects.requireNonNull(activity).getApplicationContext())
                            .checkLocationSettings(settingsBuilder.build());

            task.addOnCompleteListener(task1 -> {
                apiClient.disconnect();
                try {
                    // getResult throws ApiException when settings do not satisfy the request; on
                    // success nothing further happens.
                    LocationSettingsResponse response = task1.getResult(ApiException.class);

                } catch (org.xms.g.common.api.ApiException exception) {
                    // Status codes come from method calls, so they cannot be switch case labels
                    if (exception.getStatusCode() == SUCCESS) {
                        ResolvableApiException resolvable = ResolvableApiException.dynamicCast(exception);
                        try {
                            resolvable.startResolutionForResult(
                                    activity,
                                    1);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else if (exception.getStatusCode() == RESOLUTION_REQUIRED) {
                        ResolvableApiException resolvableApiException = ResolvableApiException.dynamicCast(exception);
                        try {

                            resolvableApiException.startResolutionForResult(activity,
                                    6
                            );
                        } catch (IntentSender.SendIntentException e) {
                            Log.e("IntentSender: ", String.valueOf(e.getMessage()));
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("DialogOfLocationCrashed", String.valueOf(e.getMessage()));
        }

    }

}
