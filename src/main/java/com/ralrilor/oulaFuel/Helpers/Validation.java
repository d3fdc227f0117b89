/*
 * Checks Android form input and reports each failure through the view's own error marker, a toast
 * via viewHelper, or helperClass.showMessageDialog, with messages taken from string resources.
 * Each public method reads one or two fields and returns whether the input passed. Only
 * validateRequiredEditText, validateMobileNumber and validateEmail clear the error and compound
 * drawables when input passes; the others leave any earlier error in place.
 * validateAmountEditTextBasedOnPaymentMethod builds on validateEditTextForDecimal, which builds on
 * validateEditTextWithCustomRegex, and validateCardNumberAndCardSerial hands its error marking to
 * checkLength.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrilor.oulaFuel.R;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.regex.Pattern;

public class Validation {

    private ViewHelper viewHelper;
    private HelperClass helperClass;
    /**
     * Regex for an 8-digit number whose first digit is 4, 5, 6 or 9, such as 55512345; set once in
     * the constructor and read only by validateMobileNumber.
     */
    private String kuwaitMobileNumberRegex;

    public Validation() {
        viewHelper = new ViewHelper();
        helperClass = new HelperClass();
        kuwaitMobileNumberRegex = "^(4|5|6|9)([0-9]{7})$";
    }

    public Boolean validateRequiredEditText(EditText editText) {
        if (editText.getText().toString().isEmpty()) {
            editText.setError(editText.getContext().getString(R.string.required));
            return false;
        } else {
            editText.setError(null);
            editText.setCompoundDrawables(null, null, null, null);
            return true;
        }
    }

    /**
     * Empty text gets the generic required message; text of 1 to 5 characters gets the caller's
     * message, so "abc12" fails and "abc123" passes.
     */
    public Boolean validatePasswordWithCustomMessage(EditText editText, String errorMessage) {
        if (editText.getText().toString().isEmpty()) {
            editText.setError(editText.getContext().getString(R.string.required));
            return false;
        } else {
            if (editText.getText().toString().length() < 6) {
                editText.setError(errorMessage);
                return false;
            } else return true;
        }
    }

    public Boolean validateOTP(EditText editText) {
        // A length of 6 or more passes with no upper limit and no digit check, so "12345" fails
        // and "1234567" passes.
        if (editText.getText().toString().equals("") || editText.getText().toString().length() < 6) {
            editText.setError(editText.getContext().getString(R.string.otp_error_message));
            return false;
        }
        return true;
    }

    public boolean validateCivilIdLength(EditText editText) {
        // An empty field counts as valid so the ID stays optional; any filled value must be
        // exactly 12 characters.
        if (editText.getText().toString().isEmpty()) {
            return true;
        } else {
            if (editText.getText().toString().length() != 12) {
                editText.setError(editText.getContext().getString(R.string.serialcardvalidation));
                return false;
            }
            return true;
        }

    }

    public Boolean validatePasswordsMatches(EditText firstPassword, EditText confirmPassword) {
        if (!firstPassword.getText().toString().equals(confirmPassword.getText().toString())) {
            // Only the first field is marked, even though the mismatch could be in either one.
            firstPassword.setError(firstPassword.getContext().getString(R.string.password_does_not_matches));
            return false;
        } else {
            return true;
        }
    }

    public boolean validateMobileNumber(EditText mobileNumber) {
        // Pattern.matches needs the whole text to match, so "555123456" (9 digits) fails even
        // though its first 8 digits fit.
        if (!Pattern.matches(kuwaitMobileNumberRegex, mobileNumber.getText().toString())) {
            mobileNumber.setError(mobileNumber.getContext().getString(R.string.mobile_number_error_message));
            return false;
        } else {
            mobileNumber.setError(null);
            mobileNumber.setCompoundDrawables(null, null, null, null);
            return true;
        }
    }

    public String PhoneNumberWithoutCountryCode(String mobile) {
        // Strips every "+965" anywhere in the string, so "+96555512345" becomes "55512345", while
        // "96555512345" without the plus is left as it is.
        String phRegex = "\\+(?:965)";
        Pattern ph = Pattern.compile(phRegex);
        // ph.pattern() returns the same regex string, so replaceAll compiles it again rather than
        // reusing ph.
        return mobile.replaceAll(ph.pattern(), "");
    }

    public boolean validateEmail(EditText emailEditText) {
        if (emailEditText.getText().toString().isEmpty()) {
            emailEditText.setError(emailEditText.getContext().getString(R.string.email_can_not_be_empty));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {
            emailEditText.setError(emailEditText.getContext().getString(R.string.email_is_invalid));
            return false;
        } else {
            emailEditText.setError(null);
            emailEditText.setCompoundDrawables(null, null, null, null);
            return true;
        }
    }

    public boolean validatePassword(EditText passwordEditText) {
        if (passwordEditText.getText().toString().isEmpty()) {
            passwordEditText.setError(passwordEditText.getContext().getString(R.string.password_can_not_be_empty));
            return false;
        } else {
            return true;
        }
    }

    public boolean validateId(int id, int stringId, Context mContext) {
        // An id of -1 is treated as no selection; the string resource id passed in supplies the
        // dialog message.
        if (id == -1) {
            helperClass.showMessageDialog(mContext.getString(stringId), mContext);
            return false;
        } else {
            return true;
        }
    }

    public boolean validateBirthDate(TextView birthDateValue) {
        int checkMaxDay = 0;
        Calendar calendar = Calendar.getInstance();
        // Expects day-month-year separated by hyphens, with the day at index 0 and the year at
        // index 2.
        String[] dateSplit = birthDateValue.getText().toString().split("-");
        int day = Integer.valueOf(dateSplit[0]);
        int month = Integer.valueOf(dateSplit[1]);
        int year = Integer.valueOf(dateSplit[2]);

        // Only day 1 and MONTH are set, so the maximum day uses the current year. Month over 12 leaves
        // checkMaxDay at 0, which is why the month test runs before the day test.
        if (month <= 12) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, month - 1);
            checkMaxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        // Checks run in the order year, then month, then day, and only the first failure shows a
        // toast; for example "31-02-1990" passes the first two but 31 exceeds February's 28 or 29,
        // so it fails on the day.
        if (year > calendar.get(Calendar.YEAR)) {
            viewHelper.showToast(birthDateValue.getContext(), birthDateValue.getContext().getString(R.string.year_invalid));
            return false;
        } else if (month > 12) {
            viewHelper.showToast(birthDateValue.getContext(), birthDateValue.getContext().getString(R.string.month_invalid));
            return false;
        } else if (day > checkMaxDay) {
            viewHelper.showToast(birthDateValue.getContext(), birthDateValue.getContext().getString(R.string.day_invalid));
            return false;
        }
        return true;
    }

    public boolean validateEmailsMatches(EditText emailsEditText, EditText confirmEmailsEditText) {
        // On a mismatch only the first email field is marked.
        if (confirmEmailsEditText.getText().toString().equals(emailsEditText.getText().toString())) {
            return true;
        } else {
            emailsEditText.setError(emailsEditText.getContext().getString(R.string.email_does_not_mataches));
            return false;
        }
    }

    public boolean validateEditTextWithCustomRegex(EditText editText, String regexPattern, String errorString) {
        // Pattern.matches needs the whole text to match; on success any earlier error on the field
        // is left in place.
        if (!Pattern.matches(regexPattern, editText.getText().toString())) {
            editText.setError(errorString);
            return false;
        } else {
            return true;
        }
    }

    // RegEx: 1 to 5 digits without a decimal point, or digits with a decimal point and 1 to 3 decimal places
    public boolean validateEditTextForDecimal(EditText editText) {
        // "12345" and "123456.5" pass, because the decimal branch has no limit on integer digits,
        // while "123456", "1.2345" and ".5" fail.
        String regexPattern = "^\\d{1,5}$|^\\d+\\.\\d{1,3}$";
        String errorString = editText.getContext().getString(R.string.decimal_value_error);

        return validateEditTextWithCustomRegex(editText, regexPattern, errorString);
    }

    public boolean validateAmountEditTextBasedOnPaymentMethod(EditText editText, String payMethod, Context context) {
        // "Redemption" needs only non-empty text, "Payment" needs a well-formed non-zero decimal,
        // and any other method string returns false without marking the field.
        if (payMethod.equals("Redemption")) {
            if (editText.getText().toString().isEmpty()) {
                editText.setError(editText.getContext().getString(R.string.required));
                return false;
            } else {
                return true;
            }
        } else if (payMethod.equals("Payment")) {
            // Text that fails the decimal regex is rejected before it is parsed.
            // compareTo treats "0.000" as zero regardless of scale.
            if (editText.getText().toString().isEmpty() || !validateEditTextForDecimal(editText) || (new BigDecimal(editText.getText().toString()).compareTo(BigDecimal.ZERO) == 0)) {
                editText.setError(context.getString(R.string.decimal_value_error));
                return false;
            }
            // Reaching this line means the text already passed the same check in the condition
            // above, so this call returns true.
            return validateEditTextForDecimal(editText);
        }

        return false;
    }

    /**
     * The return value is inverted: true means a problem was found and a dialog shown, and false
     * means the amount may go ahead.
     */
    public boolean validateBalanceWithEnteredAmount(BigDecimal balance, BigDecimal enteredAmount, Context context) {
        if (enteredAmount.compareTo(BigDecimal.ZERO) == 0) {
            helperClass.showMessageDialog(context.getString(R.string.decimal_value_error), context);
            return true;
        } else if (balance != null && balance.compareTo(enteredAmount) < 0) {
            helperClass.showMessageDialog(context.getString(R.string.insufficient_balance), context);
            return true;
        }
        return false;
    }

    public boolean validateCardNumberAndCardSerialMandatory(EditText cardNumber, EditText cardSerial) {

        // Card number must be exactly 19 characters and the serial 1 to 11; only the first failing
        // field gets the error and focus.
        if (cardNumber.getText().length() != 19) {
            cardNumber.setError(cardNumber.getContext().getString(R.string.cardnumbervalidation));
            cardNumber.requestFocus();
            return false;
        } else if (cardSerial.getText().toString().isEmpty() || cardSerial.getText().toString().length() > 11) {
            cardSerial.setError(cardSerial.getContext().getString(R.string.card_serial_validation));
            cardSerial.requestFocus();
            return false;
        }
        return true;
    }

    public boolean validateCardNumberAndCardSerial(EditText cardNumber, EditText cardSerial) {
        // Both empty or both filled passes with no length check; only when exactly one is filled
        // does checkLength mark a field.
        if (cardNumber.getText().toString().isEmpty() && cardSerial.getText().toString().isEmpty()) {
            return true;
        } else if (!cardNumber.getText().toString().isEmpty() && !cardSerial.getText().toString().isEmpty()) {
            return true;
        }
        checkLength(cardNumber, cardSerial);
        return false;

    }

    private void checkLength(EditText cardNumber, EditText cardSerial) {
        // Marks at most one field: an empty card number with a filled serial flags the number, and
        // a 19-character number with an empty serial flags the serial, but a 10-character number
        // with an empty serial flags only the number.
        if (cardNumber.getText().length() != 19) {
            cardNumber.setError(cardNumber.getContext().getString(R.string.cardnumbervalidation));
        } else if (cardSerial.getText().toString().isEmpty()) {
            cardSerial.setError(cardSerial.getContext().getString(R.string.required));
        }
    }

    public boolean validateOulaCardFromSideMenu(EditText oulaCard, boolean isTempoOulaE) {
        // When the flag is false the field is not checked at all; otherwise exactly 13 characters
        // are required.
        if (!isTempoOulaE) {
            return true;
        }
        String oula = oulaCard.getText().toString();
        if (oula.length() != 13) {
            oulaCard.setError(oulaCard.getContext().getString(R.string.oula_card_from_side_menu));
            return false;

        }else {
            return true;
        }
    }

    public Boolean validateStationNumber(EditText stationNumber) {
        // Empty text passes, so the check only caps the length at 3 characters.
        if (stationNumber.getText().toString().length() > 3) {
            stationNumber.setError(stationNumber.getContext().getString(R.string.station_number_validation));
            return false;
        } else {
            return true;
        }
    }
}
