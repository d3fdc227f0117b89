// Stand-in for the toolkit's marker on a map: what its options held when it was added.
package org.xms.g.maps.model;

public class Marker {
    private final LatLng position;
    private final String title;
    private final boolean draggable;
    private BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        draggable = options.draggable;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
