// Stand-in for the toolkit's status codes of a location settings check.
package org.xms.g.location;

public final class LocationSettingsStatusCodes {
    private LocationSettingsStatusCodes() {
    }

    public static int getSUCCESS() {
        return 0;
    }

    public static int getRESOLUTION_REQUIRED() {
        return 6;
    }

    public static int getSETTINGS_CHANGE_UNAVAILABLE() {
        return 8502;
    }
}
