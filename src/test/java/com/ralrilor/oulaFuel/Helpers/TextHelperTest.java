/*
 * Checks that TextHelper.whichLanguage picks the Arabic or the English text based on
 * Constants.appLanguage, and uses the other text when the chosen one is empty or null.
 */
package com.ralrilor.oulaFuel.Helpers;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {
    private final TextHelper textHelper = new TextHelper();

    @After
    public void resetLanguage() {
        // Constants.appLanguage is static and shared by every test in the process, so it is reset
        // here to keep later tests unaffected.
        Constants.appLanguage = "";
    }

    @Test
    public void whichLanguagePicksTheChosenTextAndFallsBackWhenItIsEmpty() {
        Constants.appLanguage = "en";
        // With "en" the second argument wins unless it is empty.
        assertEquals("Card", textHelper.whichLanguage("بطاقة", "Card"));
        assertEquals("بطاقة", textHelper.whichLanguage("بطاقة", ""));
        Constants.appLanguage = "ar";
        // With "ar" the first argument wins, and a null first argument falls back to the second.
        assertEquals("بطاقة", textHelper.whichLanguage("بطاقة", "Card"));
        assertEquals("Card", textHelper.whichLanguage(null, "Card"));
    }
}
