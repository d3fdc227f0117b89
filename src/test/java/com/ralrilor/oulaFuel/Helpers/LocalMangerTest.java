/*
 * Checks that LocalManger.updateResources follows the language stored in shared preferences. With
 * no language stored it returns the given context itself. With "ar" or "en" stored it returns a
 * context whose layout direction and string resources match that language.
 */
package com.ralrilor.oulaFuel.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import com.ralrilor.oulaFuel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalMangerTest {
    @Test
    public void theStoredLanguageSetsTheStringsAndTheDirection() {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, LocalManger.updateResources(app));

        // Once "ar" is stored, the returned context is laid out right to left and gives the Arabic
        // resource text.
        new HelperClass().setStringToShared(app, Constants.appLanguageShared, "ar");
        Context arabic = LocalManger.updateResources(app);
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getResources().getConfiguration().getLayoutDirection());
        assertEquals("لا يوجد اتصال بالإنترنت", arabic.getString(R.string.no_internet_connection));

        // Storing "en" switches the returned context back to left to right and English strings.
        new HelperClass().setStringToShared(app, Constants.appLanguageShared, "en");
        Context english = LocalManger.updateResources(app);
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getResources().getConfiguration().getLayoutDirection());
        assertEquals("No internet connection", english.getString(R.string.no_internet_connection));
    }
}
