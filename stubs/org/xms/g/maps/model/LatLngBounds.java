// Stand-in for the toolkit's coordinate box, grown from the points it must hold.
package org.xms.g.maps.model;

public class LatLngBounds {
    private final LatLng southwest;
    private final LatLng northeast;

    private LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getSouthwest() {
        return southwest;
    }

    public LatLng getNortheast() {
        return northeast;
    }

    public LatLng getCenter() {
        return new LatLng((southwest.getLatitude() + northeast.getLatitude()) / 2,
                (southwest.getLongitude() + northeast.getLongitude()) / 2);
    }

    public static class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        /**
         * Plain minimum and maximum, so points either side of 180° longitude give a box that spans
         * the long way round. Google's builder picks the narrower span there.
         */
        public Builder include(LatLng point) {
            south = Math.min(south, point.getLatitude());
            north = Math.max(north, point.getLatitude());
            west = Math.min(west, point.getLongitude());
            east = Math.max(east, point.getLongitude());
            return this;
        }

        /** Throws when no point was included, as there is no box to build. */
        public LatLngBounds build() {
            if (south > north) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
