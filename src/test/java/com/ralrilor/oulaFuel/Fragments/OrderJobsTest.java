/*
 * Drives the signed-in app through ordering tags: building an order, choosing pickup or delivery,
 * checking out, paying and reading the order history, with one test that shows ETagTransaction on
 * its own. Each test starts from Home in a fresh AppRun and reaches a screen through the same
 * clicks a user makes. The private helpers hold those shared routes. openOrder reaches the order
 * form, toCheckout adds one default line, picks a fulfilment and opens checkout, and openDelivery
 * and waitForSheet bring up the address sheet. Results are read back both from the views and from
 * the backend's stored lists, so every check covers the screen and what the app sent.
 */
package com.ralrilor.oulaFuel.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.Models.TransactionsHistoryModelResponse;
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

/** Ordering Oula-E tags from My Oula-E: the order, pickup or delivery, checkout, the order history; ETagTransaction. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Card number whose stored balance the card-payment test reads after paying.
     */
    private static final String MY_CAR = "7000740000000000011";
    private AppRun run;

    @Before
    public void setUp() {
        run = new AppRun();
        // Both location permissions are granted before sign-in, so the simulated GPS reading in
        // the delivery test can reach the app without a permission prompt.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        run.signIn("sara@example.com", "Password1");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void anOrderIsBuiltFromTheConfigurationAndRefusesMoreTagsThanItsMaximum() {
        // Set before openOrder, so the order screen already sees the limit of 6 when it opens; the
        // label and the refusal message below both quote it.
        run.backend.state().settings().addProperty("maxCardCount", 6);
        openOrder();
        assertEquals("Each order can have a maximum of 6 tags", run.text(R.id.maximumTagsText));
        RadioGroup types = run.view(R.id.radio_group_id);
        assertEquals("Fuel cap tag", ((TextView) types.getChildAt(0)).getText().toString());
        assertEquals("Windscreen tag", ((TextView) types.getChildAt(2)).getText().toString());
        assertEquals("Fixed inside the windscreen", run.text(R.id.text_window_inside));
        assertEquals("5", run.text(R.id.tvBalance));
        // Balance steps wrap around. Minus from the starting 5 jumps to 100, and two pluses then
        // go 100 → 5 → 10, so each step is 5.
        run.click(R.id.btn_balance_minus);
        assertEquals("100", run.text(R.id.tvBalance));
        run.click(R.id.btn_balance_plus);
        run.click(R.id.btn_balance_plus);
        assertEquals("10", run.text(R.id.tvBalance));
        // Quantity wraps as well: minus from the starting 1 gives 10, and two pluses go 10 → 1 →
        // 2.
        run.click(R.id.btn_quantity_minus);
        assertEquals("10", run.text(R.id.tv_quantity));
        run.click(R.id.btn_quantity_plus);
        run.click(R.id.btn_quantity_plus);
        assertEquals("2", run.text(R.id.tv_quantity));

        // Child 2 is the windscreen tag and child 0 the fuel cap tag. Quantity and balance are not
        // reset after adding a line, so the second line starts from quantity 2 and becomes 3,
        // still at balance 10.
        types.getChildAt(2).performClick();
        run.click(R.id.button_add_to_order);
        types.getChildAt(0).performClick();
        run.click(R.id.btn_quantity_plus);
        run.click(R.id.button_add_to_order);
        run.runUntil("two lines", () -> lines().size() == 2);
        assertEquals(List.of("Windscreen tag: Quantity: 2 X Balance: 10.000", "Fuel cap tag: Quantity: 3 X Balance: 10.000"), lines());
        // Worked numbers: tags 2×10 + 3×10 = 50, plus fees 9 gives 59. The count is 2 + 3 = 5.
        assertEquals("59.000", run.text(R.id.totalAmountTxt));
        assertEquals("9.000", run.text(R.id.feesText));
        assertEquals("5", run.text(R.id.cardCountTxt));

        // A third line of 3 more tags would make 8, which is over the limit of 6. It is refused
        // with the limit message and the list stays at two lines.
        run.click(R.id.button_add_to_order);
        assertEquals("Each order can have a maximum of 6 tags", run.message());
        assertEquals(2, lines().size());

        RecyclerView list = run.view(R.id.recycler_view_order_list);
        // Removes the windscreen line. Only the fuel cap line is left: 30 + 6.000 fees = 36.000
        // over 3 tags. So the fuel cap fee is 2.000 a tag and the windscreen fee was (9 − 6) / 2 =
        // 1.500 a tag.
        list.getChildAt(0).findViewById(R.id.removeButton).performClick();
        run.runUntil("one line", () -> lines().size() == 1);
        assertEquals(List.of("Fuel cap tag: Quantity: 3 X Balance: 10.000"), lines());
        assertEquals("36.000", run.text(R.id.totalAmountTxt));
        assertEquals("6.000", run.text(R.id.feesText));
        assertEquals("3", run.text(R.id.cardCountTxt));

        // Away to Contact us and back, without checking out: the order is still there.
        run.click(R.id.contact_us_linear);
        run.waitFor(ContactUs.class);
        run.activity.onBackPressed();
        // Waits for the order screen to be rebuilt with its three card types before comparing,
        // because the back press restores it asynchronously.
        run.runUntil("the order again", () -> run.view(R.id.radio_group_id) != null && ((RadioGroup) run.view(R.id.radio_group_id)).getChildCount() == 3);
        assertEquals(List.of("Fuel cap tag: Quantity: 3 X Balance: 10.000"), lines());
        assertEquals("36.000", run.text(R.id.totalAmountTxt));
    }

    @Test
    public void pickupListsTheBranchesWithTheirWorkingTimesAndAnUnreachableServerIsSaid() {
        openOrder();
        // With no changes the default line is one fuel cap tag of balance 5. Its total of 7.000
        // below is 5 plus the 2.000 tag fee.
        run.click(R.id.button_add_to_order);
        run.click(R.id.btn_pickup);
        PickUpFragment sheet = run.waitFor(PickUpFragment.class);
        RecyclerView branches = sheet.requireView().findViewById(R.id.pickup_rv);
        // The sheet's rows load after it opens, so the test waits until both branch rows are laid
        // out before reading them.
        run.runUntil("the branches", () -> branches.getChildCount() == 2);
        assertEquals("Salmiya service centre", run.text(branches.getChildAt(0), R.id.branch_name));
        assertEquals("Sat-Thu 9:00-21:00", run.text(branches.getChildAt(1), R.id.working_time_tv));
        branches.getChildAt(1).findViewById(R.id.pickupOptionRL).performClick();
        run.runFor(300);

        // Choosing a branch closes the sheet and copies the branch name, working hours and
        // fulfilment note into the order screen.
        assertTrue(!sheet.isAdded());
        assertEquals("Jahra service centre", run.text(R.id.selected_address_title));
        assertEquals("Working hours: Sat-Thu 9:00-21:00", run.text(R.id.selected_address_details));
        assertEquals("Ready at the branch in 2 working days", run.text(R.id.fulfilmentNote));
        assertEquals("7.000", run.text(R.id.totalAmountTxt));
        assertEquals(View.VISIBLE, run.view(R.id.btn_checkout).getVisibility());

        // With the backend stopped, asking for delivery must end in the generic error message, and
        // the order screen's progress overlay must be hidden again rather than left spinning.
        run.backend.stop();
        run.click(R.id.btn_delivery);
        assertEquals(run.activity.getString(R.string.unexpected_error), run.message());
        assertEquals(View.GONE, run.shown(OrderOulaEFragment.class).requireView().findViewById(R.id.included_progress_layout).getVisibility());
    }

    @Test
    public void deliveryListsTheSavedAddressesAddsOneThereAndAddsItsAreasFee() {
        openOrder();
        run.click(R.id.button_add_to_order);
        // One saved address is expected before the new one is added.
        RecyclerView rows = openDelivery(1);
        assertEquals("Home: Salmiya, Block 10, Street 12, Building 5, Floor 2, Flat 4", row(rows, 0));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.3328);
        fix.setLongitude(48.0287);
        fix.setTime(System.currentTimeMillis());
        // Feeds a GPS reading at the same coordinates the map helper later moves the camera to, so
        // the wait on the camera target below can be met.
        shadowOf((LocationManager) run.activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        run.shown(DeliveryFragment.class).requireView().findViewById(R.id.add_new_address).performClick();
        AddressDetailsFragment form = run.waitFor(AddressDetailsFragment.class);
        ExtensionMap map = map(form);
        run.runUntil("the location", () -> map.getCameraPosition().getTarget().getLatitude() == 29.3328);
        fillForm(form);
        form.requireView().findViewById(R.id.btnSave).performClick();

        // The sheet comes back with two rows: the existing Home address and the new Office address
        // in row 1.
        RecyclerView again = waitForSheet(2);
        assertEquals("Office: Hawally, Block 3, Street 7, Building 21, Floor 1", row(again, 1));
        // The new address is index 2 in the stored list while the sheet shows only two rows, so
        // the stored list holds an address this sheet does not list. custId 1 and area 2 are what
        // the form sent.
        JsonObject saved = run.backend.state().list("addresses").get(2).getAsJsonObject();
        assertEquals(1, saved.get("custId").getAsInt());
        assertEquals(2, saved.get("area").getAsInt());
        again.getChildAt(1).findViewById(R.id.addressOptionRL).performClick();
        run.runFor(300);

        assertEquals("Office", run.text(R.id.selected_address_title));
        // The delivery fee is read inside the delivery-fees layout, because feesText also exists
        // elsewhere on the screen. Total: 7.000 + 1.500 = 8.500.
        assertEquals("1.500", run.text(run.view(R.id.includeDeliveryFeesLayout), R.id.feesText));
        assertEquals("8.500", run.text(R.id.totalAmountTxt));
        assertEquals("Delivered in 3 working days", run.text(R.id.fulfilmentNote));
    }

    @Test
    public void anAddressEditedFromTheDeliverySheetIsSavedAndListed() {
        openOrder();
        RecyclerView rows = openDelivery(1);
        DeliveryFragment sheet = run.shown(DeliveryFragment.class);
        rows.getChildAt(0).findViewById(R.id.overflowMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The overflow menu offers a single item with id 1, which opens the address form to edit
        // that address.
        assertEquals(1, popup.getMenu().size());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(1));
        AddressDetailsFragment form = run.waitFor(AddressDetailsFragment.class);
        // The area field is filled from the saved address once the areas have loaded. Saving
        // before that point would not carry the area over.
        run.runUntil("the areas", () -> "Salmiya".equals(run.text(form.requireView(), R.id.searchEditText)));
        form.requireView().findViewById(R.id.next_button).performClick();
        ((TextView) form.requireView().findViewById(R.id.editStreet)).setText("14");
        form.requireView().findViewById(R.id.btnSave).performClick();

        // Saving replaces the delivery sheet with a new instance, so the test waits for a sheet
        // different from the one captured earlier.
        run.runUntil("the sheet again", () -> run.shown(DeliveryFragment.class) != sheet);
        RecyclerView again = waitForSheet(1);
        assertTrue(row(again, 0).contains("Street 14"));
        // The edited street is stored on the first stored address, the one shown in row 0.
        assertEquals("14", run.backend.state().list("addresses").get(0).getAsJsonObject().get("street").getAsString());
    }

    @Test
    public void checkoutShowsTheMethodsWithFeesAndAPaymentPageLeavesTheOrderUnpaid() {
        toCheckout(false);
        RecyclerView methods = run.view(R.id.paymentMethods_rv);
        assertEquals("KNET", run.text(methods.getChildAt(0), R.id.paymentMethod));
        assertEquals("Card balance", run.text(methods.getChildAt(1), R.id.paymentMethod));
        // 7.000 is the pickup order with no payment fee yet: balance 5 + tag fee 2.
        assertEquals("7.000", run.text(R.id.totalAmountTxt));
        run.click(R.id.btn_pay);
        // Pressing pay with no method chosen only shows a message and creates no order.
        assertEquals("Please select a payment method", run.message());

        methods.getChildAt(0).findViewById(R.id.itemLinearLayout).performClick();
        // The first method adds a fee of 0.250, so the amount due becomes 7.000 + 0.250 = 7.250.
        assertEquals("0.250", run.text(R.id.feesValue));
        assertEquals("7.250", run.text(R.id.paymentAmountValue));
        // Moves the clock 2.1 s before btn_pay is pressed again, after the earlier refused press.
        run.runFor(2100);
        run.click(R.id.btn_pay);
        String url = webUrl();

        // Paying stores exactly one order that carries the fee-inclusive amount, the branch name
        // and the method key. Its first line records card type 1 and the fuel cap tag image.
        JsonObject order = onlyOrder();
        assertEquals(new BigDecimal("7.250"), order.get("amount").getAsBigDecimal());
        assertEquals("Salmiya service centre", order.get("placeEn").getAsString());
        assertEquals("knet", order.get("paymentMethod").getAsString());
        JsonObject line = order.getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals(1, line.get("CardType").getAsInt());
        assertTrue(line.get("ImageUrl").getAsString().endsWith("/oulafuel/files/tag-cap.png"));
        // The web page opened is the payment page for this order's paymentNo.
        assertTrue(url, url.endsWith("/oulafuel/pay/" + order.get("paymentNo").getAsString()));
        run.runFor(1000);
        // Even after another second the order and its payment stay Pending, because the web page
        // never reports a result.
        assertEquals("Pending", order.get("status").getAsString());
        assertEquals("Pending", run.backend.state().list("payments").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void payingFromACardNeedsEnoughBalanceAndDebitsIt() {
        toCheckout(false);
        RecyclerView methods = run.view(R.id.paymentMethods_rv);
        methods.getChildAt(1).findViewById(R.id.itemLinearLayout).performClick();
        assertEquals(View.VISIBLE, run.view(R.id.card_info_drop_down_cards).getVisibility());
        // Paying from a card balance adds no fee, so the amount due stays 7.000.
        assertEquals("7.000", run.text(R.id.paymentAmountValue));
        RecyclerView cards = run.view(R.id.recycler_cards);
        // The card list fills asynchronously, and three cards are expected before one is chosen.
        run.runUntil("the cards", () -> cards.getAdapter().getItemCount() == 3);
        run.click(R.id.card_info_drop_down_cards);
        run.click(run.row(cards, 1));
        run.click(R.id.btn_pay);
        // The second card cannot cover 7.000. Paying is refused before any order is stored.
        assertEquals("Insufficient balance", run.message());
        assertEquals(0, run.backend.state().list("orders").size());

        run.runFor(2100);
        run.click(R.id.card_info_drop_down_cards);
        run.click(run.row(cards, 0));
        run.click(R.id.btn_pay);
        webUrl();
        assertEquals("Paid", onlyOrder().get("status").getAsString());
        // After paying 7.000 from the first card, its stored balance is 43.000, so it held 50.000
        // before.
        assertEquals(new BigDecimal("43.000"), run.backend.state().balance(MY_CAR));
    }

    @Test
    public void theHistoryListsTheOrdersWithStatusColoursAndOpensTheDetails() {
        // Delivery to the Home address, then paying with the first method, leaves one unpaid order
        // to list.
        toCheckout(true);
        ((RecyclerView) run.view(R.id.paymentMethods_rv)).getChildAt(0).findViewById(R.id.itemLinearLayout).performClick();
        run.click(R.id.btn_pay);
        String payUrl = webUrl();
        ((TabLayout) run.view(R.id.bottom_navigation)).getTabAt(2).select();
        run.runFor(500);
        run.runUntil("Home", () -> run.fragmentIn(R.id.home_container_layout) instanceof Home && run.fragmentIn(R.id.home_container_layout).getView() != null);
        run.click(run.row(run.fragmentIn(R.id.home_container_layout).requireView().findViewById(R.id.rv_home_actions), 2));
        run.runUntil("Oula services", () -> run.view(R.id.order_history) != null);
        run.click(R.id.order_history);
        run.runUntil("the orders", () -> run.view(R.id.order_history_rv) != null && ((RecyclerView) run.view(R.id.order_history_rv)).getChildCount() == 1);

        View row = ((RecyclerView) run.view(R.id.order_history_rv)).getChildAt(0);
        JsonObject order = onlyOrder();
        assertEquals(order.get("orderId").getAsString(), run.text(row, R.id.orderNumber));
        assertEquals("Delivery", run.text(row, R.id.fulfilmentTitle));
        assertEquals("Salmiya, block 10, street 12, building 5", run.text(row, R.id.fulfilmentAddress));
        // 8.250 = 7.000 order + 0.250 payment fee + 1.000, so the Home address's delivery fee here
        // is 1.000.
        assertEquals("8.250 KD", run.text(row, R.id.priceText));
        TextView status = row.findViewById(R.id.fulfilmentStatus);
        assertEquals("Waiting for payment", status.getText().toString());
        // An order waiting for payment shows dark orange text on a light orange background.
        assertEquals(Color.parseColor("#E65100"), status.getCurrentTextColor());
        assertEquals(Color.parseColor("#FFF3E0"), ((ColorDrawable) status.getBackground()).getColor());
        row.findViewById(R.id.itemId).performClick();
        // Opening an unpaid order from the history loads the same payment page that checkout
        // opened.
        assertEquals(payUrl, webUrl());
    }

    @Test
    public void eTagTransactionShowsTheTransactionsItIsGiven() {
        // The transactions are passed straight to the fragment's constructor, so the list shows
        // what it is given with no backend call.
        List<TransactionsHistoryModelResponse> given = new Gson().fromJson("[{amount:'+25.000 KD',amountColour:'#2E7D32',description:'Recharge',"
                + "trxDate:'2024-02-04T08:00:00'},{amount:'-5.000 KD',amountColour:'#C62828',description:'Fuel',trxDate:'2024-02-05T19:30:00'}]",
                new TypeToken<List<TransactionsHistoryModelResponse>>() { }.getType());
        ((FragmentActivity) run.activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_container_layout, new ETagTransaction(given)).commitNow();
        RecyclerView list = run.view(R.id.e_tag_transaction_recycler);
        run.runUntil("the rows", () -> list.getChildCount() == 2);
        View second = list.getChildAt(1);
        // The ISO timestamp is shown as day/month/year and on a 12-hour clock, each followed by a
        // space: 19:30 becomes 07:30 PM.
        assertEquals("05/02/2024 ", run.text(second, R.id.transactions_date));
        assertEquals("07:30 PM ", run.text(second, R.id.transactions_time));
        assertEquals("Fuel", run.text(second, R.id.transactions_description));
        TextView amount = second.findViewById(R.id.transactions_amount);
        assertEquals("-5.000 KD", amount.getText().toString());
        // The amount takes the colour given in its amountColour field.
        assertEquals(Color.parseColor("#C62828"), amount.getCurrentTextColor());
    }

    /** Home → My Oula-E → Order, until the card types are shown. */
    private void openOrder() {
        run.runUntil("Home", () -> run.view(R.id.rv_home_actions) != null);
        run.click(run.row(R.id.rv_home_actions, 0));
        run.runUntil("the Order button", () -> run.view(R.id.order_oulae) != null && run.view(R.id.order_oulae).getVisibility() == View.VISIBLE);
        run.click(R.id.order_oulae);
        // The order form is ready only when all three card-type buttons exist. Tests that read
        // child 0 or child 2 rely on this wait.
        run.runUntil("the card types", () -> run.view(R.id.radio_group_id) != null && ((RadioGroup) run.view(R.id.radio_group_id)).getChildCount() == 3);
    }

    /** A line of one fuel cap tag of 5 (7.000 with its fee), delivery to Home or pickup at the first branch, then checkout. */
    private void toCheckout(boolean delivery) {
        openOrder();
        run.click(R.id.button_add_to_order);
        if (delivery) {
            // The delivery branch expects exactly one saved address and picks it.
            openDelivery(1).getChildAt(0).findViewById(R.id.addressOptionRL).performClick();
        } else {
            run.click(R.id.btn_pickup);
            RecyclerView branches = run.waitFor(PickUpFragment.class).requireView().findViewById(R.id.pickup_rv);
            run.runUntil("the branches", () -> branches.getChildCount() == 2);
            branches.getChildAt(0).findViewById(R.id.pickupOptionRL).performClick();
        }
        // Gives the sheet 300 ms to close and pass the choice back before checkout is pressed.
        run.runFor(300);
        run.click(R.id.btn_checkout);
        // Checkout is ready once both payment methods are laid out.
        run.runUntil("checkout", () -> run.view(R.id.paymentMethods_rv) != null && ((RecyclerView) run.view(R.id.paymentMethods_rv)).getChildCount() == 2);
    }

    private RecyclerView openDelivery(int count) {
        run.click(R.id.btn_delivery);
        return waitForSheet(count);
    }

    private RecyclerView waitForSheet(int count) {
        // Counts the laid-out rows, so count must equal the number of addresses the sheet actually
        // shows. Any other count keeps the wait going until runUntil gives up.
        run.runUntil("the addresses", () -> run.shown(DeliveryFragment.class) != null && run.shown(DeliveryFragment.class).getView() != null
                && ((RecyclerView) run.shown(DeliveryFragment.class).requireView().findViewById(R.id.addresses_rv)).getChildCount() == count);
        return run.shown(DeliveryFragment.class).requireView().findViewById(R.id.addresses_rv);
    }

    private String row(RecyclerView rows, int i) {
        View r = rows.getChildAt(i);
        // Joins the address name and details as "name: details", the form the tests compare
        // against.
        return ((TextView) r.findViewById(R.id.address_name)).getText() + ": " + ((TextView) r.findViewById(R.id.address_details)).getText();
    }

    private ExtensionMap map(AddressDetailsFragment form) {
        run.runUntil("the form", () -> form.getView() != null);
        SupportMapFragment mapFragment = (SupportMapFragment) form.getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // A one-element array lets the async map callback hand its map back out of the lambda.
        ExtensionMap[] map = new ExtensionMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        run.runUntil("the map", () -> map[0] != null);
        // Centres the camera on the same coordinates as the simulated GPS reading.
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(29.3328, 48.0287), 15));
        return map[0];
    }

    private void fillForm(AddressDetailsFragment form) {
        View v = form.requireView();
        // next_button is pressed before the fields are filled.
        v.findViewById(R.id.next_button).performClick();
        ((TextView) v.findViewById(R.id.editAddressName)).setText("Office");
        ((TextView) v.findViewById(R.id.editFullName)).setText("Sara Ahmad");
        ((TextView) v.findViewById(R.id.editMobileNumber)).setText("51234567");
        RecyclerView areas = v.findViewById(R.id.recyclerView);
        run.runUntil("the areas", () -> areas.getAdapter() != null);
        v.findViewById(R.id.searchEditText).performClick();
        ((TextView) v.findViewById(R.id.searchEditText)).setText("Haw");
        run.runUntil("the area offered", () -> areas.getChildCount() == 1);
        areas.getChildAt(0).performClick();
        ((TextView) v.findViewById(R.id.editBlockNo)).setText("3");
        ((TextView) v.findViewById(R.id.editStreet)).setText("7");
        ((TextView) v.findViewById(R.id.editBuildingName)).setText("21");
        ((TextView) v.findViewById(R.id.editFloorNo)).setText("1");
    }

    private List<String> lines() {
        List<String> out = new ArrayList<>();
        RecyclerView list = run.view(R.id.recycler_view_order_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // Each line reads "title: quantity and balance" for every laid-out row, so off-screen
            // rows would be missed.
            out.add(((TextView) r.findViewById(R.id.itemTitle)).getText() + ": " + ((TextView) r.findViewById(R.id.itemQtyBalance)).getText());
        }
        return out;
    }

    private String webUrl() {
        run.runUntil("the web page", () -> run.shown(WebViewFragment.class) != null && run.view(R.id.web_view) != null
                && shadowOf((WebView) run.view(R.id.web_view)).getLastLoadedUrl() != null);
        return shadowOf((WebView) run.view(R.id.web_view)).getLastLoadedUrl();
    }

    private JsonObject onlyOrder() {
        JsonArray orders = run.backend.state().list("orders");
        // Fails the test unless exactly one order is stored, then returns it.
        assertEquals(1, orders.size());
        return orders.get(0).getAsJsonObject();
    }
}
