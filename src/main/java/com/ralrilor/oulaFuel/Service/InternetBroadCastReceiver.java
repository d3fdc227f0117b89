/*
 * Reacts to a broadcast by logging its action and URI. If there is no connection it shows a long
 * toast; otherwise it waits for the Splash instance and reruns its doSplashOnCreate. The whole
 * body sits in a try block, so any exception is logged instead of escaping onReceive.
 */
package com.ralrilor.oulaFuel.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.ralrilor.oulaFuel.Activities.Splash;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.R;

public class InternetBroadCastReceiver extends BroadcastReceiver {
    private HelperClass helperClassResource = new HelperClass();
    private static final String TAG = "MyBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.e(TAG, "Action: " + intent.getAction());
            try {
                Log.e(TAG, "URI: " + intent.toUri(Intent.URI_INTENT_SCHEME));
            } catch (Exception e) {
                Log.e(TAG, "Failed to parse intent URI", e);
            }

            if (!helperClassResource.checkIfConnectedToInternetConnection(context)) {
                Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            } else {
                recursiveTillSplashNotNull();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in onReceive", e);
        }
    }

    // Polls every 100 ms until the splash screen instance exists, then restarts its setup.
    private void recursiveTillSplashNotNull() {
        // The no-argument Handler binds to the calling thread's Looper and needs one there. Each
        // retry below makes a new Handler on the same thread, and the loop has no attempt limit.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            try {
                if (Splash.getInstance() == null) {
                    recursiveTillSplashNotNull();
                } else {
                    Splash.getInstance().doSplashOnCreate();
                }
            } catch (Exception e) {
                Log.e(TAG, "Error in recursiveTillSplashNotNull", e);
            }
        }, 100);
    }
}
