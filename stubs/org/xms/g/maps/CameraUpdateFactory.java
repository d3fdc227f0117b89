// Stand-in for the toolkit's camera changes; fitting bounds uses the Web Mercator zoom scale (256 px world at zoom 0).
package org.xms.g.maps;

import org.xms.g.maps.model.CameraPosition;
import org.xms.g.maps.model.LatLng;
import org.xms.g.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, width, height) -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, width, height) -> CameraPosition.builder().target(target).zoom(zoom).build());
    }

    /** Centres the bounds; with a known map size the zoom is the largest that shows them inside the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> {
            float zoom = current.getZoom();
            int w = width - 2 * padding;
            int h = height - 2 * padding;
            if (w > 0 && h > 0) {
                double lngFraction = (bounds.getNortheast().getLongitude() - bounds.getSouthwest().getLongitude()) / 360;
                double latFraction = (mercatorY(bounds.getNortheast().getLatitude()) - mercatorY(bounds.getSouthwest().getLatitude())) / (2 * Math.PI);
                double fit = Math.min(zoomFor(w, lngFraction), zoomFor(h, latFraction));
                zoom = (float) Math.min(fit, MAX_ZOOM);
            }
            return CameraPosition.builder().target(bounds.getCenter()).zoom(zoom).build();
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    private static double zoomFor(int pixels, double fraction) {
        return fraction <= 0 ? MAX_ZOOM : Math.log(pixels / 256.0 / fraction) / Math.log(2);
    }
}
