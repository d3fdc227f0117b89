// Stand-in for the toolkit's map coordinate, in degrees.
package org.xms.g.maps.model;

public class LatLng {
    private final double latitude;
    private final double longitude;

    /**
     * Kept as given, unlike Google's LatLng, which clamps latitude and wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
