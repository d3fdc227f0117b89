/*
 * Robolectric tests drive MainActivity through an AppRun helper that starts the app, signs in
 * against a stubbed backend, and advances time with runFor and runUntil. Each test signs in or
 * enters as a guest, waits for Home, and then taps tabs, drawer items, grid rows and the back
 * button. It checks which fragment fills home_container_layout and which activity intent was
 * started. Expected texts and links are read from the backend's appSetting JSON, so the tests
 * follow whatever values that state holds. Each test gets a fresh AppRun in setUp, and tearDown
 * stops it.
 */
package com.ralrilor.oulaFuel.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.CustomUpdateProfileDialogFragment;
import com.ralrilor.oulaFuel.Fragments.CustomerCards;
import com.ralrilor.oulaFuel.Fragments.DigitalProductsFragment;
import com.ralrilor.oulaFuel.Fragments.Home;
import com.ralrilor.oulaFuel.Fragments.NearMe;
import com.ralrilor.oulaFuel.Fragments.OulaServices;
import com.ralrilor.oulaFuel.Fragments.PayViaQrCodeFragment;
import com.ralrilor.oulaFuel.Fragments.PersonalInfo;
import com.ralrilor.oulaFuel.Fragments.Profile;
import com.ralrilor.oulaFuel.Fragments.SignIn;
import com.ralrilor.oulaFuel.Fragments.WebViewFragment;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.DrawerLayoutBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    /**
     * A new instance per test, so state from one test's run does not reach the next.
     */
    private AppRun run;

    @Before
    public void setUp() {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Casting assumes the current activity is MainActivity, which holds only after Home has been
     * reached.
     */
    private MainActivity main() {
        return (MainActivity) run.activity;
    }

    private DrawerLayoutBinding drawer() {
        return main().getBinding().drawer;
    }

    /**
     * The fragment currently shown in MainActivity's content container; every navigation check
     * compares against this.
     */
    private Fragment screen() {
        return run.fragmentIn(R.id.home_container_layout);
    }

    /** Signs in and waits for Home and for the settings that arm the drawer. */
    private void home(String email, String password) {
        run.signIn(email, password);
        // Waiting for a listener on aboutUsLinear tells the test the settings have arrived, since
        // Home alone can show before the drawer is wired.
        run.runUntil("Home and the settings", () -> screen() instanceof Home && drawer().aboutUsLinear.hasOnClickListeners());
    }

    private void tap(View view) {
        view.performClick();
        // Advances 300 ms after the click so the resulting fragment transaction has taken effect
        // before the test reads screen().
        run.runFor(300);
    }

    private void tab(int position) {
        TabLayout tabs = drawer().main.bottomNavigationLayout.bottomNavigation;
        // Clicks the tab's own view rather than selecting it in code, so the app's tab listener
        // runs as it would for a user.
        tap(tabs.getTabAt(position).view);
    }

    private void back() {
        tap(drawer().main.bottomNavigationLayout.btnBack);
    }

    /** The activity the app asked for after tapping the view, read before runUntil would follow it. */
    private Intent started(View view) {
        run.click(view);
        // Takes the next intent the app started. It is read before any runUntil could let the
        // launched activity replace run.activity.
        return shadowOf(run.app).getNextStartedActivity();
    }

    @Test
    public void theTabsMoveBetweenSectionsAndBackReturnsHome() {
        home("sara@example.com", "Password1");
        tab(0);
        assertTrue(screen() instanceof Profile);
        back();
        assertTrue(screen() instanceof Home);
        tab(1);
        assertTrue(screen() instanceof NearMe);
        back();
        assertTrue(screen() instanceof Home);
        // After returning to Home, the selection is back on tab 2, the Home tab.
        assertEquals(2, drawer().main.bottomNavigationLayout.bottomNavigation.getSelectedTabPosition());
        Fragment before = screen();
        tab(2);
        assertTrue(screen() instanceof Home);
        // Tapping the Home tab while already on Home builds a new Home fragment rather than
        // keeping the old one.
        assertNotSame(before, screen());
    }

    @Test
    public void theDrawerOpensTheServersInformationPages() {
        home("sara@example.com", "Password1");
        JsonObject settings = run.backend.state().appSetting();
        // The three arrays are parallel: entry i of items opens the page whose body is settings
        // key texts[i] and whose title is string resource titles[i].
        int[] items = {R.id.how_it_works_linear, R.id.conditions_agreements_linear, R.id.about_us_linear};
        String[] texts = {"howItWorksEn", "termConditionEn", "aboutUsEn"};
        String[] titles = {"How_It_Works", "Conditions_And_Agreements", "about_oula"};
        for (int i = 0; i < items.length; i++) {
            tap(run.view(items[i]));
            assertTrue(screen() instanceof WebViewFragment);
            WebView page = run.view(R.id.web_view);
            assertTrue(shadowOf(page).getLastLoadData().data.contains(settings.get(texts[i]).getAsString()));
            // Resolves the title string by its resource name, so the loop can stay data-driven
            // over the titles array.
            int title = run.app.getResources().getIdentifier(titles[i], "string", run.app.getPackageName());
            assertEquals(run.app.getString(title), run.text(R.id.tv_title));
            back();
            assertTrue(screen() instanceof Home);
        }
        tap(drawer().arabicCheckBox);
        // Switching to Arabic reloads Home, so the test waits again for the drawer listener before
        // tapping it.
        run.runUntil("Home in Arabic", () -> screen() instanceof Home && drawer().aboutUsLinear.hasOnClickListeners());
        tap(drawer().aboutUsLinear);
        assertTrue(shadowOf((WebView) run.view(R.id.web_view)).getLastLoadData().data.contains(settings.get("aboutUsAr").getAsString()));
    }

    @Test
    public void theDrawerSharesTheAppAndOpensTheSocialPages() {
        home("sara@example.com", "Password1");
        JsonObject settings = run.backend.state().appSetting();
        Intent chooser = started(drawer().shareAppLinear);
        // The share action launches a chooser; the actual ACTION_SEND intent is carried inside it
        // as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(settings.get("shareMessageEn").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(settings.get("facebook").getAsString(), started(drawer().facebookFab).getDataString());
        assertEquals(settings.get("twitter").getAsString(), started(drawer().twitterFab).getDataString());
        assertEquals(settings.get("instgram").getAsString(), started(drawer().instagramFab).getDataString());
        assertEquals(settings.get("linkedin").getAsString(), started(drawer().linkedinFab).getDataString());
    }

    @Test
    public void theChatButtonShowsOnHomeOnly() {
        home("sara@example.com", "Password1");
        View chat = drawer().main.chatImage;
        assertEquals(View.VISIBLE, chat.getVisibility());
        assertTrue(started(chat).getDataString().startsWith("https://api.whatsapp.com/send"));
        tab(0);
        assertEquals(View.GONE, chat.getVisibility());
    }

    @Test
    public void thePromotionImageOfTheSettingsOpens() {
        // Set before signing in, so the settings Home receives already carry the image and trigger
        // the popup.
        run.backend.state().appSetting().addProperty("printrest", "promotion.png");
        home("sara@example.com", "Password1");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The popup's content view's first child is taken to be the image; clicking it must close
        // the popup.
        ImageView image = (ImageView) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
        run.runUntil("the image", () -> image.getDrawable() != null);
        image.performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void homeShowsTheCurrentPromotionsWithTheirImagesAndLinks() {
        run.backend.state().list("promotions").get(0).getAsJsonObject().addProperty("imageUrl", "promotion.png");
        home("sara@example.com", "Password1");
        // The slider's RecyclerView sits two ViewGroup levels below imageSlider, at child 0 each
        // time.
        RecyclerView slider = (RecyclerView) ((ViewGroup) ((ViewGroup) run.view(R.id.imageSlider)).getChildAt(0)).getChildAt(0);
        run.runUntil("promotions", () -> slider.getAdapter() != null && slider.getChildCount() > 0);
        // Expects the backend state to hold exactly two promotions; only the first was given an
        // image above.
        assertEquals(2, slider.getAdapter().getItemCount());
        View first = slider.getChildAt(0);
        assertEquals("Double draw chances", run.text(first, R.id.title_promotion));
        ImageView image = first.findViewById(R.id.image_url_promotion);
        run.runUntil("the promotion's image", () -> image.getDrawable() != null);
        assertEquals("https://www.example.com/draw", started(first).getDataString());
    }

    @Test
    public void theHomeGridOpensTheSignedInScreens() {
        home("sara@example.com", "Password1");
        Class<?>[] screens = {CustomerCards.class, PayViaQrCodeFragment.class, OulaServices.class, DigitalProductsFragment.class};
        for (int i = 0; i < screens.length; i++) {
            tap(run.row(R.id.rv_home_actions, i));
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(screen()));
            back();
            assertTrue(screen() instanceof Home);
        }
    }

    @Test
    public void theProfileMessageOfTheStartIsShownOnceAndLeadsToPersonalInfo() {
        run.signIn("omar@example.com", "Password2");
        // Signing in and then launching again starts a fresh activity, and this start is what
        // shows the profile message.
        run.launch();
        run.runUntil("the profile message", () -> run.shown(CustomUpdateProfileDialogFragment.class) != null);
        CustomUpdateProfileDialogFragment message = run.shown(CustomUpdateProfileDialogFragment.class);
        // Lets the dialog finish appearing before the yes button is tapped.
        run.runFor(300);
        tap(message.requireView().findViewById(R.id.yes_btn));
        assertTrue(screen() instanceof PersonalInfo);
        // Accepting the message clears the stored flag to an empty string, which is what keeps it
        // from showing on later visits.
        assertEquals("", new HelperClass().getStringFromShared(run.app, Constants.profileUpdateMsgShared));
        back();
        assertTrue(screen() instanceof Home);
        // Back to Home does not bring the message back, because the flag was cleared.
        assertNull(run.shown(CustomUpdateProfileDialogFragment.class));
    }

    @Test
    public void backOnHomeAsksFirstAndThenClosesTheApp() {
        home("sara@example.com", "Password1");
        back();
        CustomPositiveNegativeDialog ask = run.shown(CustomPositiveNegativeDialog.class);
        // Answering no dismisses the dialog and keeps the activity running.
        tap(ask.requireView().findViewById(R.id.no_btn));
        assertNull(run.shown(CustomPositiveNegativeDialog.class));
        assertFalse(main().isFinishing());
        back();
        tap(run.shown(CustomPositiveNegativeDialog.class).requireView().findViewById(R.id.yes_btn));
        assertTrue(main().isFinishing());
        // Confirming exit also stores isDestroyed as true in shared preferences.
        assertTrue(new HelperClass().returnBooleanFromShared(run.app, "isDestroyed"));
    }

    /** A guest's Home, opened as SignIn's continue-as-guest opens it. */
    private void guestHome() {
        // The "key" extra set to "guest" is what puts MainActivity into guest mode without signing
        // in.
        run.launch(new Intent(run.app, MainActivity.class).putExtra("key", "guest"));
        run.runUntil("Home", () -> screen() instanceof Home);
    }

    @Test
    public void aGuestGetsSignInForProfileTheGridAndBackButNotForOulaServices() {
        run.openSignIn();
        run.click(R.id.continue_as_guest_btn_reg_screen);
        run.runUntil("Home", () -> run.activity instanceof MainActivity && screen() instanceof Home);
        // Gives Home time to settle after the guest launch before the grid is tapped.
        run.runFor(300);
        // Grid row 2 opens OulaServices even for a guest; rows that need an account send a guest
        // to SignIn instead.
        tap(run.row(R.id.rv_home_actions, 2));
        assertTrue(screen() instanceof OulaServices);
        back();
        tap(run.row(R.id.rv_home_actions, 0));
        assertTrue(screen() instanceof SignIn);
        // Relaunching returns a clean guest Home, since the previous step left SignIn in the
        // container.
        guestHome();
        tab(0);
        assertTrue(screen() instanceof SignIn);
        guestHome();
        // For a guest, back on Home leads to SignIn instead of the exit confirmation that a
        // signed-in user gets.
        back();
        assertTrue(screen() instanceof SignIn);
    }
}
