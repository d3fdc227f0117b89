/*
 * Drives the profile screens end to end under Robolectric through an AppRun. Each test signs in,
 * opens a screen from the Profile tab or the drawer, fills its fields and taps its buttons, then
 * checks what the screen shows and what the backend state, shared preferences and Constants now
 * hold. A fresh AppRun is made before each test and stopped after it, so no test sees another's
 * sign-in or backend changes. The helpers wait for a screen to be shown and filled before a test
 * touches it, and customer() looks up a backend record by custId. Some tests rotate with
 * run.turn() and then look up the fragments again with waitFor, because the references held before
 * the turn may no longer be the shown ones.
 */
package com.ralrilor.oulaFuel.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralrilor.oulaFuel.Activities.Language;
import com.ralrilor.oulaFuel.AppRun;
import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.DialogFragments.VerifyOtpBottomSheetDialog;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.ChangeEmailModelRequest;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's jobs, from MainActivity's Profile tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Reads what the app stored for run.app (shared strings, tokens, customer id, language) so
     * tests can check the device side of each job.
     */
    private final HelperClass helperClass = new HelperClass();
    private AppRun run;

    @Before
    public void setUp() {
        // A new AppRun per test, so every test starts signed out with its own backend data.
        run = new AppRun();
    }

    @After
    public void tearDown() {
        // JUnit runs this after a failing test too, so a run is stopped even when its asserts
        // throw.
        run.stop();
    }

    /** Signs in and opens a screen from the Profile tab's menu. */
    private <T extends Fragment> T openFromProfile(String email, String password, int menuItem, Class<T> screen) {
        run.signIn(email, password);
        TabLayout tabs = run.view(R.id.bottom_navigation);
        // The first tab is the one that brings up Profile here. The wait also requires menuItem to
        // exist, so the click is not made before the menu is laid out.
        tabs.getTabAt(0).select();
        run.runUntil("Profile", () -> run.shown(Profile.class) != null && run.view(menuItem) != null);
        run.click(menuItem);
        return run.waitFor(screen);
    }

    private PersonalInfo openPersonalInfo(String email, String password) {
        // Personal info is only used once its user info has arrived, so every caller gets a filled
        // screen.
        return withUserInfo(openFromProfile(email, password, R.id.personal_info_card, PersonalInfo.class));
    }

    /** Waits until the screen has shown the user info that it requests when its view is made. */
    private PersonalInfo withUserInfo(PersonalInfo info) {
        // The email field is empty until the response fills it, so a non-empty value marks the
        // request as done.
        run.runUntil("the user info", () -> !run.text(info.requireView(), R.id.email_text_view).isEmpty());
        return info;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(Fragment f, int id) {
        // The cast to T is unchecked and erased, so a wrong view type fails where the caller uses
        // the result, not here. An id missing from the fragment's view gives null.
        return (T) f.requireView().findViewById(id);
    }

    private JsonObject customer(int custId) {
        // Scans the backend's "customers" list in order and returns the first record whose custId
        // matches, or null when none does. For example, customer(2) is Omar's record in these
        // tests and customer(1) is Sara's.
        for (int i = 0; i < run.backend.state().list("customers").size(); i++) {
            JsonObject c = run.backend.state().list("customers").get(i).getAsJsonObject();
            if (c.get("custId").getAsInt() == custId) return c;
        }
        return null;
    }

    private String shared(String key) {
        // Reads the string the app saved under key in its shared preferences.
        return helperClass.getStringFromShared(run.app, key);
    }

    @Test
    public void personalInfoShowsTheProfileAndSavesNameAndCivilId() {
        PersonalInfo info = openPersonalInfo("omar@example.com", "Password2");
        assertEquals("Omar Khaled", run.text(info.requireView(), R.id.name_edit_text_et));
        assertEquals("omar@example.com", run.text(info.requireView(), R.id.email_text_view));
        assertEquals("66654321", run.text(info.requireView(), R.id.mobile_text_view));
        assertEquals("7000740000000000060", run.text(info.requireView(), R.id.oula_card_edit_text_personal_info));
        assertEquals("1", run.text(info.requireView(), R.id.user_credit_card_num));
        assertTrue(run.text(info.requireView(), R.id.user_id).contains("100002"));
        // Red marks the mobile number and not the email. After a verified mobile change,
        // changeTheMobileWithACode checks that the color is no longer red.
        int red = ContextCompat.getColor(run.app, R.color.red);
        assertEquals(red, this.<TextView>view(info, R.id.mobile_text_view).getCurrentTextColor());
        assertNotEquals(red, this.<TextView>view(info, R.id.email_text_view).getCurrentTextColor());

        EditText civilId = view(info, R.id.civil_id_edit_text_personal_info);
        this.<EditText>view(info, R.id.name_edit_text_et).setText("Omar K. Saleh");
        // "12345" has 5 characters, short of the 12 a civil id needs when given. The save is
        // refused on the device with an error on the field, and the backend name stays unchanged.
        civilId.setText("12345");
        run.click(info, R.id.save_btn);
        assertNotNull(civilId.getError());
        assertEquals("Omar Khaled", customer(2).get("fullName").getAsString());

        // A 12-character civil id passes, so the name and civil id both reach the backend.
        civilId.setText("285020212345");
        run.click(info, R.id.save_btn);
        assertEquals("Your information was saved.", run.message());
        assertEquals("Omar K. Saleh", customer(2).get("fullName").getAsString());
        assertEquals("285020212345", customer(2).get("civilId").getAsString());
        // The new name is also written to shared preferences, not only to the backend.
        assertEquals("Omar K. Saleh", shared(Constants.userNameShared));
    }

    @Test
    public void anEndedSessionLogsOutFromPersonalInfo() {
        run.signIn("sara@example.com", "Password1");
        String refreshToken = helperClass.getRefreshToken(run.app);
        // 24 * 60 + 1 = 1441, one unit past 24 * 60 on the backend clock, which ends the session
        // before the next request.
        run.backend.state().passTime(24 * 60 + 1);
        run.<TabLayout>view(R.id.bottom_navigation).getTabAt(0).select();
        run.runUntil("Profile", () -> run.shown(Profile.class) != null && run.view(R.id.personal_info_card) != null);
        run.click(R.id.personal_info_card);
        run.runUntil("the log-out message", () -> run.shown(MessageDialogFragment.class) != null);
        // The dialog's result code is pinned to 240 for an ended session.
        assertEquals(240, run.shown(MessageDialogFragment.class).requireArguments().getInt("isFromResultCode"));
        // The message text is not checked; only the result code and the log-out that follows
        // matter.
        run.message();
        run.runUntil("Language", () -> run.activity instanceof Language);
        // Logging out clears the customer id and the stored email but keeps the refresh token and
        // the app language.
        assertEquals(0, helperClass.getCustId(run.app));
        assertEquals("", shared(Constants.emailShared));
        assertEquals(refreshToken, helperClass.getRefreshToken(run.app));
        assertEquals("en", helperClass.getAppLanguage(run.app));
    }

    @Test
    public void changeTheEmailWithTheAccountPasswordAndACode() {
        PersonalInfo info = openPersonalInfo("sara@example.com", "Password1");
        run.click(info, R.id.edit_email);
        run.waitFor(ChangeEmailDialog.class);
        // Rotating while the dialog is open re-makes both fragments, so info and change are
        // fetched again below.
        run.turn();
        info = run.waitFor(PersonalInfo.class);
        ChangeEmailDialog change = run.waitFor(ChangeEmailDialog.class);
        // The field starts with the current email and is then reused to type the new address.
        assertEquals("sara@example.com", run.text(change.requireView(), R.id.current_email_edit_text));
        this.<EditText>view(change, R.id.current_email_edit_text).setText("sara.new@example.com");
        this.<EditText>view(change, R.id.account_password).setText("Wrong-pass");
        run.click(change, R.id.submit_btn);
        // A wrong password is refused before any code is issued, so the new address has no code.
        assertEquals("The password is not correct.", run.message());
        assertNull(run.backend.state().lastCode("sara.new@example.com"));

        this.<EditText>view(change, R.id.account_password).setText("Password1");
        run.runFor(2100); // the button takes one tap in two seconds
        run.click(change, R.id.submit_btn);
        run.waitFor(VerifyOtpBottomSheetDialog.class);
        run.turn();
        // The PersonalInfo made after this second turn requests the user info again, so it is
        // waited for before the email is compared.
        info = withUserInfo(run.waitFor(PersonalInfo.class));
        VerifyOtpBottomSheetDialog otp = run.waitFor(VerifyOtpBottomSheetDialog.class);
        // The email stays unchanged until the code is confirmed.
        assertEquals("sara@example.com", customer(1).get("email").getAsString());
        this.<EditText>view(otp, R.id.otp_edit_text).setText(run.backend.state().lastCode("sara.new@example.com"));
        run.click(otp, R.id.submit_btn);
        assertEquals("Your email was updated.", run.message());
        // The sheet closes after a successful confirmation.
        assertNull(run.shown(VerifyOtpBottomSheetDialog.class));
        assertEquals("sara.new@example.com", run.text(info.requireView(), R.id.email_text_view));
        assertEquals("sara.new@example.com", shared(Constants.emailShared));
        assertEquals("sara.new@example.com", customer(1).get("email").getAsString());
    }

    @Test
    public void anExpiredEmailCodeClosesTheSheet() {
        PersonalInfo info = openPersonalInfo("sara@example.com", "Password1");
        run.click(info, R.id.edit_email);
        ChangeEmailDialog change = run.waitFor(ChangeEmailDialog.class);
        this.<EditText>view(change, R.id.current_email_edit_text).setText("sara.new@example.com");
        this.<EditText>view(change, R.id.account_password).setText("Password1");
        run.click(change, R.id.submit_btn);
        VerifyOtpBottomSheetDialog otp = run.waitFor(VerifyOtpBottomSheetDialog.class);
        // Passing 6 units makes the code sent a moment ago expire. The same code is still read
        // from the backend and typed in.
        run.backend.state().passTime(6);
        this.<EditText>view(otp, R.id.otp_edit_text).setText(run.backend.state().lastCode("sara.new@example.com"));
        run.click(otp, R.id.submit_btn);
        assertEquals("The code has expired. Please ask for a new one.", run.message());
        // On expiry the sheet is closed, and the email stays unchanged both on the backend and on
        // screen.
        assertNull(run.shown(VerifyOtpBottomSheetDialog.class));
        assertEquals("sara@example.com", customer(1).get("email").getAsString());
        assertEquals("sara@example.com", run.text(info.requireView(), R.id.email_text_view));
    }

    @Test
    public void changeTheMobileWithACode() {
        PersonalInfo info = openPersonalInfo("omar@example.com", "Password2");
        run.click(info, R.id.edit_mobile);
        ChangeMobileDialog change = run.waitFor(ChangeMobileDialog.class);
        EditText mobile = view(change, R.id.current_mobile_edit_text);
        // The dialog starts with the current mobile number.
        assertEquals("66654321", mobile.getText().toString());
        mobile.setText("55598765");
        run.click(change, R.id.submit_btn);
        VerifyOtpBottomSheetDialog otp = run.waitFor(VerifyOtpBottomSheetDialog.class);
        // The code is looked up by the new number, since that is where it was sent.
        this.<EditText>view(otp, R.id.otp_edit_text).setText(run.backend.state().lastCode("55598765"));
        run.click(otp, R.id.submit_btn);
        assertEquals("Your mobile number was updated.", run.message());
        TextView shown = view(info, R.id.mobile_text_view);
        assertEquals("55598765", shown.getText().toString());
        assertNotEquals(ContextCompat.getColor(run.app, R.color.red), shown.getCurrentTextColor());
        assertEquals("55598765", customer(2).get("mobile").getAsString());
        // Confirming with the code also marks the mobile as verified, which is why the text is no
        // longer red.
        assertTrue(customer(2).get("isMobileVerified").getAsBoolean());
    }

    @Test
    public void changeThePassword() {
        ChangePassword screen = openFromProfile("omar@example.com", "Password2", R.id.change_password_card, ChangePassword.class);
        this.<EditText>view(screen, R.id.old_password_edit_text).setText("Password2");
        EditText newPassword = view(screen, R.id.new_password_edit_text);
        newPassword.setText("NewPassword9");
        // The confirmation differs from the new password, so the new-password field gets the error
        // and nothing is sent.
        this.<EditText>view(screen, R.id.confirm_password_edit_text).setText("NewPassword8");
        run.click(screen, R.id.change_password_btn);
        assertNotNull(newPassword.getError());
        assertEquals("Password2", customer(2).get("password").getAsString());

        this.<EditText>view(screen, R.id.confirm_password_edit_text).setText("NewPassword9");
        run.click(screen, R.id.change_password_btn);
        assertEquals("Your password was changed.", run.message());
        assertEquals("NewPassword9", customer(2).get("password").getAsString());
        // After a successful change the screen is removed and Profile is shown again.
        assertTrue(run.shown(Profile.class) != null && run.shown(ChangePassword.class) == null);
    }

    @Test
    public void wrongOldPasswordsAreRefusedThenBlockTheAccount() {
        ChangePassword screen = openFromProfile("omar@example.com", "Password2", R.id.change_password_card, ChangePassword.class);
        String refreshToken = helperClass.getRefreshToken(run.app);
        this.<EditText>view(screen, R.id.new_password_edit_text).setText("NewPassword9");
        this.<EditText>view(screen, R.id.confirm_password_edit_text).setText("NewPassword9");
        this.<EditText>view(screen, R.id.old_password_edit_text).setText("Password7");
        // The first two wrong old passwords each give a message. The third shows the blocked
        // dialog.
        run.click(screen, R.id.change_password_btn);
        assertEquals("The current password is not correct.", run.message());
        run.click(screen, R.id.change_password_btn);
        // The second refusal's text is read but not checked.
        run.message();
        run.click(screen, R.id.change_password_btn);
        run.runUntil("the blocked message", () -> run.shown(MessageDialogFragment.class) != null);
        // Blocking signs the user out on the device but keeps the refresh token. On the backend
        // the password is unchanged and mustReset is set.
        assertEquals(0, helperClass.getCustId(run.app));
        assertEquals(refreshToken, helperClass.getRefreshToken(run.app));
        assertEquals("Password2", customer(2).get("password").getAsString());
        assertTrue(customer(2).get("mustReset").getAsBoolean());
        run.message();
        run.runUntil("Language", () -> run.activity instanceof Language);
        // Language is opened with the extra "IsFRomUserBlocked" set to the string "true".
        assertEquals("true", run.activity.getIntent().getStringExtra("IsFRomUserBlocked"));
    }

    @Test
    public void deleteTheAccount() {
        DeleteAccount screen = openFromProfile("sara@example.com", "Password1", R.id.delete_layout, DeleteAccount.class);
        String refreshToken = helperClass.getRefreshToken(run.app), accessToken = Constants.accessToken;
        run.click(screen, R.id.btn_delete);
        // An empty password is refused on the device, so no confirmation dialog is shown.
        assertNotNull(this.<EditText>view(screen, R.id.txt_password).getError());
        assertNull(run.shown(CustomPositiveNegativeDialog.class));

        this.<EditText>view(screen, R.id.txt_password).setText("Password1");
        run.click(screen, R.id.btn_delete);
        // Deletion only goes ahead after "yes" in the confirmation dialog.
        run.click(run.waitFor(CustomPositiveNegativeDialog.class), R.id.yes_btn);
        assertEquals("Your account was deleted.", run.message());
        run.runUntil("Language", () -> run.activity instanceof Language);
        // The customer record is removed, and its card and first device are unlinked by setting
        // custId to 0.
        assertNull(run.backend.state().customer("sara@example.com"));
        assertEquals(0, run.backend.state().card("7000740000000000011").get("custId").getAsInt());
        assertEquals(0, run.backend.state().list("devices").get(0).getAsJsonObject().get("custId").getAsInt());
        // After deletion the app holds a new, non-empty access token that differs from the
        // signed-in one.
        assertFalse(Constants.accessToken.isEmpty());
        assertNotEquals(accessToken, Constants.accessToken);
        assertEquals(0, helperClass.getCustId(run.app));
        assertEquals(refreshToken, helperClass.getRefreshToken(run.app));
    }

    @Test
    public void contactUsFromTheDrawer() {
        run.signIn("sara@example.com", "Password1");
        // Waits until the drawer item has its click listener, since clicking before that would do
        // nothing.
        run.runUntil("the drawer", () -> run.view(R.id.contact_us_linear).hasOnClickListeners());
        run.click(R.id.contact_us_linear);
        ContactUs screen = run.waitFor(ContactUs.class);
        this.<EditText>view(screen, R.id.name_edit_text).setText("Sara Ahmad");
        this.<EditText>view(screen, R.id.mobile_edit_text).setText("55512345");
        this.<EditText>view(screen, R.id.subject_edit_text).setText("Receipt");
        this.<EditText>view(screen, R.id.message_edit_text).setText("Please send me the receipt of my last recharge.");
        run.click(screen, R.id.send_btn);
        // The email was left empty, so the form is refused and no message reaches the backend.
        assertNotNull(this.<EditText>view(screen, R.id.email_edit_text).getError());
        assertEquals(0, run.backend.state().list("messages").size());

        this.<EditText>view(screen, R.id.email_edit_text).setText("sara@example.com");
        run.click(screen, R.id.send_btn);
        assertEquals("Thank you. Your message was sent.", run.message());
        JsonObject sent = run.backend.state().list("messages").get(0).getAsJsonObject();
        assertEquals("Receipt", sent.get("subject").getAsString());
        assertEquals("Please send me the receipt of my last recharge.", sent.get("message").getAsString());
        // The stored message carries the signed-in customer's id, which is 1 for Sara.
        assertEquals(1, sent.get("custId").getAsInt());
    }

    @Test
    public void confirmAnEmailChangeWithTheCodeAndPassword() {
        run.signIn("sara@example.com", "Password1");
        // Asks for the email-change code directly through the API, with no UI, so that
        // ConfirmUpdateEmail can then be opened on its own. A response code of 1 is expected.
        ServiceInterface service = ApiClient.getClient().create(ServiceInterface.class);
        assertEquals(1, service.changeEmail(new HeaderRequest(new ChangeEmailModelRequest("sara@mail.example.com")))
                .toBlocking().first().getResponseCode());
        Bundle args = new Bundle();
        // These key names, including their mixed case, are the ones the screen is given for the
        // old email, the new email and the password.
        args.putString("OldEmail", "sara@example.com");
        args.putString("newEmail", "sara@mail.example.com");
        args.putString("Password", "Password1");
        new ViewHelper().replaceFragment(R.id.home_container_layout, new ConfirmUpdateEmail(),
                ((FragmentActivity) run.activity).getSupportFragmentManager(), true, args);
        ConfirmUpdateEmail screen = run.waitFor(ConfirmUpdateEmail.class);
        assertEquals("sara@mail.example.com", run.text(screen.requireView(), R.id.new_email_edit_text2));
        this.<EditText>view(screen, R.id.otp_edit_text2).setText(run.backend.state().lastCode("sara@mail.example.com"));
        run.click(screen, R.id.confirm_change_email_btn);
        assertEquals("Your email was changed.", run.message());
        assertEquals("sara@mail.example.com", shared(Constants.emailShared));
        // The record keeps custId 1 under the new email, and the old email no longer finds any
        // customer.
        assertEquals(1, run.backend.state().customer("sara@mail.example.com").get("custId").getAsInt());
        assertNull(run.backend.state().customer("sara@example.com"));
    }
}
