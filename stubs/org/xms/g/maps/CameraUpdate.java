// Stand-in for the toolkit's camera change: how it turns the camera, given the map's size in pixels.
package org.xms.g.maps;

import org.xms.g.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
