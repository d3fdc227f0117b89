// Stand-in for the toolkit's location request: the accuracy and intervals asked for.
package org.xms.g.location;

public class LocationRequest {
    private static final int PRIORITY_HIGH_ACCURACY = 100;
    private static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    long interval;
    long fastestInterval;

    public static int getPRIORITY_HIGH_ACCURACY() {
        return PRIORITY_HIGH_ACCURACY;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Negative intervals and unknown priorities are stored here, where Google's LocationRequest
     * throws IllegalArgumentException.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }
}
