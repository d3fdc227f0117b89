/*
 * Shows a welcome screen for a signed-in user. It plays a GIF once, then after 2500 ms stops it
 * and shows the stored user name. After a further 1000 ms it opens MainActivity, passing on any
 * "notificationMessage" extra. Both timed steps go through one main-looper handler, which
 * onDestroy clears.
 */
package com.ralrilor.oulaFuel.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralrilor.oulaFuel.Helpers.BaseActivity;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.LocalManger;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.Service.InternetBroadCastReceiver;
import com.ralrilor.oulaFuel.databinding.ActivityUserSpalshBinding;

import org.xms.f.messaging.ExtensionMessaging;

public class UserSplash extends BaseActivity {
    ActivityUserSpalshBinding binding;
    private ViewHelper viewHelper = new ViewHelper();
    private HelperClass helperClass = new HelperClass();
    private Intent intent;
    public boolean isDestroyed = false;
    /**
     * Set in onCreate and returned by getInstance, so other code can reach the current welcome
     * screen.
     */
    private static UserSplash splash;
    // Main looper because both timed steps touch views.
    private final Handler handler = new Handler(Looper.getMainLooper());

    private IntentFilter intentFilter;
    InternetBroadCastReceiver internetBroadCastReceiver = new InternetBroadCastReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserSpalshBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        isDestroyed = false;
        splash = this;
        Glide.with(this)
                .asGif()
                .load(R.drawable.ola_final)
                .listener(new RequestListener<GifDrawable>() {
                    // Returning false lets Glide still put the drawable into the ImageView itself.
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Set the GIF to only loop once
                        resource.setLoopCount(1); // Play the animation only once
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide; the timed steps below
                        // still run.
                        return false;
                    }
                })
                .into(binding.userSplashImage);

        // Scheduled right after the image load starts, so the 2500 ms wait overlaps the GIF
        // playback.
        doUserSplashTask();

        ExtensionMessaging.getInstance(getApplicationContext()).setAutoInitEnabled(true);
        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);




        viewHelper.setStatusBarWithNavigation(this,android.R.color.white,android.R.color.white,false);
        overridePendingTransition(0, 0);
    }

    private void doUserSplashTask() {
        handler.postDelayed(() -> {
            Drawable drawable = binding.userSplashImage.getDrawable();
            // If the GIF has not loaded or failed to load, the view holds no GifDrawable and the
            // stop step is skipped.
            if (drawable instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) drawable;
                gifDrawable.stop(); // Stop the GIF animation
            }
            binding.layoutWelcomeText.setVisibility(View.VISIBLE);
            binding.tvUserName.setText(helperClass.getStringFromShared(this, Constants.userNameShared));
            // MainActivity therefore opens about 3.5 seconds after onCreate: 2500 ms plus 1000 ms.
            handler.postDelayed(this::intentToMain, 1000);
        }, 2500);
    }

    /**
     * The notification extra is added before the intent is started; NEW_TASK and CLEAR_TOP make
     * MainActivity replace the launch screens.
     */
    private void intentToMain() {
        intent = new Intent(this, MainActivity.class);
        checkThatHaveNotification();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        UserSplash.this.finish();
    }


    private void checkThatHaveNotification() {
        String notificationData = getIntent().getStringExtra("notificationMessage");
        if (notificationData != null) {
            putNotificationDataInsideIntent(notificationData);
        }
    }

    private void putNotificationDataInsideIntent(String notificationData) {
        intent.putExtra("notificationMessage", notificationData);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
        // Leaving before the timed steps run drops them, so MainActivity is not opened.
        handler.removeCallbacksAndMessages(null);
        Log.e( "onDestroy: ", String.valueOf(true));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so Constants.appLanguage is loaded from storage before the base
        // context is wrapped.
        Constants.appLanguage = helperClass.getAppLanguage(newBase);
        super.attachBaseContext(LocalManger.updateResources(newBase));
    }

    public static UserSplash getInstance() {
        return splash;
    }

}
