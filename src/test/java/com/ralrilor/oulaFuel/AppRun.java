package com.ralrilor.oulaFuel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.Fragments.Home;
import com.ralrilor.oulaFuel.Fragments.OulaServices;
import com.ralrilor.oulaFuel.Fragments.SignIn;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Runs the app under Robolectric as a device would: the backend stand-in on loopback, the launcher activity,
 * the host's connectivity broadcast, the main looper through the app's own delays, and each activity the app starts.
 */
public final class AppRun {
    public final Backend backend;
    public final Application app = RuntimeEnvironment.getApplication();
    public Activity activity;
    public final List<Activity> started = new ArrayList<>();

    public AppRun() {
        // A device starts the app in a new process; here the static state of the last test's run is still there.
        Constants.appLanguage = "";
        Constants.accessToken = "";
        Constants.appLinkHasValue = false;
        Constants.oulaCardNum = "";
        try {
            backend = Backend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Constants.BASE_URL = backend.baseUrl();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a0b1c2d3e4f56789");
        installProviders();
    }

    /** Starts the manifest's launcher activity, answers the notification prompt and sends the connectivity broadcast. */
    public Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(launcher);
    }

    public Activity launch(Intent intent) {
        try {
            open(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        answerPermissions();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return activity;
    }

    private void open(Activity next) {
        activity = next;
        started.add(next);
    }

    /** Creates the content providers of the manifest (e.g. Picasso's, which gives Picasso its context), as a device does at the start. */
    private void installProviders() {
        try {
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null)
                for (ProviderInfo p : providers)
                    Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grants what the app asks for, as a user tapping Allow would. */
    private void answerPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return;
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** Runs the main looper in 100 ms steps, letting the network threads answer, and follows started activities. */
    public void runUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) launch(next);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Turns the device: MainActivity is recreated with its screens and dialogs, and the new one is followed. */
    public void turn() {
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = MainActivity.getInstance();
    }

    public void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        runUntil(millis + " ms", () -> System.currentTimeMillis() > end);
    }

    /** The fragment shown in a container of the activity in front. */
    public Fragment fragmentIn(int containerId) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(containerId);
    }

    public <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Waits for a screen or dialog to show its view. */
    public <T extends Fragment> T waitFor(Class<T> type) {
        runUntil(type.getSimpleName(), () -> shown(type) != null && shown(type).getView() != null);
        return shown(type);
    }

    /** The start in English, up to the SignIn screen. */
    public void openSignIn() {
        new HelperClass().setStringToShared(app, Constants.appLanguageShared, "en");
        launch();
        runUntil("SignIn", () -> shown(SignIn.class) != null && view(R.id.sign_in_btn) != null);
    }

    /** Signs in through the app's own screens: the start in English, then SignIn; MainActivity is in front after it. */
    public void signIn(String email, String password) {
        openSignIn();
        type(R.id.user_name_edit_text_sign_in, email);
        type(R.id.password_edit_text_sign_in, password);
        click(R.id.sign_in_btn);
        runUntil("MainActivity", () -> activity instanceof MainActivity);
    }

    /** Opens Oula services from Home, signed in (as Sara) or as a guest. */
    public void oulaServices(boolean guest) {
        if (guest) {
            openSignIn();
            click(R.id.continue_as_guest_btn_reg_screen);
        } else signIn("sara@example.com", "Password1");
        runUntil("Home", () -> shown(Home.class) != null && view(R.id.rv_home_actions) != null);
        click(row(R.id.rv_home_actions, 2));
        runUntil("Oula services", () -> shown(OulaServices.class) != null);
    }

    public <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    public void type(int id, String text) {
        this.<EditText>view(id).setText(text);
    }

    public void click(int id) {
        click(view(id));
    }

    public void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of a screen or dialog. */
    public void click(Fragment fragment, int id) {
        click(fragment.requireView().findViewById(id));
    }

    /** The text of a view of the screen in front, or null while it is not there. */
    public String text(int id) {
        TextView view = view(id);
        return view == null ? null : view.getText().toString();
    }

    /** The text of a view inside another, such as a row or a dialog. */
    public String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A row of a list, once it is loaded and laid out. */
    public View row(RecyclerView list, int position) {
        runUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A row of a list of the screen in front, once the list is there and the row laid out. */
    public View row(int listId, int position) {
        runUntil("row " + position, () -> view(listId) != null && this.<RecyclerView>view(listId).findViewHolderForAdapterPosition(position) != null);
        return this.<RecyclerView>view(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the message dialog, reads the text it shows and closes it with its button. */
    public String message() {
        MessageDialogFragment dialog = waitFor(MessageDialogFragment.class);
        String text = text(dialog.requireView(), R.id.message_text_view);
        click(dialog, R.id.confirm_btn_message_dialog);
        runUntil("the message to close", () -> shown(MessageDialogFragment.class) == null);
        return text;
    }

    /** Saves what the screen in front shows, with its dialog on top, under target/screens. */
    public File screenshot(String name) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    public void stop() {
        backend.stop();
    }
}
