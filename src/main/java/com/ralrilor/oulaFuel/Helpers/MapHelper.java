/*
 * Places markers on an ExtensionMap and moves its camera. There are blue pin markers, markers
 * whose icon is an image downloaded by Picasso, and markers drawn from an inflated layout, plus
 * fly-to and fit-to-points camera moves and a network-location check. Each public method catches
 * its own exceptions and logs them, so callers never see a failure. Image markers go through the
 * inner PicassoMarker target, which mPendingTargets keeps reachable until Picasso reports success
 * or failure.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrilor.oulaFuel.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.xms.g.maps.CameraUpdateFactory;
import org.xms.g.maps.ExtensionMap;
import org.xms.g.maps.model.BitmapDescriptorFactory;
import org.xms.g.maps.model.CameraPosition;
import org.xms.g.maps.model.LatLng;
import org.xms.g.maps.model.LatLngBounds;
import org.xms.g.maps.model.Marker;
import org.xms.g.maps.model.MarkerOptions;

public class MapHelper {
    /**
     * Picasso holds targets only weakly, so this set keeps each PicassoMarker alive until its load
     * callback removes it; without it a pending icon could be garbage-collected and never applied.
     */
    private final Set<PicassoMarker> mPendingTargets = new HashSet<>();

    /**
     * Picasso target that writes a downloaded bitmap both into the MarkerOptions and, once it
     * exists, into the Marker the map created from them.
     */
    public class PicassoMarker implements Target {
        MarkerOptions mMarker;
        Marker mMapMarker;

        PicassoMarker(MarkerOptions marker) {
            mMarker = marker;
        }

        /**
         * Hashing and equality follow the wrapped MarkerOptions, so set membership in
         * mPendingTargets follows that object's own equality.
         */
        @Override
        public int hashCode() {
            return mMarker.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof PicassoMarker) {
                MarkerOptions marker = ((PicassoMarker) o).mMarker;
                return mMarker.equals(marker);
            } else {
                return false;
            }
        }

        /**
         * Removing the target on failure lets it be collected; the marker keeps whatever icon it
         * already had.
         */
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            mPendingTargets.remove(this);
            Log.e("onBitmapFailed: ", String.valueOf(e.getMessage()));
        }

        /**
         * Gives the options a red default icon while the download runs; this only shows if it runs
         * before addMarker copies the options.
         */
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            mMarker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.getHUE_RED()));
        }

        /**
         * Updating the options covers a bitmap delivered before addMarker returns; setIcon covers
         * one delivered later, when mMapMarker is already set.
         */
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mMarker.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            if (mMapMarker != null) {
                mMapMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
            mPendingTargets.remove(this);
        }
    }

    /**
     * The markerOptions argument is replaced by a fresh draggable blue marker at latlng, and the
     * camera then flies there at zoom 11.
     */
    public void setMarker(LatLng latlng, String address, MarkerOptions markerOptions, ExtensionMap googleMap) {
        try {
            markerOptions = new MarkerOptions().position(latlng).title(address);
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.getHUE_BLUE()));
            googleMap.addMarker(markerOptions);
            CameraPosition cameraPosition = setCameraPosition(latlng);
            flyToPosition(cameraPosition, googleMap);
        } catch (Exception e) {
            Log.e("setMarker: ", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Positions the caller's options, starts the image load, then adds the marker. The target's
     * mMapMarker is assigned last, so a load that completes synchronously only reaches the
     * options, and that is handled in onBitmapLoaded.
     */
    public void setMarkerFromUrl(Double lat, Double lng, String title, String url, MarkerOptions markerOptions, ExtensionMap googleMap, Context context) {
        try {
            markerOptions.position(new LatLng(lat, lng))
                    .title(title).draggable(false);
            PicassoMarker target = new PicassoMarker(markerOptions);
            mPendingTargets.add(target);
            Picasso.get().load(url).into(target);
            target.mMapMarker = googleMap.addMarker(markerOptions);
        } catch (Exception e) {
            Log.e("setMarkerWithImage: ", String.valueOf(e.getMessage()));
        }
    }
    /**
     * Draws the marker icon from map_marker_layout with text in its label; tittle becomes the
     * marker title.
     */
    public void setMarkerFromCustomLayout(Double lat, Double lng, String text, MarkerOptions markerOptions,
                                        ExtensionMap googleMap, Context context, String tittle) {
        try {
            markerOptions.position(new LatLng(lat, lng))
                    .title(tittle).draggable(false);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(defineLayoutOfCustomTripDetailsMarker(context, text)));

            googleMap.addMarker(markerOptions);
        } catch (Exception e) {
            Log.e("setMarkerWithImage: ", String.valueOf(e.getMessage()));
        }
    }

    private void flyToPosition(CameraPosition position, ExtensionMap googleMap) {
        try {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        } catch (Exception e) {
            Log.e("flyToPosition: ", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Fly-to position used by setMarker and the two-argument camera moves: zoom 11, north-up, tilt
     * 90. It returns null if building fails.
     */
    private CameraPosition setCameraPosition(LatLng sourcePoint) {
        try {
            return CameraPosition.builder()
                    .target(sourcePoint).zoom(11).bearing(0).tilt(90).build();
        } catch (Exception e) {
            Log.e("setCameraPosition: ", String.valueOf(e.getMessage()));
        }
        return null;
    }

    /**
     * Same as above but with a caller-chosen zoom and a flat tilt of 0.
     */
    private CameraPosition setCameraPosition(LatLng sourcePoint, int zoom) {
        try {
            return CameraPosition.builder()
                    .target(sourcePoint).zoom(zoom).bearing(0).tilt(0).build();
        } catch (Exception e) {
            Log.e("setCameraPosition: ", String.valueOf(e.getMessage()));
        }
        return null;
    }

    /**
     * Fixed target coordinates with the default zoom-11 position.
     */
    public void moveCameraToSharjaCity(ExtensionMap map) {
        try {
            LatLng latLng = new LatLng(25.322327, 55.513641);
            CameraPosition cameraPosition = setCameraPosition(latLng);
            flyToPosition(cameraPosition, map);
        } catch (Exception e) {
            Log.e("moveCameraToSharj", String.valueOf(e.getMessage()));
        }
    }

    public void moveCameraToMyLocation(ExtensionMap map, LatLng latLng) {
        try {
            CameraPosition cameraPosition = setCameraPosition(latLng);
            flyToPosition(cameraPosition, map);
        } catch (Exception e) {
            Log.e("moveCameraToSharj", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Overload that lets the caller pick the zoom, through the flat-tilt position builder.
     */
    public void moveCameraToMyLocation(ExtensionMap map, LatLng latLng,int zoom) {
        try {
            CameraPosition cameraPosition = setCameraPosition(latLng,zoom);
            flyToPosition(cameraPosition, map);
        } catch (Exception e) {
            Log.e("moveCameraToSharj", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Reports only whether the network location provider is enabled; a null activity or any
     * failure leaves the result false.
     */
    public boolean checkIfLocationNetworkEnable(Activity context) {
        LocationManager service;
        boolean enabled = false;
        try {
            service = (LocationManager) Objects.requireNonNull(context).getSystemService(Context.LOCATION_SERVICE);
            try {
                enabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
                Log.e("location manger is null", String.valueOf(ex.getMessage()));
            }
        } catch (Exception e) {
            Log.e("checkIfLocationEnable", String.valueOf(e.getMessage()));
        }
        return enabled;
    }
    /**
     * Animates the camera so every point in latLngList fits on screen, with 100 pixels of padding
     * at the edges.
     */
    public void centerCameraInMarker(List<LatLng> latLngList, ExtensionMap map) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : latLngList)
                builder.include(latLng);
            LatLngBounds bounds = builder.build();
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Exception e) {
            Log.e("centerCameraInMarker: ", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Inflating against a throwaway parent lets the layout's root resolve its layout parameters
     * without being attached anywhere; the filled view is then turned into a bitmap.
     */
    private Bitmap defineLayoutOfCustomTripDetailsMarker(Context context, String pinType ) {
        ViewGroup parent = new ViewGroup(context) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
            }
        };
        LayoutInflater inflater = LayoutInflater.from(context);
        View views = inflater.inflate(R.layout.map_marker_layout, parent, false);
        TextView pinTypeTv = views.findViewById(R.id.pin_type_text_view);
        pinTypeTv.setText(pinType);
        LoadBitmapFromViewHelper load = new LoadBitmapFromViewHelper();
        return load.loadBitMapFromView(views);
    }



}
