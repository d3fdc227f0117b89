// Stand-in for the toolkit's marker images; hues are degrees on the colour wheel.
package org.xms.g.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static float getHUE_RED() {
        return 0f;
    }

    public static float getHUE_BLUE() {
        return 240f;
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0f, bitmap);
    }
}
