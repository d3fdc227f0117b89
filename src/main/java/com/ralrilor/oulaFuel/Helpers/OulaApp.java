/*
 * Application class that sets up the xms environment at start and watches the whole process
 * lifecycle through ProcessLifecycleOwner. Each event writes the shared Constants.isAppOpen flag.
 * Start, pause, stop and destroy also pass a Boolean to a single optional listener, set by
 * setOnVisibilityChangeListener.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.xms.adapter.utils.XLoader;
import org.xms.g.utils.GlobalEnvSetting;

public class OulaApp extends Application implements LifecycleObserver {
    /**
     * Set in onCreate; getInstance returns null before then.
     */
    private static OulaApp mInstance;
    private ValueChangeListener visibilityChangeListener;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {

        Constants.isAppOpen = true;
        // The listener gets true on start and false on pause, stop and destroy.
        isAppInBackground(true);

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        isAppInBackground(false);
        Constants.isAppOpen = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

        Constants.isAppOpen = true;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {

        Constants.isAppOpen = false;
        isAppInBackground(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

        Constants.isAppOpen = false;
        isAppInBackground(false);


    }

    /**
     * Does nothing when no listener is set; a new setter call replaces the previous listener.
     */
    private void isAppInBackground(Boolean isInBackground) {
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onChanged(isInBackground);
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // An initialisation failure is only printed, so startup and observer registration still go
        // ahead.
        try {
            GlobalEnvSetting.init(this, null);
            XLoader.init(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }





    @Override
    public void onTerminate() {
        super.onTerminate();
        Constants.isAppOpen = false;
    }

    public static OulaApp getInstance() {
        return mInstance;
    }

    public void setOnVisibilityChangeListener(ValueChangeListener listener) {
        this.visibilityChangeListener = listener;
    }

    public interface ValueChangeListener {
        void onChanged(Boolean value);
    }
}
