// Stand-in for the toolkit's map fragment (a map renderer is not rebuilt): it shows a plain panel and hands its one
// in-memory ExtensionMap to each getMapAsync caller on the main thread, as a map that has loaded would.
package org.xms.g.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final ExtensionMap map = new ExtensionMap(this);

    public static SupportMapFragment dynamicCast(Object value) {
        return (SupportMapFragment) value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View panel = new View(inflater.getContext());
        panel.setBackgroundColor(Color.rgb(0xD8, 0xE8, 0xD0));
        return panel;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
