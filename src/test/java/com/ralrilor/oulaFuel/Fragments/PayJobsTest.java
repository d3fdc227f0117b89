/*
 * Tests paying at the station from the signed-in app: generating a QR payment token, showing,
 * sharing and cancelling saved tokens, serving a token over NFC, and the two-tab payment services
 * screen. Setup turns on simulated NFC hardware before sign-in, and each test then reaches its
 * screen from Home through openFromHome. Tokens are checked both in the backend's stored list and
 * in the screens, including decoding the drawn QR bitmap back to its token number with decode.
 */
package com.ralrilor.oulaFuel.Fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.CustomChangeOulaCardMessageDialog;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.PayViaQrCodeDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.TabAndPayDialogFragment;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.MyHostApduService;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Paying at the station: a QR payment token, the customer's tokens, tap and pay by NFC, and the payment services tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayJobsTest {
    /**
     * Card number that a newly generated QR token must carry.
     */
    private static final String CAR = "7000740000000000011";
    /** A reader's SELECT of the AID in res/xml/apduservice.xml. */
    private static final byte[] SELECT = {0x00, (byte) 0xA4, 0x04, 0x00, 0x09, (byte) 0xF0, 0x4F, 0x55, 0x4C, 0x41, 0x46, 0x55, 0x45, 0x4C, 0x00};
    private AppRun run;

    @Before
    public void setUp() {
        run = new AppRun();
        // A phone with NFC; MainActivity asks for the adapter at its start.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        // The NFC feature flag is set next to the hardware flag so the app sees a device with NFC.
        shadowOf(run.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        run.signIn("sara@example.com", "Password1");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void payByQrRefusesTooMuchThenMakesATokenShownAsItsQrCode() throws Exception {
        openFromHome(1);
        run.runUntil("Pay by QR", () -> run.shown(PayViaQrCodeFragment.class) != null);
        chooseFirstCard();
        // 60 is more than the first card can cover. The refusal must come as the
        // insufficient-balance dialog, and no token may be stored.
        run.type(R.id.et_amount, "60");
        run.click(R.id.btn_generate_code);
        assertEquals(run.app.getString(R.string.insufficient_balance), run.shown(MessageDialogFragment.class).requireArguments().getString("messageText"));
        assertEquals(0, tokens().size());
        confirm(run.shown(MessageDialogFragment.class));

        run.type(R.id.et_amount, "12.5");
        run.click(R.id.btn_generate_code);
        run.runUntil("the token message", () -> run.shown(CustomChangeOulaCardMessageDialog.class) != null);
        JsonObject token = tokens().get(0).getAsJsonObject();
        // compareTo ignores scale, so a stored 12.500 still matches the typed 12.5.
        assertEquals(0, new BigDecimal("12.5").compareTo(token.get("amount").getAsBigDecimal()));
        assertEquals(CAR, token.get("cardNo").getAsString());
        confirm(run.shown(CustomChangeOulaCardMessageDialog.class));
        run.runUntil("the QR code", () -> run.shown(PayViaQrCodeDialogFragment.class) != null);
        View qr = run.shown(PayViaQrCodeDialogFragment.class).requireView();
        // The QR image must decode back to the stored token number, which proves the drawn code
        // carries it.
        assertEquals(token.get("tokenNo").getAsString(), decode(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap()));
        assertEquals("My car", run.text(qr, R.id.tv_code_value));
        // The new token also shows up in the token list once it refreshes.
        run.runUntil("the new token in the list", () -> ((RecyclerView) run.view(R.id.tokens_details_recycler)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void myTokensShowShareAndCancelAToken() throws Exception {
        // Expiry 30 minutes ahead, so the seeded token is still current when listed.
        String expires = LocalDateTime.now().plusMinutes(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        JsonObject seeded = new JsonObject();
        seeded.addProperty("tokenNo", "5550001234");
        seeded.addProperty("cardNo", CAR);
        seeded.addProperty("amount", new BigDecimal("5.000"));
        seeded.addProperty("status", "active");
        seeded.addProperty("createdOn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        seeded.addProperty("expiresAt", expires);
        // tokens() returns the backend's live list, so adding to it seeds a token before the
        // screen loads.
        tokens().add(seeded);
        openFromHome(1);
        View row = run.row(R.id.tokens_details_recycler, 0);
        row.performClick();
        assertEquals("5.000 KD", run.text(row, R.id.tv_token_amount));
        // Expiry is shown as date, two spaces, hours:minutes and a trailing space.
        assertEquals(expires.substring(0, 10) + "  " + expires.substring(11, 16) + " ", run.text(row, R.id.tv_expire_date));

        run.click(row.findViewById(R.id.tv_display));
        PayViaQrCodeDialogFragment qr = run.shown(PayViaQrCodeDialogFragment.class);
        assertEquals("5550001234", decode(((BitmapDrawable) ((ImageView) qr.requireView().findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap()));
        qr.dismiss();

        row.findViewById(R.id.share_id).performClick();
        // Sharing starts a chooser, and the real send intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(run.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap shared = BitmapFactory.decodeStream(run.activity.getContentResolver().openInputStream(image));
        // The shared image is 400 pixels wide with a mostly green logo at its centre. It must
        // still decode to the token number with the logo on top.
        assertEquals(400, shared.getWidth());
        int middle = shared.getPixel(200, 200);
        assertTrue("the logo in the middle", Color.green(middle) > Color.red(middle) + 40);
        assertEquals("5550001234", decode(shared));

        row.findViewById(R.id.tv_cancel).performClick();
        run.runUntil("the cancel message", () -> run.shown(CustomChangeOulaCardMessageDialog.class) != null);
        // Cancelling updates the seeded object in place, because the backend holds this same
        // JsonObject.
        assertEquals("cancelled", seeded.get("status").getAsString());
        String message = run.text(run.shown(CustomChangeOulaCardMessageDialog.class).requireView(), R.id.message_text_view);
        // After run.turn() the dialog is found again and must show the same message text, so the
        // message survives the change.
        run.turn();
        assertEquals(message, run.text(run.waitFor(CustomChangeOulaCardMessageDialog.class).requireView(), R.id.message_text_view));
        confirm(run.shown(CustomChangeOulaCardMessageDialog.class));
        assertNull(run.shown(CustomChangeOulaCardMessageDialog.class));
        run.runUntil("the list again", () -> run.view(R.id.tokens_details_recycler) != null && ((RecyclerView) run.view(R.id.tokens_details_recycler)).getAdapter() != null);
        // Once confirmed, the list reloads with no tokens, because the cancelled one is no longer
        // shown.
        assertEquals(0, ((RecyclerView) run.view(R.id.tokens_details_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void tapAndPayServesTheTokenToAReaderUntilCancelled() {
        shadowOf(NfcAdapter.getDefaultAdapter(run.app)).setEnabled(true);
        openTapAndPay();
        chooseFirstCard();
        run.click(R.id.btn_tap_pay);
        run.runUntil("the tap dialog", () -> run.shown(TabAndPayDialogFragment.class) != null);
        JsonObject token = tokens().get(0).getAsJsonObject();
        // A tap-and-pay token is stored with a zero amount.
        assertEquals(0, token.get("amount").getAsBigDecimal().signum());
        String tokenNo = token.get("tokenNo").getAsString();
        // The token number is also saved in shared preferences, where the NFC service reads it.
        assertEquals(tokenNo, new HelperClass().getStringFromShared(run.app, "TokenFromSharedPref"));

        Intent started = shadowOf(run.app).getNextStartedService();
        // Builds the service from the intent the app started and runs its start command so it can
        // answer a reader.
        MyHostApduService service = Robolectric.buildService(MyHostApduService.class, started).create().startCommand(0, 1).get();
        // Expected reply: the token's ASCII bytes, then 0x90 and a default 0x00, the ISO 7816
        // success status 9000.
        byte[] expected = new byte[tokenNo.length() + 2];
        System.arraycopy(tokenNo.getBytes(StandardCharsets.US_ASCII), 0, expected, 0, tokenNo.length());
        expected[tokenNo.length()] = (byte) 0x90;
        assertArrayEquals(expected, service.processCommandApdu(SELECT, null));

        run.click(run.shown(TabAndPayDialogFragment.class), R.id.btn_cancel);
        // Cancelling stops the service, and after that the same SELECT gets the error status 6F00
        // instead of the token.
        assertEquals(MyHostApduService.class.getName(), shadowOf(run.app).getNextStoppedService().getComponent().getClassName());
        assertArrayEquals(new byte[]{0x6F, 0x00}, service.processCommandApdu(SELECT, null));
        assertNull(run.shown(TabAndPayDialogFragment.class));
    }

    @Test
    public void tapAndPaySaysWhenNfcIsOffOrMissing() {
        shadowOf(NfcAdapter.getDefaultAdapter(run.app)).setEnabled(false);
        openTapAndPay();
        chooseFirstCard();
        run.click(R.id.btn_tap_pay);
        assertEquals(run.app.getString(R.string.enable_your_nfc), run.shown(MessageDialogFragment.class).requireArguments().getString("messageText"));
        confirm(run.shown(MessageDialogFragment.class));

        // With no NFC hardware, the same button must say the device lacks NFC and store no token.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        // Pops back to the services screen so Tap and pay is opened again with the hardware flag
        // now off.
        run.shown(TabAndPayFragment.class).getParentFragmentManager().popBackStack();
        run.runUntil("Oula services", () -> run.shown(TabAndPayFragment.class) == null && run.view(R.id.tap_pay_CL) != null);
        run.click(R.id.tap_pay_CL);
        chooseFirstCard();
        run.click(R.id.btn_tap_pay);
        assertEquals(run.app.getString(R.string.device_not_support_nfc), run.shown(MessageDialogFragment.class).requireArguments().getString("messageText"));
        assertEquals(0, tokens().size());
    }

    @Test
    public void paymentServicesHoldPayByQrAndTapAndPayInTwoTabs() {
        // Opens PaymentServices directly in Home's container and waits until its first tab has
        // created the Pay by QR fragment.
        new ViewHelper().replaceFragment(R.id.home_container_layout, new PaymentServices(), run.shown(Home.class).getParentFragmentManager(), true);
        run.runUntil("Pay by QR in the first tab", () -> run.shown(PaymentServices.class) != null
                && run.shown(PaymentServices.class).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayViaQrCodeFragment));
        TabLayout tabs = run.view(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(run.app.getString(R.string.qr_code), tabs.getTabAt(0).getText().toString());
        assertEquals(run.app.getString(R.string.tab_and_pay), tabs.getTabAt(1).getText().toString());
        // The shared toolbar is hidden while the tabs are shown.
        assertEquals(View.GONE, run.view(R.id.tool_bar_layout).getVisibility());
        ((ViewPager2) run.view(R.id.viewPager)).setCurrentItem(1, false);
        run.runUntil("Tap and pay in the second tab", () -> run.shown(PaymentServices.class).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TabAndPayFragment && f.isResumed()));
    }

    private JsonArray tokens() {
        // The live stored list, not a copy: the tests both read it and add to it.
        return run.backend.state().list("tokens");
    }

    private void openFromHome(int item) {
        run.runUntil("Home", () -> run.shown(Home.class) != null);
        // item selects the Home action by position. Position 1 leads to Pay by QR and position 2
        // to the Oula services screen.
        run.click(run.row(R.id.rv_home_actions, item));
    }

    private void openTapAndPay() {
        openFromHome(2);
        run.runUntil("Oula services", () -> run.view(R.id.tap_pay_CL) != null);
        run.click(R.id.tap_pay_CL);
        run.runUntil("Tap and pay", () -> run.shown(TabAndPayFragment.class) != null);
    }

    private void chooseFirstCard() {
        // Opens the card drop-down and picks its first row.
        run.click(R.id.card_info_drop_down);
        run.click(run.row(R.id.card_info_recycler, 0));
    }

    private void confirm(DialogFragment dialog) {
        // Fails if the expected dialog is not showing before clicking its confirm button.
        assertNotNull(dialog);
        run.click(dialog, R.id.confirm_btn_message_dialog);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Copies the pixels as ARGB ints so ZXing can turn them into luminance and binarize them.
        // MultiFormatReader throws if no code is found.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
