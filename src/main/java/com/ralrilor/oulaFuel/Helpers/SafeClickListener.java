/*
 * Click listener that drops clicks arriving within a debounce interval of the last accepted one,
 * then forwards accepted clicks to onSafeClick.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {

    private static final long DEFAULT_DEBOUNCE_INTERVAL = 2000;

    private final long debounceInterval;
    /**
     * Starts at 0, so the first click is always accepted.
     */
    private long lastClickTime = 0;

    public SafeClickListener() {
        this.debounceInterval = DEFAULT_DEBOUNCE_INTERVAL;
    }

    public SafeClickListener(long debounceInterval) {
        this.debounceInterval = debounceInterval;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // With the 2000 ms default, clicks accepted at 1000 are followed by one ignored at 2500
        // and one accepted at 3100; ignored clicks do not move lastClickTime.
        if (currentTime - lastClickTime < debounceInterval) {
            return;
        }
        lastClickTime = currentTime;
        onSafeClick(v);
    }

    public abstract void onSafeClick(View v);
}
