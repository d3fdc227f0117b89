/*
 * String and date utilities: null-to-empty normalisation, choosing between Arabic and English text
 * using Constants.appLanguage, reformatting date strings between patterns, and showing a date
 * picker. The picker reports the chosen date to the listener set by setDatePickerInterface, which
 * must be set before the user picks a date.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.ralrilor.oulaFuel.Interfaces.DatePickerInterface;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TextHelper {

    private DatePickerInterface datePickerInterface;


    /**
     * Returns "" for null and the input unchanged otherwise.
     */
    public String checkStringIfNull(String checkString) {
        if (checkString != null) {
            if (checkString.isEmpty()) {
                checkString = "";
            }
        } else {
            checkString = "";
        }
        return checkString;
    }

    /**
     * For "en" or "ar", the preferred text is used unless it is null or empty, in which case the
     * other is returned. Any other setting picks by device locale with no fallback.
     */
    public String whichLanguage(String arabic, String english) {
        if (Constants.appLanguage.equals("en")) {
            if (english != null && !english.equals("")) return english;
            else return arabic;
        } else if (Constants.appLanguage.equals("ar")) {
            if (arabic != null && !arabic.equals("")) return arabic;
            else return english;
        } else {
            if (Locale.getDefault().getLanguage().equals("en")) return english;
            else return arabic;
        }

    }

    /**
     * With formatFrom null the input is parsed as ISO-style date and time without zone. On a
     * ParseException the original string is returned unchanged.
     */
    public String customDateOrTime(String dateTime, String formatTo, String formatFrom) {
        DateFormat outputFormat = new SimpleDateFormat(formatTo, Locale.US);
        try {
            if (formatFrom == null) {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                dateTime = outputFormat.format(inputFormat.parse(dateTime));
            } else {
                DateFormat inputFormat = new SimpleDateFormat(formatFrom, Locale.ENGLISH);
                dateTime = outputFormat.format(inputFormat.parse(dateTime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    public void openDatePickerDialog(Context context) {
        // One-element arrays let the anonymous listener write the chosen values, since it can only
        // capture effectively final locals.
        int[] dayHolder = new int[1];
        int[] monthHolder = new int[1];
        int[] yearHolder = new int[1];

        Calendar calendar = Calendar.getInstance();
        final int[] year = yearHolder;
        year[0] = calendar.get(Calendar.YEAR);
        final int[] month = monthHolder;
        month[0] = calendar.get(Calendar.MONTH);
        final int[] day = dayHolder;
        day[0] = calendar.get(Calendar.DAY_OF_MONTH);

        // Opens on today's date; the month is zero-based as Calendar gives it.
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int iYear, int iMonth, int iDay) {
                        final Calendar birthdate = Calendar.getInstance();
                        birthdate.set(Calendar.YEAR, iYear);
                        birthdate.set(Calendar.DAY_OF_MONTH, iDay);
                        month[0] = iMonth;
                        year[0] = iYear;
                        day[0] = iDay;
                            // Passes year, zero-based month and day to the listener.
                            datePickerInterface.onDateSet(year[0], month[0], day[0]);

                    }
                }, year[0], month[0], day[0]);

        datePickerDialog.show();
    }

    public void setDatePickerInterface(DatePickerInterface datePickerInterface) {
        this.datePickerInterface = datePickerInterface;
    }
}
