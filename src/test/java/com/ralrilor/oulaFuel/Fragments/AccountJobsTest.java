/*
 * Robolectric tests of sign-in, registration, password reset, activation, guest entry and logout,
 * driven through the app's own screens by AppRun and checked against the backend's records. Every
 * test starts from a fresh AppRun and keeps the backend state as server, from which it reads
 * customers, devices and the last code sent to an address. Codes that must pass come from
 * lastCode, and device() shows which customer the registered device is linked to.
 */
package com.ralrilor.oulaFuel.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.VerifyOtpBottomSheetDialog;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/** The account jobs through the app's own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final HelperClass helperClass = new HelperClass();
    private AppRun run;
    private Backend.State server;

    @Before
    public void setUp() {
        run = new AppRun();
        server = run.backend.state();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Types into the SignIn fields and taps the button without waiting, so callers wait for the
     * outcome themselves.
     */
    private void signInWith(String email, String password) {
        run.type(R.id.user_name_edit_text_sign_in, email);
        run.type(R.id.password_edit_text_sign_in, password);
        run.click(R.id.sign_in_btn);
    }

    /**
     * The customer id on the first device record, 0 while no customer is signed in on it.
     */
    private int device() {
        return server.list("devices").get(0).getAsJsonObject().get("custId").getAsInt();
    }

    @Test
    public void signInStopsAMalformedEmailThenStoresTheCustomerAndOpensMain() {
        run.openSignIn();
        signInWith("sara@example", "Password1");
        // The short run gives any request time to go out; the malformed address is caught on the
        // field, with no message dialog and the device still unlinked.
        run.runFor(300);
        assertNotNull(run.<EditText>view(R.id.user_name_edit_text_sign_in).getError());
        assertNull(run.shown(MessageDialogFragment.class));
        assertEquals(0, device());

        signInWith("sara@example.com", "Password1");
        run.runUntil("MainActivity", () -> run.activity instanceof MainActivity);
        // A good sign-in saves customer 1 and her name, links the device to her, and sets the
        // static access token.
        assertEquals(1, helperClass.getCustId(run.app));
        assertEquals("Sara Ahmad", helperClass.getStringFromShared(run.app, Constants.userNameShared));
        assertEquals(1, device());
        assertFalse(Constants.accessToken.isEmpty());
    }

    @Test
    public void wrongPasswordsShowTheServersMessageThenLockTheAccountIntoResetPassword() {
        run.openSignIn();
        signInWith("omar@example.com", "wrong-one");
        assertEquals("The email or password is not correct.", run.message());
        // Each wrong password is counted on the backend record.
        assertEquals(1, server.customer("omar@example.com").get("failures").getAsInt());

        signInWith("omar@example.com", "wrong-two");
        run.message();
        signInWith("omar@example.com", "wrong-three");
        // The third failure locks the account: the backend marks it for reset, the app opens
        // ResetPassword, and no customer id is saved.
        run.runUntil("ResetPassword", () -> run.shown(ResetPassword.class) != null);
        assertTrue(server.customer("omar@example.com").get("mustReset").getAsBoolean());
        assertEquals(0, helperClass.getCustId(run.app));
    }

    @Test
    public void guestContactUsAndNearMeOpenMainOnTheirScreens() {
        // Location is granted in advance, since NearMe is opened by a click rather than a launch,
        // and AppRun answers permission prompts only on launch.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        run.openSignIn();
        // Splash is kept because its Contact us and Near me links are clicked again after
        // MainActivity is in front.
        FragmentActivity splash = (FragmentActivity) run.activity;
        run.click(R.id.continue_as_guest_btn_reg_screen);
        run.runUntil("Home", () -> run.activity instanceof MainActivity && run.shown(Home.class) != null);
        assertEquals("guest", run.activity.getIntent().getStringExtra("key"));

        splash.findViewById(R.id.tv_contact_us).performClick();
        // Each link starts a new MainActivity on its own screen; the guest's device stays unlinked
        // throughout.
        run.runUntil("ContactUs", () -> run.activity != splash && run.shown(ContactUs.class) != null);

        splash.findViewById(R.id.tv_oula_near_me).performClick();
        run.runUntil("NearMe", () -> "nearMe".equals(run.activity.getIntent().getStringExtra("key")) && run.shown(NearMe.class) != null);
        assertEquals(0, device());
    }

    /**
     * Enters a code into the verification sheet and submits it without waiting.
     */
    private void submit(VerifyOtpBottomSheetDialog sheet, String code) {
        ((EditText) sheet.requireView().findViewById(R.id.otp_edit_text)).setText(code);
        sheet.requireView().findViewById(R.id.submit_btn).performClick();
    }

    /** Asks for the code of a field and enters the one the stand-in sent. */
    private void verify(int field, int button, String recipient) {
        run.type(field, recipient);
        run.click(button);
        VerifyOtpBottomSheetDialog sheet = run.waitFor(VerifyOtpBottomSheetDialog.class);
        // The code is the last one the backend sent to that recipient; the wait ends when the
        // sheet closes on success.
        submit(sheet, server.lastCode(recipient));
        run.runUntil("verified", () -> run.shown(VerifyOtpBottomSheetDialog.class) == null);
    }

    @Test
    public void registerVerifiesEmailAndMobileByCodeThenSignsTheNewCustomerIn() {
        run.openSignIn();
        run.click(R.id.sign_up_linear_layout);
        run.runUntil("Register", () -> run.shown(Register.class) != null);
        run.type(R.id.email_edit_text, "lina@example.com");
        run.click(R.id.verify_email_btn);
        VerifyOtpBottomSheetDialog sheet = run.waitFor(VerifyOtpBottomSheetDialog.class);
        String first = server.lastCode("lina@example.com");
        // Enters a code sure to differ from the one sent: 222222 if the sent code is 111111, else
        // 111111.
        submit(sheet, first.equals("111111") ? "222222" : "111111");
        assertEquals("The code is not correct.", run.message());
        // A wrong code leaves the sheet open for another try.
        assertTrue(sheet.isAdded());

        View resend = sheet.requireView().findViewById(R.id.resend_text);
        assertFalse(resend.isEnabled());
        // Resend is disabled during the countdown; moving the looper 61 seconds ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(1));
        assertTrue(resend.isEnabled());
        resend.performClick();
        String again = sheet.getString(R.string.resend_otp);
        // After resend the label leaves the resend text for a countdown, and the backend has
        // issued a new code.
        run.runUntil("the new countdown", () -> !again.equals(((TextView) resend).getText().toString()));
        assertNotEquals(first, server.lastCode("lina@example.com"));
        run.runFor(2000);
        submit(sheet, server.lastCode("lina@example.com"));
        run.runUntil("email verified", () -> run.view(R.id.email_verify_icon).getVisibility() == View.VISIBLE);

        // Moving the backend clock 3 units after the email check and 3 more after the mobile one
        // leaves the email 6 behind and the mobile 3. Registration then rejects only the email,
        // keeps the mobile verified, and creates no customer.
        server.passTime(3);
        verify(R.id.mobile_edit_text, R.id.verify_mobile_btn, "51234567");
        server.passTime(3);
        run.type(R.id.name_edit_text_register, "Lina Faris");
        run.type(R.id.password_edit_text_register, "Secret123");
        run.type(R.id.confirm_password_edit_text_register, "Secret123");
        run.click(R.id.register_btn_reg_screen);
        assertEquals("Please verify your email again.", run.message());
        assertEquals(View.VISIBLE, run.view(R.id.verify_email_btn).getVisibility());
        assertEquals(View.VISIBLE, run.view(R.id.mobile_verify_icon).getVisibility());
        assertNull(server.customer("lina@example.com"));

        // Once the email is verified again, the same registration goes through.
        verify(R.id.email_edit_text, R.id.verify_email_btn, "lina@example.com");
        run.runFor(2100);
        run.click(R.id.register_btn_reg_screen);
        run.runUntil("MainActivity", () -> run.activity instanceof MainActivity);
        JsonObject cust = server.customer("lina@example.com");
        // The new customer holds the typed mobile, name and password, and both the app and the
        // device record point to her id.
        assertEquals("51234567", cust.get("mobile").getAsString());
        assertEquals("Lina Faris", cust.get("fullName").getAsString());
        assertEquals("Secret123", cust.get("password").getAsString());
        assertEquals(cust.get("custId").getAsInt(), helperClass.getCustId(run.app));
        assertEquals(cust.get("custId").getAsInt(), device());
    }

    @Test
    public void aVerifiedEmailTypedAgainAfterACodeForAnotherIsVerifiedAgain() {
        run.openSignIn();
        run.click(R.id.sign_up_linear_layout);
        run.runUntil("Register", () -> run.shown(Register.class) != null);
        verify(R.id.email_edit_text, R.id.verify_email_btn, "lina@example.com");
        run.runFor(2100);
        // Requesting a code for another address and closing the sheet undoes the earlier
        // verification when the first address is typed back.
        run.type(R.id.email_edit_text, "lina@mail.example.com");
        run.click(R.id.verify_email_btn);
        run.waitFor(VerifyOtpBottomSheetDialog.class).dismiss();
        run.type(R.id.email_edit_text, "lina@example.com");
        assertEquals(View.VISIBLE, run.view(R.id.verify_email_btn).getVisibility());
        assertEquals(View.GONE, run.view(R.id.email_verify_icon).getVisibility());
    }

    @Test
    public void resetPasswordSetsTheNewPasswordByTheMailedCode() {
        run.openSignIn();
        run.click(R.id.forget_password_text_view);
        run.runUntil("ResetPassword", () -> run.view(R.id.reset_password_btn) != null);
        run.type(R.id.email_edit_text_reset_password, "omar@example.com");
        run.click(R.id.reset_password_btn);
        run.runUntil("ConfirmResetPassword", () -> run.view(R.id.confirm_password_btn) != null);
        // The code the backend mailed goes into the reset form, with the new password entered
        // twice.
        run.type(R.id.opt_edit_text_et, server.lastCode("omar@example.com"));
        run.type(R.id.new_password_edit_text_et, "Fresh2024");
        run.type(R.id.confirm_password_edit_text_et, "Fresh2024");
        run.click(R.id.confirm_password_btn);
        assertEquals("Your password was changed. Please sign in.", run.message());
        assertEquals("Fresh2024", server.customer("omar@example.com").get("password").getAsString());

        run.runUntil("SignIn", () -> run.view(R.id.sign_in_btn) != null);
        // The old password is refused afterwards, and the new one signs the account in as id 2.
        signInWith("omar@example.com", "Password2");
        assertEquals("The email or password is not correct.", run.message());
        signInWith("omar@example.com", "Fresh2024");
        run.runUntil("MainActivity", () -> run.activity instanceof MainActivity);
        assertEquals(2, helperClass.getCustId(run.app));
    }

    @Test
    public void activationTakesTheIssuedCodeAndSignsTheAccountIn() {
        run.openSignIn();
        signInWith("new@example.com", "Password3");
        // An inactive account gets a message starting with the activation notice, and the backend
        // has issued a code for it.
        assertTrue(run.message().startsWith("Your account is not activated yet."));
        String code = server.lastCode("new@example.com");
        assertNotNull(code);

        ((FragmentActivity) run.activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_splash_screen, new Activation()).addToBackStack(null).commit();
        // The test puts Activation in the splash container itself, then waits for its button.
        run.runUntil("Activation", () -> run.view(R.id.active_btn) != null);
        // Five characters of the issued code are rejected on the field, and the account stays
        // inactive.
        run.type(R.id.active_code_edit_text_register, code.substring(0, 5));
        run.click(R.id.active_btn);
        run.runFor(300);
        assertNotNull(run.<EditText>view(R.id.active_code_edit_text_register).getError());
        assertFalse(server.customer("new@example.com").get("active").getAsBoolean());

        run.type(R.id.active_code_edit_text_register, code);
        run.click(R.id.active_btn);
        // The full code activates the account, saves customer 3, and links the device to it.
        run.runUntil("MainActivity", () -> run.activity instanceof MainActivity);
        assertTrue(server.customer("new@example.com").get("active").getAsBoolean());
        assertEquals(3, helperClass.getCustId(run.app));
        assertEquals(3, device());
    }

    @Test
    public void logoutTakesAGuestSessionAndShowsSignIn() {
        run.signIn("sara@example.com", "Password1");
        // The customer's access token is kept to show that logout replaces it.
        String customerToken = Constants.accessToken;
        TabLayout tabs = run.activity.findViewById(R.id.bottom_navigation);
        // Tab 0 of the bottom navigation is the profile screen with the logout row.
        tabs.getTabAt(0).select();
        run.runUntil("Profile", () -> run.view(R.id.logout_layout) != null);
        run.click(R.id.logout_layout);
        // Logout first asks for confirmation.
        DialogFragment confirm = run.shown(CustomPositiveNegativeDialog.class);
        confirm.requireView().findViewById(R.id.yes_btn).performClick();
        run.runUntil("SignIn", () -> run.shown(SignIn.class) != null && run.shown(CustomPositiveNegativeDialog.class) == null);

        assertEquals(0, helperClass.getCustId(run.app));
        assertEquals("", helperClass.getStringFromShared(run.app, Constants.userNameShared));
        // Logout clears the customer id and name, takes a new guest access token, and unlinks the
        // device, whose refresh token still matches the one stored.
        assertNotEquals(customerToken, Constants.accessToken);
        assertEquals(0, device());
        assertEquals(helperClass.getRefreshToken(run.app), server.list("devices").get(0).getAsJsonObject().get("refreshToken").getAsString());
    }
}
