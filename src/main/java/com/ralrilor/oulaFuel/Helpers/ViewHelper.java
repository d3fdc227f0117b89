package com.ralrilor.oulaFuel.Helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.ralrilor.oulaFuel.Activities.MainActivity;
import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.R;
import com.squareup.picasso.Picasso;

/**
 * View-side helpers: the progress overlay, fragment replacement, the forced-logout dialog, the
 * system bars and the intents that leave the app.
 */
public class ViewHelper {

    /**
     * Shows the overlay of a ProgressLayoutBinding and blocks touches on the window until
     * hideProgress.
     */
    public void showProgress(Activity activity, LinearLayout progressLayout) {
        progressLayout.setVisibility(View.VISIBLE);
        if (activity != null)
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void hideProgress(Activity activity, LinearLayout progressLayout) {
        progressLayout.setVisibility(View.GONE);
        if (activity != null)
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public void replaceFragment(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack) {
        replace(containerId, fragment, fragmentManager, addToBackStack, null);
    }

    /**
     * Replaces without a back stack entry; the tag lets MainActivity find the tab's fragment.
     */
    public void replaceFragment(int containerId, Fragment fragment, FragmentManager fragmentManager, String tag) {
        replace(containerId, fragment, fragmentManager, false, tag);
    }

    public void replaceFragment(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, Bundle args) {
        fragment.setArguments(args);
        replace(containerId, fragment, fragmentManager, addToBackStack, null);
    }

    /**
     * Hands the fragment one string argument, value under key.
     */
    public void replaceFragment(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, String value, String key) {
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putString(key, value);
        replaceFragment(containerId, fragment, fragmentManager, addToBackStack, args);
    }

    /**
     * Commits allowing state loss, because most callers run from network callbacks that may
     * arrive after the activity saved its state.
     */
    private void replace(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(containerId, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Response code 240: MessageDialogFragment clears the session on dismiss and opens Language.
     */
    public void showMessageDialogAndLogOut(FragmentManager fragmentManager, String message) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("messageText", message);
        args.putInt("isFromResultCode", 240);
        dialog.setArguments(args);
        fragmentManager.beginTransaction().add(dialog, "logOutMessage").commitAllowingStateLoss();
    }

    /**
     * Runs before super.onCreate, so it touches only the window. With isDrawable the status bar is
     * transparent over a window background drawn from statusRes; otherwise statusRes is a colour.
     */
    public void setStatusBarWithNavigation(Activity activity, int statusRes, int navigationColorRes, boolean isDrawable) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isDrawable) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setBackgroundDrawable(ContextCompat.getDrawable(activity, statusRes));
        } else {
            window.setStatusBarColor(ContextCompat.getColor(activity, statusRes));
        }
        window.setNavigationBarColor(ContextCompat.getColor(activity, navigationColorRes));
    }

    public void setVisibilityToToolBar(int visibility) {
        MainActivity.getInstance().getBinding().drawer.main.include.toolBarLayout.setVisibility(visibility);
    }

    /**
     * Opens the link in the browser. Callers may pass the application context, hence NEW_TASK.
     */
    public void setCustomTab(String url, Context context) {
        if (TextUtils.isEmpty(url)) return;
        startView(context, Uri.parse(url));
    }

    public void setImageFromUrl(String url, ImageView imageView) {
        // Picasso rejects an empty path; a null one just leaves the view empty.
        Picasso.get().load(TextUtils.isEmpty(url) ? null : url).into(imageView);
    }

    public void openPlayStore(String packageName, Context context) {
        if (!startView(context, Uri.parse("market://details?id=" + packageName)))
            startView(context, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showSnakeBar(CoordinatorLayout layout, String message) {
        Snackbar.make(layout, message, Snackbar.LENGTH_LONG).show();
    }

    public void shareLink(String link, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Google Maps directions to the point; the maps app handles the link if it is installed.
     */
    public void directionToLocationUsingGoogleMap(String latitude, String longitude, Context context) {
        startView(context, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + latitude + "," + longitude));
    }

    /**
     * Opens or closes a drop-down list, turning its arrow (the other way round in Arabic).
     */
    public void configRecyclerView(ImageView arrowImage, RecyclerView recyclerView, Animation rotateClockWise, Animation rotateAntiClockWise) {
        boolean arabic = Constants.appLanguage.equals("ar");
        if (recyclerView.getVisibility() == View.VISIBLE) {
            arrowImage.startAnimation(arabic ? rotateAntiClockWise : rotateClockWise);
            arrowImage.setRotation(arabic ? 180 : 0);
            recyclerView.setVisibility(View.GONE);
        } else {
            arrowImage.startAnimation(arabic ? rotateClockWise : rotateAntiClockWise);
            arrowImage.setRotation(90);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private boolean startView(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("ViewHelper", "No app opens " + uri);
            return false;
        }
    }
}
