/*
 * Tests the saved-addresses screens through one AppRun per test, which holds the app, its activity
 * and a backend whose stored "addresses" list the tests read directly. Each test signs in a
 * customer and opens the list from the Profile tab with openList. It then works the list, the map
 * form or a row's overflow menu. Each test checks both what the screen shows (rows, messages,
 * field errors) and what the backend stored. The helpers find views of the list, so openList must
 * run before openForm, menuItem or any rows() check.
 */
package com.ralrilor.oulaFuel.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.Models.OrderOulaE.AddressModel;
import com.ralrilor.oulaFuel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.xms.g.maps.CameraUpdateFactory;
import org.xms.g.maps.ExtensionMap;
import org.xms.g.maps.SupportMapFragment;
import org.xms.g.maps.model.LatLng;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Profile → saved addresses: the list, adding one on the map, editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    /**
     * The app under test for one test: built in setUp, signed in there, and stopped in tearDown,
     * so no state carries between tests.
     */
    private AppRun run;

    @Before
    public void setUp() {
        run = new AppRun();
        // Location permissions are granted on the application before sign-in, so every screen
        // opened later already holds them.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        run.signIn("sara@example.com", "Password1");
    }

    @After
    public void tearDown() {
        // Ends this test's run; the next test builds a fresh one in setUp.
        run.stop();
    }

    @Test
    public void theListShowsOnlyTheCustomersAddressesWithTheirArea() {
        // The backend starts with two addresses (the failure test counts 2 before any save), so a
        // single row shows that another customer's address is filtered out.
        assertEquals(List.of("Home: Salmiya, Block 10, Street 12, Building 5, Floor 2, Flat 4"), openList(1));
    }

    @Test
    public void anAddressAddedOnTheMapIsSavedAndListedFirst() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.3401);
        fix.setLongitude(48.0301);
        fix.setTime(System.currentTimeMillis());
        openList(1);
        // Under Robolectric each context's LocationManager keeps its own fixes: the fix goes to the activity's, which the map screen reads.
        shadowOf((LocationManager) run.activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ExtensionMap map = openForm(R.id.add_new_address);
        // The camera must first settle on the simulated fix (29.3401) before it is moved by hand;
        // otherwise the later move could be overwritten by the location jump.
        run.runUntil("the last known location", () -> map.getCameraPosition().getTarget().getLatitude() == 29.3401);
        // The saved latitude and longitude are checked below as exactly 29.3328 and 48.0287, so
        // the form takes the camera target at save time, not the fix.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(29.3328, 48.0287), 15));
        run.runFor(200);
        fillForm("Office", "51234567", "Hawally");
        run.click(R.id.btnSave);

        // Two rows: the customer's existing address plus the new one.
        run.runUntil("the list again", () -> rows().size() == 2);
        assertEquals("The address was saved.", run.message());
        assertTrue(rows().get(0).startsWith("Office: Hawally, Block 3"));
        // Index 2 because the store held two addresses before the save, so the new one is the
        // third.
        JsonObject saved = run.backend.state().list("addresses").get(2).getAsJsonObject();
        assertEquals(1, saved.get("custId").getAsInt());
        // Area id 2 is what choosing "Hawally" stores; the edit test expects the same id.
        assertEquals(2, saved.get("area").getAsInt());
        assertEquals(new BigDecimal("29.3328"), saved.get("latitude").getAsBigDecimal());
        assertEquals(new BigDecimal("48.0287"), saved.get("longitude").getAsBigDecimal());
        assertEquals("Sara Ahmad", saved.get("fullName").getAsString());
    }

    @Test
    public void withoutAFixTheMapOpensAtTheDefaultAndAMissingFieldOrAnUnreachableServerKeepsTheForm() {
        openList(1);
        ExtensionMap map = openForm(R.id.add_new_address);
        // No fix was simulated here, so the map falls back to a default position, checked by its
        // longitude 47.9773 within 0.0001.
        run.runUntil("the default position", () -> map.getCameraPosition().getTarget().getLatitude() > 29);
        assertEquals(47.9773, map.getCameraPosition().getTarget().getLongitude(), 0.0001);
        fillForm("Office", "51234567", "Hawally");
        // fillForm typed "7" into the street; clearing it leaves exactly one required field empty.
        run.type(R.id.editStreet, "");
        run.click(R.id.btnSave);
        run.runFor(300);

        assertEquals(run.activity.getString(R.string.required), run.<EditText>view(R.id.editStreet).getError().toString());
        // Still two addresses: the missing field stopped the save before any request reached the
        // backend.
        assertEquals(2, run.backend.state().list("addresses").size());
        assertTrue(run.shown(AddressDetailsFragment.class).isResumed());

        run.type(R.id.editStreet, "12");
        // With the backend down, the save request fails: the form shows unexpected_error, hides
        // its progress layout and stays open for another try.
        run.backend.stop();
        run.click(R.id.btnSave);
        assertEquals(run.activity.getString(R.string.unexpected_error), run.message());
        assertEquals(View.GONE, run.shown(AddressDetailsFragment.class).requireView().findViewById(R.id.included_progress_layout).getVisibility());
        assertTrue(run.shown(AddressDetailsFragment.class).isResumed());
    }

    @Test
    public void editingFromTheMenuOpensTheFilledFormAndSavesTheChangeWithATypedArea() {
        openList(1);
        // Item 1 is edit; the form opens filled from the row.
        menuItem(1);
        AddressDetailsFragment details = run.shown(AddressDetailsFragment.class);
        AddressModel handed = details.requireArguments().getParcelable("addressModel");
        // The row's AddressModel reaches the form under "addressModel", and its fee keeps three
        // decimals (1.000).
        assertEquals(new BigDecimal("1.000"), handed.getFees());
        run.runUntil("the areas", () -> "Salmiya".equals(run.text(R.id.searchEditText)));
        assertEquals("Home", run.text(R.id.editAddressName));
        assertEquals("12", run.text(R.id.editStreet));
        // As in fillForm, next_button is pressed before the text fields are typed into.
        run.click(R.id.next_button);
        run.type(R.id.editStreet, "14");
        // The area name is typed in full, not picked from the offered list, yet the backend still
        // stores area 2.
        run.type(R.id.searchEditText, "Hawally");
        run.click(R.id.btnSave);

        run.runUntil("the list again", () -> rows().size() == 1 && rows().get(0).contains("Street 14"));
        assertEquals("The address was updated.", run.message());
        JsonObject stored = run.backend.state().list("addresses").get(0).getAsJsonObject();
        assertEquals("14", stored.get("street").getAsString());
        assertEquals(2, stored.get("area").getAsInt());
        // The count stays 2: editing replaces the first stored address instead of adding one.
        assertEquals(2, run.backend.state().list("addresses").size());
    }

    @Test
    public void deletingFromTheMenuAsksFirstThenRemovesIt() {
        openList(1);
        menuItem(2);
        CustomPositiveNegativeDialog confirm = run.shown(CustomPositiveNegativeDialog.class);
        assertEquals(run.activity.getString(R.string.delete_address_message), run.text(confirm.requireView(), R.id.message_text_view));
        confirm.requireView().findViewById(R.id.yes_btn).performClick();

        // Waits for both the empty list and the message dialog, so the message read below is the
        // delete result.
        run.runUntil("the row removed", () -> rows().isEmpty() && run.shown(MessageDialogFragment.class) != null);
        assertEquals("The address was deleted.", run.message());
        assertEquals(1, run.backend.state().list("addresses").size());
        // The one address left belongs to customer 2, so only the signed-in customer's address was
        // removed.
        assertEquals(2, run.backend.state().list("addresses").get(0).getAsJsonObject().get("custId").getAsInt());
    }

    @Test
    public void aDeleteThatCannotReachTheServerSaysSoAndKeepsTheRow() {
        openList(1);
        menuItem(2);
        // The backend is stopped after the confirm dialog opens, so only the delete request fails.
        run.backend.stop();
        run.shown(CustomPositiveNegativeDialog.class).requireView().findViewById(R.id.yes_btn).performClick();
        assertEquals(run.activity.getString(R.string.unexpected_error), run.message());
        assertEquals(View.GONE, run.view(R.id.included_progress_layout).getVisibility());
        // The row stays listed after the failed delete.
        assertEquals(1, rows().size());
    }

    /** Profile tab → saved addresses, until the list has its rows. */
    private List<String> openList(int count) {
        ((TabLayout) run.view(R.id.bottom_navigation)).getTabAt(0).select();
        run.runUntil("Profile", () -> run.view(R.id.saved_address_card) != null);
        run.click(R.id.saved_address_card);
        // Waits for exactly count rows so the returned list is complete, not a partly loaded one.
        run.runUntil("the saved addresses", () -> rows().size() == count);
        return rows();
    }

    /**
     * Builds "name: details" strings from the RecyclerView's child views, so only rows laid out on
     * screen are counted.
     */
    private List<String> rows() {
        List<String> out = new ArrayList<>();
        RecyclerView list = run.view(R.id.addresses_rv);
        // Returns an empty list while another screen is in front, so wait conditions can poll this
        // safely during navigation.
        if (list == null || run.shown(SavedAddressesFragment.class) == null) return out;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.address_name)).getText() + ": " + ((TextView) row.findViewById(R.id.address_details)).getText());
        }
        return out;
    }

    /** Opens the form from a view of the list and returns its map once the map is ready. */
    private ExtensionMap openForm(int id) {
        run.click(id);
        // next_button is awaited too, so the form's views exist before the map is looked up.
        run.runUntil("the form", () -> run.shown(AddressDetailsFragment.class) != null && run.view(R.id.next_button) != null);
        SupportMapFragment mapFragment = (SupportMapFragment) run.shown(AddressDetailsFragment.class).getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // A one-element array lets the lambda store the map, since getMapAsync delivers it through
        // a callback that runs later.
        ExtensionMap[] map = new ExtensionMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        run.runUntil("the map", () -> map[0] != null);
        return map[0];
    }

    private void fillForm(String name, String mobile, String area) {
        run.click(R.id.next_button);
        run.type(R.id.editAddressName, name);
        run.type(R.id.editFullName, "Sara Ahmad");
        run.type(R.id.editMobileNumber, mobile);
        // The areas adapter must exist before the search field is typed into; otherwise there is
        // nothing to filter.
        run.runUntil("the areas", () -> ((RecyclerView) run.view(R.id.recyclerView)).getAdapter() != null);
        run.click(R.id.searchEditText);
        // The first three letters ("Haw" for "Hawally") are typed; the wait then needs exactly one
        // offered area before clicking it.
        run.type(R.id.searchEditText, area.substring(0, 3));
        RecyclerView areas = run.view(R.id.recyclerView);
        run.runUntil("the area offered", () -> areas.getChildCount() == 1);
        areas.getChildAt(0).performClick();
        // Block 3 is what the add test finds at the start of the new row's details.
        run.type(R.id.editBlockNo, "3");
        run.type(R.id.editStreet, "7");
        run.type(R.id.editBuildingName, "21");
        run.type(R.id.editFloorNo, "1");
    }

    /** Taps the overflow menu of the first row, then the menu item (1 edit, 2 delete). */
    private void menuItem(int itemId) {
        RecyclerView list = run.view(R.id.addresses_rv);
        list.getChildAt(0).findViewById(R.id.overflowMenu).performClick();
        // The overflow click creates a PopupMenu; its shadow's listener is called with the item
        // id, so no menu has to be drawn or tapped.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        // Gives the chosen action 300 ms to open the form or the confirm dialog.
        run.runFor(300);
    }
}
