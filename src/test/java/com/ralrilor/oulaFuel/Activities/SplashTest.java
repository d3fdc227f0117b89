/*
 * Robolectric tests of the start screen, each driving the app through a fresh AppRun, which resets
 * the shared Constants statics and starts a local backend whose state the tests read back. A test
 * launches the manifest's launcher activity and steps the main looper with runUntil until the
 * expected screen or dialog appears. It then checks shared preferences and the backend's device
 * records; tearDown stops the backend so the next test gets a new one.
 */
package com.ralrilor.oulaFuel.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.Fragments.SignIn;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final HelperClass helperClass = new HelperClass();
    private AppRun run;

    @Before
    public void setUp() {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aFirstRunRegistersTheDeviceAndShowsLanguage() {
        run.launch();
        run.runUntil("Language", () -> run.activity instanceof Language);
        String refreshToken = helperClass.getRefreshToken(run.app);
        assertFalse(refreshToken.isEmpty());
        JsonObject device = run.backend.state().list("devices").get(0).getAsJsonObject();
        assertEquals(refreshToken, device.get("refreshToken").getAsString());
        assertEquals(2, device.get("deviceType").getAsInt());
    }

    @Test
    public void aGuestWhoseLanguageIsSetSeesSignInOnTheNextRun() {
        run.launch();
        run.runUntil("Language", () -> run.activity instanceof Language);
        helperClass.setStringToShared(run.app, Constants.appLanguageShared, "en");
        // The second launch in the same run keeps the first run's preferences, so only the stored
        // language differs from a first run.
        run.launch();
        run.runUntil("SignIn", () -> run.shown(SignIn.class) != null);
        // SignIn is a fragment inside Splash, so the front activity is still Splash and no new
        // activity was started.
        assertTrue(run.activity instanceof Splash);
    }

    @Test
    public void aRefusedLoginWipesTheDataAndAsksForARestart() {
        // A refresh token the backend never issued makes its login fail; English is preset so the
        // language picker is skipped.
        helperClass.setStringToShared(run.app, Constants.refreshTokenShared, "no-such-token");
        helperClass.setStringToShared(run.app, Constants.appLanguageShared, "en");
        run.launch();
        run.runUntil("the restart message", () -> run.shown(MessageDialogFragment.class) != null);
        assertEquals(1101, run.shown(MessageDialogFragment.class).requireArguments().getInt("isFromResultCode"));
        // The refusal clears both the stored refresh token and the language, not only the session.
        assertEquals("", helperClass.getRefreshToken(run.app));
        assertEquals("", helperClass.getAppLanguage(run.app));
    }
}
