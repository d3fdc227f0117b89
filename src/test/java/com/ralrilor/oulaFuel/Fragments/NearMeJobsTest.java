/*
 * Checks the Near me tab: markers for the backend's places, the category filter, the advanced
 * search form and a station's detail sheet, all reached as a guest. The map comes from the NearMe
 * fragment's map child through getMapAsync. waitForMarkers stores it in the map field, which
 * titles, marker and the camera asserts then read, so it must run first. Navigation helpers chain
 * fromSignIn, guestHome, tab and nearMeTab. lastStarted drains the started-activity queue so each
 * check sees the newest intent.
 */
package com.ralrilor.oulaFuel.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.AdvanceSearchFullScreenFragment;
import com.ralrilor.oulaFuel.DialogFragments.CustomMarkerDialog;
import com.ralrilor.oulaFuel.Models.NearByModels.CategoryModelResponse;
import com.ralrilor.oulaFuel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.xms.g.maps.ExtensionMap;
import org.xms.g.maps.SupportMapFragment;
import org.xms.g.maps.model.LatLng;
import org.xms.g.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/** Near me: the map of places, the category filter, the advanced search and a station's details. */
@RunWith(RobolectricTestRunner.class)
public class NearMeJobsTest {
    private AppRun run;
    /**
     * Null until the getMapAsync callback runs; waitForMarkers sets it again on each call.
     */
    private ExtensionMap map;

    @Before
    public void setUp() {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theCategoriesThenAllPlacesLoadAsMarkersAndTheCameraFitsThem() {
        nearMeTab();
        assertEquals(3, ((RecyclerView) run.view(R.id.category_recycler)).getAdapter().getItemCount());
        for (JsonElement e : run.backend.state().list("places")) {
            JsonObject place = e.getAsJsonObject();
            // Each place has a marker titled with its id, placed at its exact coordinates.
            LatLng at = marker(place.get("id").getAsString()).getPosition();
            assertEquals(place.get("latitude").getAsDouble(), at.getLatitude(), 0);
            assertEquals(place.get("longitude").getAsDouble(), at.getLongitude(), 0);
        }
        LatLng centre = map.getCameraPosition().getTarget();
        // The camera centre is the midpoint of the span: (29.3328 + 29.3500) / 2 = 29.3414 and
        // (47.6700 + 48.0800) / 2 = 47.875.
        assertEquals((29.3328 + 29.3500) / 2, centre.getLatitude(), 1e-9);
        assertEquals((47.6700 + 48.0800) / 2, centre.getLongitude(), 1e-9);
        // A zoom above 2 shows the camera was fitted to the places, not left zoomed out.
        assertTrue(map.getCameraPosition().getZoom() > 2);
    }

    @Test
    public void withNoCategoriesAllPlacesStillLoad() {
        while (run.backend.state().list("placeCategories").size() > 0) run.backend.state().list("placeCategories").remove(0);
        // Places then refer to no category, yet all four markers must still load.
        for (JsonElement place : run.backend.state().list("places")) place.getAsJsonObject().add("categoryIds", new JsonArray());
        nearMeTab();
        assertEquals(0, ((RecyclerView) run.view(R.id.category_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void fromSignInTheAllowedLocationMovesTheCameraToTheUser() {
        fromSignIn(R.id.tv_oula_near_me);
        LocationManager locations = locationManager(run.activity);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        waitForMarkers(4);
        // On this path the camera target stays at latitude 0 until a location arrives.
        assertEquals(0, map.getCameraPosition().getTarget().getLatitude(), 0);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(29.3101);
        fix.setLongitude(47.9902);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        // Compared exactly, because the camera is expected to take the location's latitude
        // unchanged; zoom goes to 17.
        run.runUntil("the camera on the user", () -> map.getCameraPosition().getTarget().getLatitude() == 29.3101);
        assertEquals(47.9902, map.getCameraPosition().getTarget().getLongitude(), 0);
        assertEquals(17, map.getCameraPosition().getZoom(), 0);
    }

    @Test
    public void withLocationOffTheAppAsksToTurnItOn() {
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS is turned off through the app context and the network provider through the activity,
        // so both providers are off when the tab opens.
        shadowOf(locationManager(run.app)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        guestHome();
        shadowOf(locationManager(run.activity)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        tab();
        waitForMarkers(4);

        ShadowActivity.IntentForResult asked;
        // Skips other started-for-result intents until the location settings one; assertNotNull
        // fails if the queue runs out first.
        do {
            asked = shadowOf(run.activity).getNextStartedActivityForResult();
            assertNotNull("the location settings were not offered", asked);
        } while (!Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(asked.intent.getAction()));
        assertEquals(6, asked.requestCode);
    }

    @Test
    public void aCategoryShowsOnlyItsPlacesAndTappingItAgainShowsAllAgain() {
        nearMeTab();
        RecyclerView categories = run.view(R.id.category_recycler);
        run.click(R.id.category_fab);
        assertEquals(View.VISIBLE, categories.getVisibility());
        // The category fab shows the grid; the wait is for its three child views to be laid out.
        run.runUntil("the category grid", () -> categories.getChildCount() == 3);
        categories.getChildAt(2).performClick();
        // The third category leaves only markers "3" and "4".
        run.runUntil("the tag service places", () -> titles().equals(List.of("3", "4")));

        // Tapping the same category again clears the filter and all four markers return.
        categories.getChildAt(2).performClick();
        run.runUntil("all places again", () -> titles().size() == 4);
        run.click(R.id.category_fab);
        assertEquals(View.GONE, categories.getVisibility());
    }

    @Test
    public void advancedSearchNarrowsByAllFourFieldsAndSaysWhenNothingMatches() {
        nearMeTab();
        openSearch();
        // Category and area are chosen through their drop-downs, and their labels must show the
        // names picked.
        pick(R.id.category_drop_down, R.id.category_recycler_advance_search, 0);
        pick(R.id.area_drop_down, R.id.area_recycler, 0);
        assertEquals("Fuel stations", this.<TextView>find(R.id.category_text_view).getText().toString());
        assertEquals("Salmiya", this.<TextView>find(R.id.area_text_view).getText().toString());
        this.<TextView>find(R.id.station_number_edit_text_advance_search).setText("101");
        this.<TextView>find(R.id.key_word_edit_text_advance_search).setText("ساعة");
        find(R.id.submit_btn_advance_search).performClick();
        // Category, area, station number and an Arabic keyword together leave only marker "1".
        run.runUntil("the one station", () -> titles().equals(List.of("1")));

        openSearch();
        this.<TextView>find(R.id.station_number_edit_text_advance_search).setText("999");
        find(R.id.submit_btn_advance_search).performClick();
        // No match shows no_data_found in a snackbar and leaves the previous markers in place.
        run.runUntil("the message", () -> run.view(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(run.activity.getString(R.string.no_data_found), run.text(com.google.android.material.R.id.snackbar_text));
        assertEquals(List.of("1"), titles());
    }

    @Test
    public void aMarkerShowsTheStationWithDirectionsAndShare() {
        nearMeTab();
        map.performMarkerClick(marker("1"));
        CustomMarkerDialog details = run.waitFor(CustomMarkerDialog.class);
        View sheet = details.requireView();
        assertEquals("Station 101 Salmiya", run.text(sheet, R.id.marker_info_header_text_view));
        List<String> names = new ArrayList<>();
        // The dialog receives the station's categories in order as a parcelable list argument.
        for (CategoryModelResponse c : details.requireArguments().<CategoryModelResponse>getParcelableArrayList("categoryList")) names.add(c.getNameEn());
        assertEquals(List.of("Fuel stations", "Car wash"), names);
        assertEquals(2, ((RecyclerView) sheet.findViewById(R.id.marker_custom_image_recycler)).getAdapter().getItemCount());

        sheet.findViewById(R.id.get_btn_marker_info_window).performClick();
        // Directions open a maps URL with the station's latitude and longitude as destination.
        Intent directions = lastStarted();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=29.3375,48.0758", directions.getDataString());
        sheet.findViewById(R.id.share_btn_marker_info_window).performClick();
        // Share goes through a chooser; the inner send intent carries the header and a search
        // link.
        Intent shared = lastStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Station 101 Salmiya\nhttps://www.google.com/maps/search/?api=1&query=29.3375,48.0758", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The start in English, then a guest's tap on SignIn's link. */
    private void fromSignIn(int link) {
        run.openSignIn();
        run.click(link);
        // The link ends on MainActivity, which the wait checks through run.activity.
        run.runUntil("MainActivity", () -> run.activity instanceof MainActivity);
    }

    private void guestHome() {
        fromSignIn(R.id.continue_as_guest_btn_reg_screen);
    }

    private void tab() {
        ((MainActivity) run.activity).getBinding().drawer.main.bottomNavigationLayout.bottomNavigation.getTabAt(1).select();
    }

    private void nearMeTab() {
        guestHome();
        tab();
        waitForMarkers(4);
    }

    private void waitForMarkers(int count) {
        ((SupportMapFragment) run.waitFor(NearMe.class).getChildFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(m -> map = m);
        // Waits until the map exists and holds exactly count markers.
        run.runUntil(count + " markers", () -> map != null && map.getMarkers().size() == count);
    }

    private List<String> titles() {
        List<String> out = new ArrayList<>();
        for (Marker m : map.getMarkers()) out.add(m.getTitle());
        // Sorted in natural order so that comparisons do not depend on marker order.
        out.sort(null);
        return out;
    }

    private Marker marker(String title) {
        for (Marker m : map.getMarkers()) if (m.getTitle().equals(title)) return m;
        // Fails the test if no marker has that title.
        throw new AssertionError("no marker " + title);
    }

    private void openSearch() {
        run.click(R.id.tv_advanced_filter);
        // Waits until the area list holds four rows, so the drop-downs have content before any
        // pick.
        run.runUntil("the search form", () -> run.shown(AdvanceSearchFullScreenFragment.class) != null
                && run.shown(AdvanceSearchFullScreenFragment.class).getView() != null
                && ((RecyclerView) find(R.id.area_recycler)).getAdapter().getItemCount() == 4);
    }

    /** Opens a drop-down of the search form and taps its row. */
    private void pick(int dropDown, int list, int row) {
        find(dropDown).performClick();
        RecyclerView rows = find(list);
        run.runUntil("the rows", () -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        // A picked row closes its list.
        assertEquals(View.GONE, rows.getVisibility());
    }

    private <T extends View> T find(int id) {
        // requireView throws IllegalStateException if the search form has no view.
        return run.shown(AdvanceSearchFullScreenFragment.class).requireView().findViewById(id);
    }

    private Intent lastStarted() {
        Intent last = null;
        // Drains the queue of started activities and keeps the last; returns null if nothing was
        // started.
        for (Intent next; (next = shadowOf(run.app).getNextStartedActivity()) != null; ) last = next;
        return last;
    }

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
