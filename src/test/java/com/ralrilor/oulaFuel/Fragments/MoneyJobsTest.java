/*
 * Exercises the Oula services money flows: recharging a card by voucher or payment page, moving
 * balance between cards, creating vouchers from a balance, and listing draw chances. Each test
 * starts a fresh AppRun without signing in and opens the screen through run.oulaServices. Results
 * are checked both on screen and in the backend's state. balance scales values to three decimals
 * so they compare with equals. The helpers rechargeMyCard, openPayments and submitAndConfirm are
 * used in that order in the recharge tests, and texts flattens any view into lines for contains
 * checks.
 */
package com.ralrilor.oulaFuel.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.BottomSheetDialogDrawChances;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.TransactionAndRechargeDialog;
import com.ralrilor.oulaFuel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/** The money jobs of Oula services: recharges, transfer, vouchers and draw chances, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MoneyJobsTest {
    /**
     * MY_CARD starts at 50.000 and SPARE_CARD at zero: after moving 12.345 they hold 37.655 and
     * 12.345.
     */
    private static final String MY_CARD = "7000740000000000011", SPARE_CARD = "7000740000000000029";
    private AppRun run;

    @Before
    public void setUp() {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private void rechargeMyCard() {
        // Waiting for "50.000 KD" makes sure the card's balance has loaded before any payment
        // starts.
        run.oulaServices(false);
        run.click(R.id.recharge_card);
        run.click(R.id.myCardsLayout);
        run.runUntil("Recharge", () -> run.shown(Recharge.class) != null && run.text(R.id.balance_text_view).equals("50.000 KD"));
    }

    private void openPayments() {
        // Payment rows as the tests use them: 0 opens a payment page and 2 takes a voucher number.
        run.click(R.id.payment_type_drop_down);
    }

    /** Taps the button once it is enabled again, then Yes in the confirmation. */
    private void submitAndConfirm(int buttonId) {
        run.runUntil("the button", () -> run.view(buttonId).isEnabled());
        run.click(buttonId);
        run.runUntil("the confirmation", () -> run.shown(CustomPositiveNegativeDialog.class) != null);
        // Only Yes sends the request; tests that expect a refusal before this step assert that no
        // dialog is shown.
        run.click(run.shown(CustomPositiveNegativeDialog.class), R.id.yes_btn);
    }

    /** All texts that a view shows, one a line. */
    private static String texts(View view) {
        // A text view gives its text and a newline, a group gives its children depth first, and
        // any other view gives "".
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        // Worked: a group holding texts "A" and "B" yields "A\nB\n", so "\n17\n" matches a text
        // that is exactly 17.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    private BigDecimal balance(String cardNo) {
        // equals on BigDecimal compares scale, so 60 becomes 60.000 to match new
        // BigDecimal("60.000"); setScale(3) throws ArithmeticException if more than three decimals
        // would need rounding.
        return run.backend.state().balance(cardNo).setScale(3);
    }

    @Test
    public void aVoucherRechargesMyCardOnceAndShowsTheReceipt() {
        rechargeMyCard();
        openPayments();
        run.click(run.row(R.id.payment_recycler, 2));
        run.type(R.id.amount_edit_text_recharge, "400000000001");
        submitAndConfirm(R.id.recharge_btn_recharge_fragment);
        run.runUntil("the receipt", () -> run.shown(TransactionAndRechargeDialog.class) != null);
        // Receipt row 8 carries the voucher number.
        assertTrue(texts(run.row(run.shown(TransactionAndRechargeDialog.class).requireView().findViewById(R.id.transaction_recharge_recycler_view_rv), 8)).contains("400000000001"));
        // 50 plus the voucher's 10 gives 60.000.
        run.runUntil("the new balance", () -> run.text(R.id.balance_text_view).equals("60.000 KD"));
        assertEquals(new BigDecimal("60.000"), balance(MY_CARD));
        // The backend records which card used the voucher.
        assertEquals(MY_CARD, run.backend.state().voucher("400000000001").get("usedCardNo").getAsString());
        // The receipt dialog must return after the activity is recreated.
        run.turn();
        run.runUntil("the receipt again", () -> run.shown(TransactionAndRechargeDialog.class) != null);
        assertTrue(texts(run.row(run.shown(TransactionAndRechargeDialog.class).requireView().findViewById(R.id.transaction_recharge_recycler_view_rv), 8)).contains("400000000001"));
        run.click(run.shown(TransactionAndRechargeDialog.class), R.id.confirm_btn_transaction_dialog);

        openPayments();
        run.click(run.row(R.id.payment_recycler, 2));
        run.type(R.id.amount_edit_text_recharge, "400000000001");
        submitAndConfirm(R.id.recharge_btn_recharge_fragment);
        // Reusing the same voucher is refused and the balance stays at 60.
        assertEquals("This voucher was already used.", run.message());
        assertEquals(new BigDecimal("60.000"), balance(MY_CARD));

        // Each receipt lists its own twelve rows, also after the one before was closed with back.
        JsonObject another = run.backend.state().voucher("400000000002").deepCopy();
        another.addProperty("voucherNo", "400000000004");
        run.backend.state().list("vouchers").add(another);
        for (String voucher : new String[]{"400000000002", "400000000004"}) {
            run.type(R.id.amount_edit_text_recharge, voucher);
            submitAndConfirm(R.id.recharge_btn_recharge_fragment);
            run.runUntil("the receipt", () -> run.shown(TransactionAndRechargeDialog.class) != null);
            RecyclerView rows = run.shown(TransactionAndRechargeDialog.class).requireView().findViewById(R.id.transaction_recharge_recycler_view_rv);
            assertEquals(12, rows.getAdapter().getItemCount());
            // Back closes the receipt; idling the main looper finishes the dismissal before the
            // null check, which names the voucher if it fails.
            run.shown(TransactionAndRechargeDialog.class).requireDialog().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(voucher, run.shown(TransactionAndRechargeDialog.class));
        }
    }

    @Test
    public void aPaymentOpensThePaymentPageThatCreditsNothingUntilPaid() throws Exception {
        rechargeMyCard();
        openPayments();
        run.click(run.row(R.id.payment_recycler, 0));
        EditText amount = run.view(R.id.amount_edit_text_recharge);
        // Four decimals are rejected on the field before any confirmation is shown.
        amount.setText("12.5005");
        run.click(R.id.recharge_btn_recharge_fragment);
        assertEquals(run.app.getString(R.string.decimal_value_error), String.valueOf(amount.getError()));
        assertNull(run.shown(CustomPositiveNegativeDialog.class));

        amount.setText("12.500");
        submitAndConfirm(R.id.recharge_btn_recharge_fragment);
        run.runUntil("the payment page", () -> run.shown(WebViewFragment.class) != null && run.view(R.id.web_view) != null);
        // The first entry of payments is the one this submit created.
        JsonObject payment = run.backend.state().list("payments").get(0).getAsJsonObject();
        String url = shadowOf((WebView) run.view(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/oulafuel/pay/" + payment.get("paymentNo").getAsString()));
        assertEquals(MY_CARD, payment.get("cardNo").getAsString());
        // After a second the payment is still Pending and the balance still 50, so opening the
        // page credits nothing.
        run.runFor(1000);
        assertEquals("Pending", payment.get("status").getAsString());
        assertEquals(new BigDecimal("50.000"), balance(MY_CARD));

        // Completing the payment in the backend credits it: 50 + 12.5 = 62.500.
        run.backend.state().pay(payment.get("paymentNo").getAsString());
        assertEquals(new BigDecimal("62.500"), balance(MY_CARD));
    }

    @Test
    public void aGuestRechargesAnotherCardByVoucherAndByPayment() {
        String card = "7000750000000000018";
        run.oulaServices(true);
        run.click(R.id.recharge_card);
        run.click(R.id.otherCardsLayout);
        // The prefix defaults to 700074; row 1 is chosen, and only the card's digits after its
        // first six are typed.
        run.runUntil("the prefixes", () -> run.shown(RechargeOulaCard.class) != null && run.text(R.id.pin_code_text_view).equals("700074"));
        run.click(R.id.pin_code_layout);
        run.click(run.row(R.id.pin_code_recycler, 1));
        openPayments();
        run.click(run.row(R.id.payment_recycler, 2));
        run.type(R.id.amount_edit_text_recharge, "400000000002");
        run.type(R.id.oula_card_edit_text_recharge, card.substring(6));
        run.type(R.id.customer_name_edit_text_recharge, "Guest Payer");
        run.type(R.id.email_edit_text_recharge, "payer@example.com");
        // A four-digit mobile number gets mobile_number_error_message on the field and no
        // confirmation.
        run.type(R.id.mobile_edit_text_recharge, "1234");
        run.click(R.id.recharge_btn_recharge_fragment);
        assertEquals(run.app.getString(R.string.mobile_number_error_message), String.valueOf(run.<EditText>view(R.id.mobile_edit_text_recharge).getError()));
        assertNull(run.shown(CustomPositiveNegativeDialog.class));

        run.type(R.id.mobile_edit_text_recharge, "51234567");
        submitAndConfirm(R.id.recharge_btn_recharge_fragment);
        run.runUntil("the receipt", () -> run.shown(TransactionAndRechargeDialog.class) != null);
        // Receipt row 1 shows the full card number, prefix included.
        assertTrue(texts(run.row(run.shown(TransactionAndRechargeDialog.class).requireView().findViewById(R.id.transaction_recharge_recycler_view_rv), 1)).contains(card));
        assertEquals(new BigDecimal("30.000"), balance(card));
        run.click(run.shown(TransactionAndRechargeDialog.class), R.id.confirm_btn_transaction_dialog);

        openPayments();
        run.click(run.row(R.id.payment_recycler, 0));
        run.type(R.id.amount_edit_text_recharge, "5");
        submitAndConfirm(R.id.recharge_btn_recharge_fragment);
        run.runUntil("the payment page", () -> run.shown(WebViewFragment.class) != null && run.view(R.id.web_view) != null);
        JsonObject payment = run.backend.state().list("payments").get(0).getAsJsonObject();
        assertEquals(card, payment.get("cardNo").getAsString());
        // The payment stores the guest's name as payer along with the card.
        assertEquals("Guest Payer", payment.get("payer").getAsString());
        assertTrue(shadowOf((WebView) run.view(R.id.web_view)).getLastLoadedUrl().endsWith(payment.get("paymentNo").getAsString()));
        // As with a signed-in card, an unpaid page leaves the balance unchanged.
        assertEquals(new BigDecimal("30.000"), balance(card));
    }

    @Test
    public void aTransferMovesBalanceBetweenMyCardsRefusesTheSameCardOrTooMuchAndSaysWhenItIsNotSent() {
        run.oulaServices(false);
        run.click(R.id.transfer_balance);
        // Waits until the source list has loaded all three cards.
        run.runUntil("the cards", () -> run.shown(TransferBalance.class) != null && run.<RecyclerView>view(R.id.card_info_recycler_from).getAdapter().getItemCount() == 3);
        run.click(R.id.card_info_drop_down_from);
        run.click(run.row(R.id.card_info_recycler_from, 0));
        run.click(R.id.card_info_drop_down_to);
        // The same card on both sides is refused with select_diff_cardNO.
        run.click(run.row(R.id.card_info_recycler_to, 0));
        run.type(R.id.amount_edit_text, "10");
        run.click(R.id.btn_transfer_balance);
        assertEquals(run.app.getString(R.string.select_diff_cardNO), run.message());

        run.click(R.id.card_info_drop_down_to);
        run.click(run.row(R.id.card_info_recycler_to, 1));
        // 50.001 is 0.001 more than the 50.000 on the card, so it is refused before confirmation.
        run.type(R.id.amount_edit_text, "50.001");
        run.click(R.id.btn_transfer_balance);
        assertEquals(run.app.getString(R.string.insufficient_balance), run.message());
        assertNull(run.shown(CustomPositiveNegativeDialog.class));

        run.type(R.id.amount_edit_text, "12.345");
        // Worked: 50 − 12.345 = 37.655 on the source and 0 + 12.345 on the target, on screen and
        // in the backend.
        submitAndConfirm(R.id.btn_transfer_balance);
        assertEquals("The balance was transferred.", run.message());
        assertEquals("37.655 KD", run.text(R.id.currentBalanceFrom));
        assertEquals("12.345 KD", run.text(R.id.currentBalanceTo));
        assertEquals(new BigDecimal("37.655"), balance(MY_CARD));
        assertEquals(new BigDecimal("12.345"), balance(SPARE_CARD));

        run.type(R.id.amount_edit_text, "1");
        // With the backend stopped the transfer fails with unexpected_error and the shown balance
        // keeps its last value.
        run.backend.stop();
        submitAndConfirm(R.id.btn_transfer_balance);
        assertEquals(run.activity.getString(R.string.unexpected_error), run.message());
        assertEquals("37.655 KD", run.text(R.id.currentBalanceFrom));
    }

    @Test
    public void aVoucherFromMyBalanceIsListedSharedAsTheAppLinkAndCopied() {
        run.oulaServices(false);
        run.click(R.id.OulaVoucherCardViewId);
        run.runUntil("the cards", () -> run.shown(OulaVoucher.class) != null && run.<RecyclerView>view(R.id.card_info_recycler_cards).getAdapter().getItemCount() == 3);
        run.click(R.id.card_info_drop_down_cards);
        run.click(run.row(R.id.card_info_recycler_cards, 0));
        // Worked: 50 − 7.5 leaves 42.500.
        run.type(R.id.amount_edit_text, "7.5");
        run.click(R.id.btn_generate);
        assertEquals("The voucher was created.", run.message());
        assertEquals("42.500 KD", run.text(R.id.currentBalance));
        assertEquals(new BigDecimal("42.500"), balance(MY_CARD));
        // The new voucher is read at index 3, the entry after the first three.
        JsonObject voucher = run.backend.state().list("vouchers").get(3).getAsJsonObject();
        String no = voucher.get("voucherNo").getAsString();
        // equals checks scale, so the stored amount keeps the typed scale of 7.5.
        assertEquals(new BigDecimal("7.5"), voucher.get("amount").getAsBigDecimal());

        View row = run.row(R.id.voucher_details_recycler, 0);
        assertEquals(1, run.<RecyclerView>view(R.id.voucher_details_recycler).getAdapter().getItemCount());
        assertTrue(texts(row).contains(no));
        row.findViewById(R.id.share_id).performClick();
        // Share starts a chooser; the send intent is inside EXTRA_INTENT.
        Intent shared = shadowOf(run.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the app link built from the voucher number.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/mobapp/voucher?voucherno=" + no + "&issuer=4"));
        row.findViewById(R.id.copy_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) run.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the bare voucher number on the clipboard.
        assertEquals(no, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void myDrawChancesAreListed() {
        rechargeMyCard();
        run.click(R.id.recharge_btn_home);
        // The sheet's list fills after it opens, so the wait is for a known draw name.
        run.runUntil("the draws", () -> run.shown(BottomSheetDialogDrawChances.class) != null
                && texts(run.shown(BottomSheetDialogDrawChances.class).requireView()).contains("Yearly draw"));
        String shown = texts(run.shown(BottomSheetDialogDrawChances.class).requireView());
        // One line must be exactly 17, and a draw that is not listed for this user must be absent.
        assertTrue(shown, shown.contains("Yearly draw") && shown.contains("\n17\n"));
        assertFalse(shown, shown.contains("Launch draw"));
    }
}
