// Stand-in for the toolkit's map-ready callback.
package org.xms.g.maps;

public interface OnMapReadyCallback {
    void onMapReady(ExtensionMap map);
}
