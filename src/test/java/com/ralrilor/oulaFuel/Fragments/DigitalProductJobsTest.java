/*
 * Drives the app under Robolectric from a signed-in home screen into digital products, and checks
 * the category grid, a service's order form, the order summary and payment by card. It also reads
 * the backend's state to confirm balances and stored orders. Each test gets its own AppRun, which
 * setUp signs in and tearDown stops. The helpers build on each other: openDigitalProducts reaches
 * the category list, openService opens one service's form, gameCreditSummary carries on to the
 * summary, and chooseCard selects a card there. summary and texts turn list rows into strings, and
 * Contacts answers the one phone lookup that the contact-pick test triggers.
 */
package com.ralrilor.oulaFuel.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Home → Digital products: the categories, a service's order form, the summary and paying it from a card. */
@RunWith(RobolectricTestRunner.class)
public class DigitalProductJobsTest {
    /**
     * Card whose balance the payment tests read: it starts at 50 (asserted unchanged after the
     * refusal) and a 19 KD payment leaves 31.
     */
    private static final String CAR = "7000740000000000011";
    private AppRun run;

    @Before
    public void setUp() {
        // A fresh run per test; since every test signs in here, openDigitalProducts only has to
        // wait for Home.
        run = new AppRun();
        run.signIn("sara@example.com", "Password1");
    }

    @After
    public void tearDown() {
        // @After runs whether the test passed or failed, so the run is stopped either way.
        run.stop();
    }

    @Test
    public void eachCategoryOpensAGridOfItsServices() {
        openDigitalProducts();
        assertEquals(run.app.getString(R.string.digital_products), run.text(R.id.tool_bar_text_view));
        RecyclerView categories = run.view(R.id.rv_otherServices_actions);
        // One category row per entry in the backend's productCategories list.
        assertEquals(run.backend.state().list("productCategories").size(), categories.getAdapter().getItemCount());
        assertEquals("Games", run.text(run.row(categories, 1), R.id.category_type_text_view));
        RecyclerView games = run.row(categories, 1).findViewById(R.id.category_info_recycler);
        // A category's service list stays hidden until its drop-down is tapped.
        assertEquals(View.GONE, games.getVisibility());
        run.row(categories, 1).findViewById(R.id.category_type_drop_down).performClick();
        assertEquals(View.VISIBLE, games.getVisibility());
        assertEquals(List.of("Game store credit"), texts(games, R.id.service_tv));
        // Opening row 0 is checked separately; each category row has its own inner service list.
        run.row(categories, 0).findViewById(R.id.category_type_drop_down).performClick();
        assertEquals(List.of("Telecom One", "Telecom Two prepaid"), texts(run.row(categories, 0).findViewById(R.id.category_info_recycler), R.id.service_tv));
        run.row(games, 0).performClick();
        // The form counts as ready only once its description view is visible, so the asserts below
        // never read a half-built screen.
        run.runUntil("the order form", () -> run.shown(CreateDigitalServiceOrderFragment.class) != null && run.view(R.id.descTextId) != null && run.view(R.id.descTextId).getVisibility() == View.VISIBLE);
        assertEquals("Game store credit", run.text(R.id.tool_bar_text_view));
        assertEquals("A code for the game store, sent by SMS.", run.text(R.id.descTextId));
    }

    @Test
    public void theOrderFormComesBackWhenTheScreenTurns() {
        openService(1, 0);
        Activity turned = run.activity;
        // turn recreates the activity; assertNotSame proves a new instance, and the form must then
        // rebuild with the same title and description.
        run.turn();
        assertNotSame(turned, run.activity);
        run.runUntil("the order form again", () -> run.view(R.id.descTextId) != null && run.view(R.id.descTextId).getVisibility() == View.VISIBLE);
        assertEquals("Game store credit", run.text(R.id.tool_bar_text_view));
        assertEquals("A code for the game store, sent by SMS.", run.text(R.id.descTextId));
    }

    @Test
    public void aDenominationWithItsQuantityDiscountGoesToTheSummaryOnceTheOperatorTakesTheNumber() {
        openService(0, 0);
        assertEquals(List.of("Telecom One prepaid", "Telecom One bill"), texts(run.view(R.id.recyclerView_radioButtons), R.id.radio_button));
        assertEquals(List.of("2.500 KD", "5 KD"), texts(run.view(R.id.recyclerView_amount_id), R.id.btn_model_id));
        RecyclerView quantities = run.view(R.id.recyclerView_qty_id);
        assertEquals(List.of("1", "2", "3", "4", "5"), texts(quantities, R.id.btn_model_id));
        // Quantity 4 has no offer, so its label is INVISIBLE, which keeps its space, while
        // quantity 5 shows its discount.
        assertEquals(View.INVISIBLE, run.row(quantities, 3).findViewById(R.id.tv_model_id).getVisibility());
        assertEquals("0.500 KD off 5 cards", run.text(run.row(quantities, 4), R.id.tv_model_id));

        // 51234567 is refused for the prepaid type with a message and the form stays open;
        // 91234567 is accepted below.
        run.type(R.id.editTextContact, "51234567");
        run.click(R.id.btn_next);
        assertEquals("This number is not a Telecom One prepaid number.", run.message());
        assertTrue(run.shown(CreateDigitalServiceOrderFragment.class).isVisible());

        run.type(R.id.editTextContact, "91234567");
        run.row(R.id.recyclerView_qty_id, 4).findViewById(R.id.btn_model_id).performClick();
        // Worked total: 2.500 × 5 = 12.500 before the discount, less 0.500 off 5 cards = 12.000.
        assertEquals("2.500 KD, Quantity 5 = KD 12.000", run.text(R.id.tvTotalId));
        assertEquals("KD 12.500", run.text(R.id.tvTotalBeforeDiscount));
        run.click(R.id.btn_next);
        run.runUntil("the summary", () -> run.shown(OrderSummaryFragment.class) != null);
        assertEquals(List.of("Service name: Telecom One", "Mobile number: 91234567", "Quantity: 5", "Denomination: 2.500 KD",
                "Amount: KD 2.500", "Total amount: KD 12.500", "Payment amount: KD 12.000"), summary(R.id.summaryRecyclerView));
        // Reaching the summary stores no order; orders appear only after paying.
        assertEquals(0, run.backend.state().list("productOrders").size());
    }

    @Test
    public void aTypedAmountIsCheckedAndZeroRefused() {
        openService(0, 0);
        // Picking the second type swaps the quantity list for a free amount field.
        run.row(R.id.recyclerView_radioButtons, 1).findViewById(R.id.radio_button).performClick();
        assertEquals(View.VISIBLE, run.view(R.id.amount_edit_text).getVisibility());
        assertEquals(View.GONE, run.view(R.id.recyclerView_qty_id).getVisibility());
        run.type(R.id.editTextContact, "91234567");
        EditText amount = run.view(R.id.amount_edit_text);
        // The amount is checked in order: empty gives the required error, more than three decimals
        // gives decimal_value_error on the field, and zero gives the same text as a message dialog
        // instead.
        run.click(R.id.btn_next);
        assertEquals(run.app.getString(R.string.required), amount.getError().toString());
        run.type(R.id.amount_edit_text, "1.2345");
        run.click(R.id.btn_next);
        assertEquals(run.app.getString(R.string.decimal_value_error), amount.getError().toString());
        run.type(R.id.amount_edit_text, "0");
        run.click(R.id.btn_next);
        assertEquals(run.app.getString(R.string.decimal_value_error), run.message());

        run.type(R.id.amount_edit_text, "7.250");
        run.click(R.id.btn_next);
        run.runUntil("the summary", () -> run.shown(OrderSummaryFragment.class) != null);
        // With a typed amount the quantity is 1 and the summary has no Denomination row, so six
        // rows instead of seven.
        assertEquals(List.of("Service name: Telecom One", "Mobile number: 91234567", "Quantity: 1", "Amount: KD 7.250",
                "Total amount: KD 7.250", "Payment amount: KD 7.250"), summary(R.id.summaryRecyclerView));
    }

    @Test
    public void aNumberIsPickedFromTheContactsOnceTheirAccessIsAllowed() {
        // Registers Contacts under the contacts authority, so the picked URI resolves to a row
        // during the test.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        openService(1, 0);
        run.click(R.id.imageViewContact);
        // The first tap without the permission requests READ_CONTACTS.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(run.activity).getLastRequestedPermission().requestedPermissions[0]);
        run.runFor(2100);
        // A second tap, still without the permission, shows the contact_access dialog instead of
        // requesting again.
        run.click(R.id.imageViewContact);
        CustomPositiveNegativeDialog ask = run.shown(CustomPositiveNegativeDialog.class);
        assertEquals(run.app.getString(R.string.contact_access), ask.requireArguments().getString("Message"));
        // Yes opens this app's details page in system settings, addressed by a package URI.
        ask.requireView().findViewById(R.id.yes_btn).performClick();
        Intent settings = shadowOf(run.app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", run.app.getPackageName(), null), settings.getData());

        shadowOf(run.app).grantPermissions(Manifest.permission.READ_CONTACTS);
        run.click(R.id.imageViewContact);
        // Once granted, the tap starts a pick over phone numbers for a result.
        Intent pick = shadowOf(run.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
        // Returns phone id 7, which Contacts.query answers with "+965 5123 4567".
        shadowOf(run.activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 7)));
        // Idling the main looper lets the result be handled before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The field holds the number without its leading code and spaces.
        assertEquals("51234567", run.text(R.id.editTextContact));
    }

    @Test
    public void aCardWithEnoughBalancePaysAndTheOrderResultIsShown() {
        // Worked payment for quantity 2: 2 × 10 = 20, less 1 KD off = 19.000.
        gameCreditSummary(2);
        assertEquals("Payment amount: KD 19.000", summary(R.id.summaryRecyclerView).get(6));
        // The summary must keep its payment row after the activity is recreated.
        run.turn();
        run.waitFor(OrderSummaryFragment.class);
        assertEquals("Payment amount: KD 19.000", summary(R.id.summaryRecyclerView).get(6));
        chooseCard(0);
        run.click(R.id.btn_pay);
        run.runUntil("the order result", () -> run.shown(CreateOrderResult.class) != null);

        // compareTo ignores scale, so 31 matches 31.000; 50 − 19 = 31.
        assertEquals(0, new BigDecimal("31.000").compareTo(run.backend.state().balance(CAR)));
        JsonArray orders = run.backend.state().list("productOrders");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(300, order.get("serviceId").getAsInt());
        assertEquals(2, order.get("qty").getAsInt());
        // The result screen is rebuilt after a turn and still lists the stored order.
        run.turn();
        run.waitFor(CreateOrderResult.class);
        assertEquals(run.app.getString(R.string.order_result), run.text(R.id.tool_bar_text_view));
        assertEquals("Your order is complete.", run.text(R.id.responseText));
        List<String> rows = summary(R.id.resultRecyclerView);
        // The first result row shows the orderId that the backend stored.
        assertEquals("Order number: " + order.get("orderId").getAsString(), rows.get(0));
        assertEquals("Order amount: 19.000 KD", rows.get(6));
        assertEquals("Payment status: Paid", rows.get(7));
        assertEquals("Order status: Completed", rows.get(8));
    }

    @Test
    public void aCardWithTooLittleBalanceIsRefusedByTheAppAndByTheStandIn() {
        gameCreditSummary(1);
        // Paying before any card is chosen is stopped with Please_select_card.
        run.click(R.id.btn_pay);
        assertEquals(run.app.getString(R.string.Please_select_card), run.message());
        // Card 1's listed balance is below 19, so the app refuses before calling the backend.
        chooseCard(1);
        run.click(R.id.btn_pay);
        assertEquals(run.app.getString(R.string.insufficient_balance), run.message());

        // A payment code holds 45 of the 50 on the car's card, which the card list does not show.
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        JsonObject token = new JsonObject();
        token.addProperty("tokenNo", "5550001234");
        token.addProperty("cardNo", CAR);
        token.addProperty("amount", new BigDecimal("45.000"));
        token.addProperty("status", "active");
        token.addProperty("createdOn", now);
        // The expiry is thirty minutes after creation, in the same format as createdOn.
        token.addProperty("expiresAt", LocalDateTime.now().plusMinutes(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        run.backend.state().list("tokens").add(token);
        // The list still shows 50 on card 0, so the app sends the payment; the backend refuses it
        // because 50 − 45 = 5 is below 19.
        chooseCard(0);
        run.click(R.id.btn_pay);
        run.runUntil("the refusal", () -> run.shown(MessageDialogFragment.class) != null);
        assertEquals("The card balance is not enough.", run.message());
        // After the refusal the home container shows Home again.
        assertTrue(run.fragmentIn(R.id.home_container_layout) instanceof Home);
        // The refused payment leaves the balance at 50 and stores no order.
        assertEquals(0, new BigDecimal("50").compareTo(run.backend.state().balance(CAR)));
        assertEquals(0, run.backend.state().list("productOrders").size());
    }

    /** The contacts app's phone numbers: the one picked in the test. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has a single NUMBER column.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Only id 7 gets a row; any other id yields an empty cursor.
            if (ContentUris.parseId(uri) == 7) cursor.addRow(new Object[]{"+965 5123 4567"});
            return cursor;
        }

        /**
         * The remaining overrides change nothing and return null or 0; the test only queries.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void openDigitalProducts() {
        run.runUntil("Home", () -> run.shown(Home.class) != null);
        // Home action row 3 leads to the digital products screen, which the next wait checks.
        run.click(run.row(R.id.rv_home_actions, 3));
        // The categories load after the fragment appears, so the wait also requires the list's
        // adapter to be set.
        run.runUntil("the categories", () -> run.shown(DigitalProductsFragment.class) != null && run.view(R.id.rv_otherServices_actions) != null
                && ((RecyclerView) run.view(R.id.rv_otherServices_actions)).getAdapter() != null);
    }

    /**
     * category and service are adapter positions: (0, 0) is Telecom One and (1, 0) is Game store
     * credit.
     */
    private void openService(int category, int service) {
        openDigitalProducts();
        View item = run.row(R.id.rv_otherServices_actions, category);
        item.findViewById(R.id.category_type_drop_down).performClick();
        run.row(item.findViewById(R.id.category_info_recycler), service).performClick();
        run.runUntil("the order form", () -> run.shown(CreateDigitalServiceOrderFragment.class) != null && run.view(R.id.descTextId) != null && run.view(R.id.descTextId).getVisibility() == View.VISIBLE);
    }

    /** The game store's 10 KD code (2 for 1 KD off) to 51234567, up to the summary. */
    private void gameCreditSummary(int quantity) {
        openService(1, 0);
        // Quantity rows start at 1, so quantity q sits at position q − 1.
        run.row(R.id.recyclerView_qty_id, quantity - 1).findViewById(R.id.btn_model_id).performClick();
        // The game service accepts 51234567, which the prepaid telecom service refuses.
        run.type(R.id.editTextContact, "51234567");
        run.click(R.id.btn_next);
        run.runUntil("the summary", () -> run.shown(OrderSummaryFragment.class) != null);
    }

    private void chooseCard(int position) {
        // The cards load after the summary, so the drop-down is opened only once the list has
        // items.
        run.runUntil("the cards", () -> ((RecyclerView) run.view(R.id.recycler_cards)).getAdapter().getItemCount() > 0);
        run.click(R.id.card_info_drop_down_cards);
        run.click(run.row(R.id.recycler_cards, position));
    }

    /** The rows of a summary list as "title: value", each bound by the list's own adapter. */
    private List<String> summary(int listId) {
        RecyclerView list = run.view(listId);
        // Unchecked cast so the list's adapter can create and bind plain ViewHolders.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a new holder, so rows that are off screen are read too;
            // the list is only the parent for inflation.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // A row reads as its title, ": " and its value, for example "Quantity: 5".
            rows.add(((TextView) holder.itemView.findViewById(R.id.tvTitle)).getText() + ": " + ((TextView) holder.itemView.findViewById(R.id.tvValue)).getText());
        }
        return rows;
    }

    private List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        // One text per adapter position, read from the row view that run.row gives.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            out.add(run.text(run.row(list, i), textId));
        return out;
    }
}
