/*
 * Tests the card and Oula-E tag screens by driving the app through AppRun and its backend, whose
 * cards are looked up by number. Most tests sign in and tap an action on Home by position: 0 opens
 * My Oula-E and 2 opens Oula services, which leads to My cards and transactions. Each test checks
 * what the screen shows (text, messages, row colours) against the backend's card state and
 * settings. The last test skips sign-in and shows dialogs straight onto the first activity with
 * hand-built argument bundles through show().
 */
package com.ralrilor.oulaFuel.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ralrilor.oulaFuel.Activities.Language;
import com.ralrilor.oulaFuel.Adapters.DropDownAdapter;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.ConfirmAddOulaEDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeWithTextDialog;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.RenamCardDialogFragment;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cards and Oula-E tags: My cards / My Oula-E, rename, cancel, register, add a tag by NFC, transactions. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {
    /**
     * Card numbers as held by the backend: MY_CAR and SPARE both appear in the customer's My cards
     * list, and FREE_CARD starts with custId 0 until registered.
     */
    private static final String MY_CAR = "7000740000000000011", SPARE = "7000740000000000029", FREE_CARD = "7000740000000000045";
    private AppRun run;

    @Before
    public void setUp() {
        // No sign-in here: openFromHome signs in, and the dialog test only launches the app.
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void myOulaEShowsTheTagAndRefreshesItsBalance() {
        openFromHome(0);
        assertEquals(run.app.getString(R.string.my_oulae), run.text(R.id.tool_bar_text_view));
        run.runUntil("the tag", () -> "Family car tag".equals(run.text(R.id.card_name)));
        assertEquals("100037", run.text(R.id.card_serial));
        // Balances are shown with three decimals, so 35.5 set below reads "35.500 KD".
        assertEquals("20.000 KD", run.text(R.id.balance_text));
        assertEquals(1, cardList().getAdapter().getItemCount());
        run.runFor(500);
        assertEquals(View.VISIBLE, run.view(R.id.order_oulae).getVisibility());

        // The balance is changed only in the backend, so the new value can reach the screen only
        // through the refresh.
        run.backend.state().card("7000740000000000037").addProperty("balance", 35.5);
        run.click(R.id.refresh_text_view);
        run.runUntil("the new balance", () -> "35.500 KD".equals(run.text(R.id.balance_text)));
        // The refreshed balance also reaches the drop-down entry's text, not just the balance
        // field.
        assertTrue(((DropDownAdapter) cardList().getAdapter()).getList().get(0).getSpannableString().toString().endsWith("35.500 KD"));
    }

    @Test
    public void aCardIsRenamedAndAnEmptyNameIsRefused() {
        openMyCards();
        pickCard(0);
        run.click(R.id.iv_edit_card_name);
        CustomPositiveNegativeWithTextDialog dialog = run.waitFor(CustomPositiveNegativeWithTextDialog.class);
        EditText name = dialog.requireView().findViewById(R.id.cardName_id);
        assertEquals("My car", name.getText().toString());

        // A blank name is refused with a message, and the dialog stays showing.
        name.setText("   ");
        run.click(dialog, R.id.yes_btn);
        assertEquals("Please enter a name of up to 30 characters.", run.message());
        assertTrue(dialog.requireDialog().isShowing());

        // Surrounding spaces are trimmed: the field shows and the backend stores "Work car".
        name.setText("  Work car ");
        run.click(dialog, R.id.yes_btn);
        assertEquals("The card name was changed.", run.message());
        run.runUntil("the new name", () -> "Work car".equals(run.text(R.id.card_name)));
        assertEquals("Work car", run.backend.state().card(MY_CAR).get("displayName").getAsString());
    }

    @Test
    public void anEmptyCardIsCancelledAndACardWithBalanceIsRefused() {
        openMyCards();
        assertEquals(2, cardList().getAdapter().getItemCount());
        pickCard(1);
        assertEquals("Spare card", run.text(R.id.card_name));
        // The spare card is cancelled after confirmation; the list shrinks to one and falls back
        // to My car.
        run.click(R.id.delete_card_layout);
        run.click(run.waitFor(CustomPositiveNegativeDialog.class), R.id.yes_btn);
        assertEquals("The card was cancelled.", run.message());
        assertEquals("cancelled", run.backend.state().card(SPARE).get("status").getAsString());
        assertEquals(1, cardList().getAdapter().getItemCount());
        assertEquals("My car", run.text(R.id.card_name));

        // My car is refused straight away with card_delete_message: no confirm dialog opens and
        // its status stays active.
        run.click(R.id.delete_card_layout);
        assertEquals(run.app.getString(R.string.card_delete_message), run.message());
        assertNull(run.shown(CustomPositiveNegativeDialog.class));
        assertEquals("active", run.backend.state().card(MY_CAR).get("status").getAsString());
    }

    @Test
    public void aCardIsRegisteredByItsNumberAndSerial() {
        openMyCards();
        run.click(R.id.add_new);
        run.runUntil("RegisterNewCard", () -> run.view(R.id.add_oula_card_btn) != null);
        // The number lacks its first digit, so the field shows cardnumbervalidation and nothing is
        // sent.
        run.type(R.id.new_oula_card_number_edit_text, FREE_CARD.substring(1));
        run.type(R.id.new_serial_number_edit_text, "100045");
        run.click(R.id.add_oula_card_btn);
        assertEquals(run.app.getString(R.string.cardnumbervalidation), ((EditText) run.view(R.id.new_oula_card_number_edit_text)).getError().toString());

        run.type(R.id.new_oula_card_number_edit_text, FREE_CARD);
        // A serial that does not belong to the number gives the mismatch message and leaves custId
        // at 0.
        run.type(R.id.new_serial_number_edit_text, "100046");
        run.click(R.id.add_oula_card_btn);
        assertEquals("The card number and serial do not match.", run.message());
        assertEquals(0, run.backend.state().card(FREE_CARD).get("custId").getAsInt());

        run.type(R.id.new_serial_number_edit_text, "100045");
        run.click(R.id.add_oula_card_btn);
        assertEquals("The card was added to your account.", run.message());
        assertEquals(1, run.backend.state().card(FREE_CARD).get("custId").getAsInt());
        // A successful registration also stores the number in Constants.oulaCardNum.
        assertEquals(FREE_CARD, Constants.oulaCardNum);
    }

    @Test
    public void aTagReadByNfcJoinsTheCustomersTags() {
        // The device reports NFC but the adapter starts disabled, and card ordering is closed in
        // the backend's settings.
        shadowOf(run.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(run.app);
        shadowOf(nfc).setEnabled(false);
        run.backend.state().settings().addProperty("cardOrdersOpen", false);
        openFromHome(0);
        run.runUntil("the tag", () -> "Family car tag".equals(run.text(R.id.card_name)));
        run.runUntil("ordering closed", () -> run.view(R.id.order_oulae).getVisibility() == View.GONE);
        run.click(R.id.add_new);
        // With NFC off, add_new only shows enable_your_nfc instead of opening AddNewOulaE.
        assertEquals(run.app.getString(R.string.enable_your_nfc), run.message());

        shadowOf(nfc).setEnabled(true);
        ((FragmentActivity) run.activity).getSupportFragmentManager().popBackStack();
        run.runUntil("My Oula-E", () -> run.view(R.id.add_new) != null);
        run.click(R.id.add_new);
        run.runUntil("AddNewOulaE", () -> run.fragmentIn(R.id.home_container_layout) instanceof AddNewOulaE);
        assertNull(run.shown(MessageDialogFragment.class));
        // AddNewOulaE has turned on foreground dispatch for this activity.
        assertTrue(shadowOf(nfc).getEnabledActivity() == run.activity);

        // The system fills the foreground-dispatch intent with the tag and hands it to the activity in front.
        Intent tag = new Intent(shadowOf(shadowOf(nfc).getIntent()).getSavedIntent()).setAction(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_ID, new byte[]{0x04, (byte) 0xFF, (byte) 0xEE, (byte) 0xDD, (byte) 0xCC, (byte) 0xBB, (byte) 0xAA});
        // Delivering the intent as a new intent on the activity lets the open AddNewOulaE read the
        // tag id and register it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(run.activity, tag);
        assertEquals("The tag was added to your account.", run.message());
        // The tag is now stored under customer 1.
        assertEquals(1, run.backend.state().card("7000740000000000052").get("custId").getAsInt());

        ((FragmentActivity) run.activity).getSupportFragmentManager().popBackStack();
        // Back on My Oula-E, the list holds both tags.
        run.runUntil("both tags", () -> run.view(R.id.card_number_recycler) != null && cardList().getAdapter().getItemCount() == 2);
    }

    @Test
    public void transactionsOfACardAndByFilter() {
        openMyCards();
        pickCard(0);
        // Transactions of the picked card hide the filter radio group; debits show red with "-"
        // and credits green with "+".
        run.click(R.id.transactions_card_view);
        RecyclerView rows = waitForRows(2);
        assertEquals(View.GONE, run.view(R.id.radioGroup).getVisibility());
        assertRow(rows, 0, "-10.000 KD", "#C62828");
        assertRow(rows, 1, "+60.000 KD", "#2E7D32");

        FragmentActivity activity = (FragmentActivity) run.activity;
        // Two pops leave the transactions and My cards screens for Oula services.
        activity.getSupportFragmentManager().popBackStack();
        activity.getSupportFragmentManager().popBackStack();
        run.runUntil("Oula services", () -> run.view(R.id.transactions) != null);
        run.click(R.id.transactions);
        // From Oula services, the default filter shows one row, rb_all shows four and
        // rb_transactions_oula_e shows two.
        rows = waitForRows(1);
        assertRow(rows, 0, "-10.000 KD", "#C62828");
        run.click(R.id.rb_all);
        waitForRows(4);
        run.click(R.id.rb_transactions_oula_e);
        rows = waitForRows(2);
        assertRow(rows, 0, "-5.000 KD", "#C62828");
        assertRow(rows, 1, "+25.000 KD", "#2E7D32");
    }

    @Test
    public void theUnopenedDialogsWorkWithTheirArguments() {
        // Launches without signing in; Language is the first activity.
        run.launch();
        run.runUntil("Language", () -> run.activity instanceof Language);
        Language first = (Language) run.activity;
        Bundle args = new Bundle();
        args.putString("messageText", "Type the serial again");
        args.putString("serial", "AB12-3456");
        ConfirmAddOulaEDialogFragment confirm = show(new ConfirmAddOulaEDialogFragment(), args);
        EditText serial = confirm.requireView().findViewById(R.id.confirmSerial);
        // The typed serial has 8 characters against the expected 9, so the field shows
        // serial_length and the dialog stays.
        serial.setText("AB123456");
        run.click(confirm, R.id.confirm_btn_message_dialog);
        assertEquals(run.app.getString(R.string.serial_length), serial.getError().toString());
        // Right length but a different serial: the mismatch message shows and the dialog is
        // dismissed.
        serial.setText("AB12-3457");
        run.click(confirm, R.id.confirm_btn_message_dialog);
        assertEquals(run.app.getString(R.string.serial_and_confrimserial_not_match), run.message());
        assertFalse(confirm.isAdded());
        // A new instance is needed because the previous one was dismissed.
        confirm = show(new ConfirmAddOulaEDialogFragment(), args);
        ((EditText) confirm.requireView().findViewById(R.id.confirmSerial)).setText(" AB12-3456 ");
        // Spaces around the typed serial are ignored, so it matches and success_message shows.
        run.click(confirm, R.id.confirm_btn_message_dialog);
        assertEquals(run.app.getString(R.string.success_message), run.message());

        args = new Bundle();
        args.putString("messageText", "Blocked");
        args.putString("btnText", "Choose language");
        // The flag is passed as the string "true", not a boolean.
        args.putString("isForLanguageFragment", "true");
        RenamCardDialogFragment rename = show(new RenamCardDialogFragment(), args);
        assertEquals("Choose language", run.text(rename.requireView(), R.id.confirm_btn_message_dialog));
        // The button starts a new activity and finishes Language; the new activity's intent
        // carries IsFRomUserBlocked "true".
        run.click(rename, R.id.confirm_btn_message_dialog);
        run.runUntil("Language again", () -> run.activity != first);
        assertTrue(first.isFinishing());
        assertEquals("true", run.activity.getIntent().getStringExtra("IsFRomUserBlocked"));
    }

    // The screens as the app opens them

    private void openFromHome(int item) {
        run.signIn("sara@example.com", "Password1");
        // Waits for the Home fragment and its actions list before tapping a row by adapter
        // position.
        run.runUntil("Home", () -> run.shown(Home.class) != null && run.view(R.id.rv_home_actions) != null);
        run.click(run.row(R.id.rv_home_actions, item));
    }

    private void openMyCards() {
        openFromHome(2);
        run.runUntil("Oula services", () -> run.view(R.id.myCardsViewId) != null);
        run.click(R.id.myCardsViewId);
        // Waits until at least one card is loaded, then checks the toolbar title.
        run.runUntil("My cards", () -> run.view(R.id.card_number_recycler) != null && cardList().getAdapter().getItemCount() > 0);
        assertEquals(run.app.getString(R.string.my_cards), run.text(R.id.tool_bar_text_view));
    }

    private RecyclerView cardList() {
        return run.view(R.id.card_number_recycler);
    }

    private void pickCard(int position) {
        // Opens the drop-down first so the card rows are laid out to click.
        run.click(R.id.card_number_drop_down);
        run.click(run.row(cardList(), position));
    }

    private RecyclerView waitForRows(int count) {
        // Counts the adapter's items, not child views, so every row is counted, including ones off
        // screen.
        run.runUntil(count + " transactions", () -> run.view(R.id.transactionsHistory_recycler_rv) != null
                && ((RecyclerView) run.view(R.id.transactionsHistory_recycler_rv)).getAdapter().getItemCount() == count);
        return run.view(R.id.transactionsHistory_recycler_rv);
    }

    private void assertRow(RecyclerView rows, int position, String amount, String colour) {
        TextView shown = run.row(rows, position).findViewById(R.id.transactions_amount);
        assertEquals(amount, shown.getText().toString());
        // The colour is compared as the int that Color.parseColor gives for the hex string.
        assertEquals(Color.parseColor(colour), shown.getCurrentTextColor());
    }

    // Dialogs

    private <T extends DialogFragment> T show(T dialog, Bundle args) {
        dialog.setArguments(args);
        dialog.show(((FragmentActivity) run.activity).getSupportFragmentManager(), "");
        // Idling the main looper runs the pending show, so the dialog's view exists when the
        // caller calls requireView.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
