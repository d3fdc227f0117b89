/*
 * Inflates each generated view binding class once under Robolectric, so a layout whose ids or view
 * types disagree with its binding fails under that binding's name.
 */
package com.ralrilor.oulaFuel.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.ralrilor.oulaFuel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /** A missing id or a view of another type than its binding casts to throws here. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // The app theme is set before inflating so that the attributes the layouts take from the
        // theme can resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The folder path is relative to the working directory; a missing folder gives null, which
        // the next line catches. The filter skips nested classes, whose file names contain "$".
        String[] classes = new File("target/classes/com/ralrilor/oulaFuel/databinding").list((dir, name) -> !name.contains("$"));
        assertNotNull(classes);
        for (String file : classes) {
            Class<?> type = Class.forName("com.ralrilor.oulaFuel.databinding." + file.replace(".class", ""));
            try {
                // The static inflate(inflater, parent, false) is called with a throwaway parent,
                // and false leaves the view unattached to it.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                assertNotNull(type.getSimpleName(), binding.getRoot());
            } catch (InvocationTargetException e) {
                // Reflection wraps what inflate throws, so the real cause is unwrapped and
                // reported with the class name.
                throw new AssertionError(type.getSimpleName() + " does not inflate", e.getCause());
            }
        }
    }
}
