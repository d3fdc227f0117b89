/*
 * Robolectric tests of the app's start: language choice, update prompts, the push token and
 * notification permission, the welcome back, voucher links, push messages and a missing
 * connection. Each test changes the backend's settings or records, then launches. runUntil steps
 * the looper and launches each activity the app starts, so a test follows the app from Splash
 * through Language or UserSplash to MainActivity. The static GlobalEnvSetting.hmsForTests flag is
 * cleared before and after every test, so the one test that sets it cannot leak into the others.
 */
package com.ralrilor.oulaFuel.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.CustomUpdateDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.Fragments.Recharge;
import com.ralrilor.oulaFuel.Fragments.RechargeOulaCard;
import com.ralrilor.oulaFuel.Fragments.SignIn;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.Service.FCMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.xms.f.messaging.RemoteMessage;
import org.xms.g.utils.GlobalEnvSetting;

import java.util.List;

/** The jobs of the start: language, update prompt, push token, welcome back, voucher link, push message, no connection. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Ends at the issuer parameter so each test appends its own value: a number in one test, a
     * word in another.
     */
    private static final String LINK = "https://www.station-app.example/mobapp/voucher?voucherno=400000000001&issuer=";
    private final HelperClass helperClass = new HelperClass();
    private AppRun run;

    @Before
    public void setUp() {
        GlobalEnvSetting.hmsForTests = false;
        run = new AppRun();
    }

    @After
    public void tearDown() {
        GlobalEnvSetting.hmsForTests = false;
        run.stop();
    }

    /**
     * Presets the stored language so the start skips the Language picker.
     */
    private void english() {
        helperClass.setStringToShared(run.app, Constants.appLanguageShared, "en");
    }

    @Test
    public void theFirstRunStoresArabicAndNextShowsSignInRightToLeftWhereATapSignsIn() {
        run.launch();
        run.runUntil("Language", () -> run.activity instanceof Language);
        Activity picker = run.activity;
        run.click(R.id.next_btn_language_screen);
        assertNull(shadowOf(run.app).peekNextStartedActivity());
        run.click(R.id.arabic_btn_language_screen);
        assertEquals("ar", helperClass.getAppLanguage(run.app));
        run.click(R.id.next_btn_language_screen);
        // Language is itself an activity, so the wait needs an activity other than the picker,
        // with SignIn shown and its button present before its text is read.
        run.runUntil("SignIn", () -> run.activity != picker && run.shown(SignIn.class) != null && run.view(R.id.sign_in_btn) != null);
        assertEquals(View.LAYOUT_DIRECTION_RTL, run.activity.getResources().getConfiguration().getLayoutDirection());
        // The label must come from the Arabic resources.
        assertEquals("تسجيل الدخول", run.text(R.id.sign_in_btn));
        run.type(R.id.user_name_edit_text_sign_in, "sara@example.com");
        run.type(R.id.password_edit_text_sign_in, "Password1");
        // Tapped through touch dispatch rather than performClick, so the sign-in only happens if
        // the hit position, taken from the right-to-left layout, lands on the button.
        tap(run.view(R.id.sign_in_btn));
        run.runUntil("MainActivity", () -> run.activity instanceof MainActivity);
    }

    /** Taps a view as a finger does: a down and an up at its centre, dispatched to the window's decor view. */
    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is the window position plus half the size; a 200 px wide button at x 40 is
        // hit at x 140.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View decor = run.activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up keeps the down's start time and follows 50 ms later, so the pair reads as one
        // short press.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click that the up posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDrawerSwitchRestartsMainActivityInArabic() {
        run.signIn("sara@example.com", "Password1");
        Activity english = run.activity;
        // Ticking the Arabic box makes MainActivity start a fresh copy of itself, which runUntil
        // launches, and finish the English one.
        run.click(R.id.arabic_check_box);
        run.runUntil("MainActivity again", () -> run.activity != english && run.activity instanceof MainActivity);
        assertTrue(english.isFinishing());
        assertEquals("ar", helperClass.getAppLanguage(run.app));
        assertEquals("ar", run.activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, run.activity.getResources().getConfiguration().getLayoutDirection());
    }

    /**
     * Presets English, launches, and returns the update dialog's view once the backend's version
     * settings make Splash show it.
     */
    private View updateDialog() {
        english();
        run.launch();
        return run.waitFor(CustomUpdateDialogFragment.class).requireView();
    }

    @Test
    public void anOptionalUpdateShowsTheServersMessageAndLaterGoesOn() {
        // A newer latest version alone gives the optional prompt, whose message is the text the
        // backend sends.
        run.backend.state().settings().addProperty("latestVersion", "1.1.0");
        View dialog = updateDialog();
        assertEquals("A new version of the app is available.", run.text(dialog, R.id.message_text_view));
        assertEquals(run.app.getString(R.string.later), run.text(dialog, R.id.no_btn));
        // Later dismisses the prompt and the start goes on to SignIn.
        dialog.findViewById(R.id.no_btn).performClick();
        run.runUntil("SignIn", () -> run.shown(SignIn.class) != null);
    }

    @Test
    public void aForcedUpdateOffersOnlyTheStorePage() {
        run.backend.state().settings().addProperty("latestVersion", "2.0.0");
        // A minimum version as high as the latest makes the update forced: Later is hidden and the
        // start does not go on.
        run.backend.state().settings().addProperty("minimumVersion", "2.0.0");
        View dialog = updateDialog();
        assertEquals("This version is no longer supported. Please update the app.", run.text(dialog, R.id.message_text_view));
        assertEquals(View.GONE, dialog.findViewById(R.id.no_btn).getVisibility());
        dialog.findViewById(R.id.yes_btn).performClick();
        // Yes opens this package's store page through a market URI.
        Intent store = shadowOf(run.app).getNextStartedActivity();
        assertEquals("market://details?id=" + run.app.getPackageName(), store.getDataString());
        // Three seconds later SignIn has still not appeared, so the start stays halted behind the
        // forced update.
        run.runFor(3000);
        assertNull(run.shown(SignIn.class));
    }

    @Test
    public void withHmsTheTokenIsSavedOnceAndNoNotificationPromptIsShown() {
        // With HMS on, no notification permission is requested, and the device record gets type 3
        // with the saved push token.
        GlobalEnvSetting.hmsForTests = true;
        english();
        run.launch();
        assertNull(shadowOf(run.activity).getLastRequestedPermission());
        run.runUntil("the saved token", () -> !helperClass.getStringFromShared(run.app, Constants.notificationTokenShared).isEmpty());
        JsonObject device = run.backend.state().list("devices").get(0).getAsJsonObject();
        assertEquals(3, device.get("deviceType").getAsInt());
        assertEquals(helperClass.getStringFromShared(run.app, Constants.notificationTokenShared), device.get("notificationToken").getAsString());
        // The token is removed from the backend record before a second launch; since it is already
        // saved locally, the second start must not send it again.
        device.remove("notificationToken");
        run.launch();
        Activity second = run.activity;
        // Waiting on the second activity makes sure the check runs after the second start has
        // reached SignIn.
        run.runUntil("SignIn", () -> run.activity == second && run.shown(SignIn.class) != null);
        assertFalse(device.has("notificationToken"));
    }

    @Test
    public void withoutHmsTheNotificationPermissionIsAskedOnce() {
        run.launch();
        // Without HMS the first launch asks for POST_NOTIFICATIONS; AppRun.launch grants it, and
        // the second launch asks for nothing.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(run.activity).getLastRequestedPermission().requestedPermissions[0]);
        run.runUntil("Language", () -> run.activity instanceof Language);
        run.launch();
        assertNull(shadowOf(run.activity).getLastRequestedPermission());
    }

    @Test
    public void welcomeBackShowsTheNameThenMainActivityShowsThePushMessage() {
        run.signIn("sara@example.com", "Password1");
        // Relaunching with the launcher intent plus a text extra sends the signed-in user through
        // UserSplash, which shows the stored name and then opens MainActivity with that text in a
        // message dialog.
        Intent tray = run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName()).putExtra("text", "Your card was recharged.");
        run.launch(tray);
        run.runUntil("the welcome", () -> run.activity instanceof UserSplash && run.view(R.id.layout_welcome_text).getVisibility() == View.VISIBLE);
        assertEquals("Sara Ahmad", run.text(R.id.tv_user_name));
        assertMainActivityShows("Your card was recharged.");
    }

    @Test
    public void leavingTheWelcomeBeforeItEndsOpensNothing() {
        english();
        // UserSplash is created and destroyed at once, then 4 seconds of the looper run; leaving
        // early must cancel the welcome's delayed start.
        Robolectric.buildActivity(UserSplash.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertNull(shadowOf(run.app).getNextStartedActivity());
    }

    private void openLink(String url) {
        // AppRun.launch needs a component class name, so the link is resolved through the
        // manifest's intent filters and sent to that activity explicitly.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo splash = run.app.getPackageManager().resolveActivity(link, 0).activityInfo;
        run.launch(link.setClassName(splash.packageName, splash.name));
    }

    private void assertVoucherFilledIn(View root) {
        // The link's voucher number fills the amount field, and the VoucherNo preference is empty
        // again after use.
        assertEquals("400000000001", run.text(root, R.id.amount_edit_text_recharge));
        assertEquals("", helperClass.getStringFromShared(run.app, "VoucherNo"));
    }

    @Test
    public void aVoucherLinkOpensRechargeOulaCardForAGuest() {
        english();
        openLink(LINK + "4");
        // A guest lands on RechargeOulaCard; the wait also requires the payment type to read
        // Voucher.
        run.runUntil("the voucher type", () -> run.shown(RechargeOulaCard.class) != null
                && "Voucher".equals(run.text(run.shown(RechargeOulaCard.class).requireView(), R.id.payment_type_text_view)));
        assertVoucherFilledIn(run.shown(RechargeOulaCard.class).requireView());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theLinkThatAVoucherRowSharesOpensRechargeForASignedInUser() {
        // The voucher is tied to customer 1, the signed-in account, so it appears in that
        // account's voucher list.
        run.backend.state().voucher("400000000001").addProperty("custId", 1);
        run.oulaServices(false);
        run.click(R.id.OulaVoucherCardViewId);
        run.row(R.id.voucher_details_recycler, 0).findViewById(R.id.share_id).performClick();
        // The share button starts a chooser whose wrapped intent carries the text; its last line
        // is the link, which is then opened as a browser would.
        String shared = shadowOf(run.app).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        openLink(shared.substring(shared.lastIndexOf('\n') + 1));
        // A signed-in user gets Recharge instead of RechargeOulaCard; the view check keeps the
        // field from being read before the fragment builds it.
        run.runUntil("the voucher type", () -> run.shown(Recharge.class) != null && run.shown(Recharge.class).getView() != null
                && "Voucher".equals(run.text(run.shown(Recharge.class).requireView(), R.id.payment_type_text_view)));
        assertVoucherFilledIn(run.shown(Recharge.class).requireView());
    }

    @Test
    public void aLinkWhoseIssuerIsNotANumberStoresNothing() {
        english();
        // A non-numeric issuer makes the link store neither the voucher number nor an issuer,
        // which reads back as 0.
        openLink(LINK + "four");
        assertEquals("", helperClass.getStringFromShared(run.app, "VoucherNo"));
        assertEquals(0, helperClass.getIntFromShared(run.app, "issuer"));
    }

    /**
     * Creates the push service and hands it a message built from the bundle, wrapped for the xms
     * layer.
     */
    private void push(Bundle bundle) {
        Robolectric.buildService(FCMService.class).create().get()
                .onMessageReceived(new RemoteMessage(new com.google.firebase.messaging.RemoteMessage(bundle)));
    }

    private void assertMainActivityShows(String message) {
        run.runUntil("the message", () -> run.activity instanceof MainActivity && run.shown(MessageDialogFragment.class) != null);
        assertEquals(message, run.shown(MessageDialogFragment.class).requireArguments().getString("messageText"));
    }

    @Test
    public void aPushIsPostedOnItsChannelAndItsTapShowsTheMessage() {
        english();
        Bundle bundle = new Bundle();
        // The gcm.n. keys make this a notification message with a title and body, unlike the
        // data-only bundle of the next test.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Fuel prices");
        bundle.putString("gcm.n.body", "Prices change tomorrow.");
        push(bundle);
        List<Notification> posted = shadowOf(run.app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("oula_fcm_default_channel", posted.get(0).getChannelId());
        assertEquals("Fuel prices", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Launching the intent saved in the notification's content PendingIntent acts as the
        // user's tap.
        run.launch(shadowOf(posted.get(0).contentIntent).getSavedIntent());
        assertMainActivityShows("Prices change tomorrow.");
    }

    @Test
    public void aDataOnlyPushPostsNothing() {
        Bundle bundle = new Bundle();
        bundle.putString("offer", "1");
        push(bundle);
        assertEquals(0, shadowOf(run.app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void notificationCenterForwardsTheMessageToMainActivity() {
        english();
        // NotificationCenter passes the notificationMessage extra on to MainActivity's message
        // dialog.
        run.launch(new Intent(run.app, NotificationCenter.class).putExtra("notificationMessage", "Hello"));
        assertMainActivityShows("Hello");
    }

    @Test
    public void withoutANetworkSplashWaitsAndGoesOnWhenItComes() {
        ConnectivityManager manager = run.app.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored; with none, the connectivity broadcast
        // from AppRun.launch reports no network.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        run.launch();
        run.runFor(1000);
        // While offline, Splash shows the no-connection toast and registers no device.
        assertEquals(run.app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(0, run.backend.state().list("devices").size());
        shadowOf(manager).setActiveNetworkInfo(online);
        // Restoring the network and broadcasting again lets Splash go on to Language.
        run.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        run.runUntil("Language", () -> run.activity instanceof Language);
    }
}
