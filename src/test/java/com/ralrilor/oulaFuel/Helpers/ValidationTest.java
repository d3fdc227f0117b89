/*
 * Checks the Validation rules for mobile numbers, civil ids, amounts and balances against real
 * EditText fields under Robolectric. A FragmentActivity, set up fresh for each test, supplies the
 * context for the fields, the error strings and the balance dialog. The tests pin both the boolean
 * results and the errors or dialog that a failure leaves behind.
 */
package com.ralrilor.oulaFuel.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ralrilor.oulaFuel.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class ValidationTest {
    private final Validation validation = new Validation();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Applies the app's theme so fields and dialogs built from this activity use it.
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * Each call makes a new field, so an error set on one check never carries into another.
     */
    private EditText field(String text) {
        EditText editText = new EditText(activity);
        editText.setText(text);
        return editText;
    }

    @Test
    public void kuwaitiMobileNumbersAreEightDigitsStartingWithFourFiveSixOrNine() {
        assertTrue(validation.validateMobileNumber(field("51234567")));
        EditText withCountryCode = field("+96551234567");
        // A number with the country code is refused and gets the mobile error message. Once the
        // code is stripped by PhoneNumberWithoutCountryCode, the same number passes.
        assertFalse(validation.validateMobileNumber(withCountryCode));
        assertEquals(activity.getString(R.string.mobile_number_error_message), withCountryCode.getError().toString());
        assertTrue(validation.validateMobileNumber(field(validation.PhoneNumberWithoutCountryCode("+96551234567"))));
        // Eight digits starting with 3 are refused.
        assertFalse(validation.validateMobileNumber(field("31234567")));
    }

    @Test
    public void civilIdIsOptionalButTwelveCharactersWhenGiven() {
        // An empty civil id passes, 12 characters pass, and 11 characters fail with an error on
        // the field.
        assertTrue(validation.validateCivilIdLength(field("")));
        assertTrue(validation.validateCivilIdLength(field("290010112345")));
        EditText tooShort = field("29001011234");
        assertFalse(validation.validateCivilIdLength(tooShort));
        assertNotNull(tooShort.getError());
    }

    @Test
    public void amountsAreDecimalsWithAtMostThreePlacesAndNotZeroForPayment() {
        assertTrue(validation.validateAmountEditTextBasedOnPaymentMethod(field("12.500"), "Payment", activity));
        // "12.500" has three decimal places and passes. "1.2345" has four and fails, and "." alone
        // fails.
        assertFalse(validation.validateAmountEditTextBasedOnPaymentMethod(field("1.2345"), "Payment", activity));
        assertFalse(validation.validateAmountEditTextBasedOnPaymentMethod(field("."), "Payment", activity));
        EditText zero = field("0.000");
        // "0.000" is well formed but zero, so it fails with decimal_value_error.
        assertFalse(validation.validateAmountEditTextBasedOnPaymentMethod(zero, "Payment", activity));
        assertEquals(activity.getString(R.string.decimal_value_error), zero.getError().toString());
        // For "Redemption" a non-numeric value such as "V-1" passes, but an empty field fails.
        assertTrue(validation.validateAmountEditTextBasedOnPaymentMethod(field("V-1"), "Redemption", activity));
        assertFalse(validation.validateAmountEditTextBasedOnPaymentMethod(field(""), "Redemption", activity));
    }

    @Test
    public void anAmountAboveTheBalanceIsRejectedWithAMessage() {
        // 10.000 and 10 compare equal despite their different scale, so the amount is not above
        // the balance: the call returns false and no dialog is shown.
        assertFalse(validation.validateBalanceWithEnteredAmount(new BigDecimal("10.000"), new BigDecimal("10"), activity));
        assertNull(ShadowDialog.getLatestDialog());
        // 10.001 is above 10.000, so the call returns true and shows a dialog. A true result here
        // marks the amount as over the balance.
        assertTrue(validation.validateBalanceWithEnteredAmount(new BigDecimal("10.000"), new BigDecimal("10.001"), activity));
        // The dialog is only found to be showing after the main looper has run its queued tasks.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
