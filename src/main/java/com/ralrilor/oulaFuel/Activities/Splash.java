/*
 * Runs the launch sequence: it records a voucher app link, sets device type 3 when HMS is
 * available and 2 otherwise, and registers an InternetBroadCastReceiver for connectivity and
 * airplane-mode changes. On type-2 devices from Android 13 it first asks once for notification
 * permission. The public doSplashOnCreate drops that receiver and starts the token chain: a device
 * register call if no refresh token is stored, then the access-token login. A successful login
 * stores tokens, fetches the push token from HMS or Firebase and chooses the next screen. State
 * passes between steps through static Constants fields and shared preferences. An update dialog
 * may come first; rejecting an optional update resumes the screen choice through onReject.
 */
package com.ralrilor.oulaFuel.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ralrilor.oulaFuel.DialogFragments.CustomUpdateDialogFragment;
import com.ralrilor.oulaFuel.Fragments.SignIn;
import com.ralrilor.oulaFuel.Helpers.BaseActivity;
import com.ralrilor.oulaFuel.Helpers.Constants;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.LocalManger;
import com.ralrilor.oulaFuel.Helpers.OulaApp;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.OnRejectOptionalUpdate;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.ApiLoginRequest;
import com.ralrilor.oulaFuel.Models.ApiRegisterRequest;
import com.ralrilor.oulaFuel.Models.ApiRegisterResponse;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Models.SaveNotificationTokenRequest;
import com.ralrilor.oulaFuel.Models.SplashModels.ApplicationToken;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.Service.InternetBroadCastReceiver;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import org.xms.f.messaging.ExtensionMessaging;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Splash extends BaseActivity implements OnRejectOptionalUpdate {

    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    private Intent intent;
    /**
     * Public flag set false in onCreate and true in onDestroy, so code holding getInstance() can
     * tell whether that instance has ended.
     */
    public boolean isDestroyed = false;
    /**
     * Holds the instance stored by onCreate. It serves as the Context in callbacks and delayed
     * tasks, and getInstance returns it.
     */
    private static Splash splash;
    /**
     * Copied from the login response; doSplashJob reads these together with updateMessage.
     */
    public boolean isToUpdate = false;
    public boolean isOptional;
    private String updateMessage;
    private String profileMsg;
    public boolean isForSplashOnly = true;

    /**
     * Guards both registration methods, so the receiver is registered at most once and
     * unregistered only while registered.
     */
    public boolean isReceiverRegistered = false;
    private IntentFilter intentFilter;
    InternetBroadCastReceiver internetBroadCastReceiver = new InternetBroadCastReceiver();


    /**
     * The launcher is registered as a field initializer because the Activity Result API requires
     * registration before the activity is started. Whatever the outcome, the asked flag is saved,
     * so onCreate never prompts again.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                helperClass.addBooleanToShared(splash, "notification_permission_asked", true);
                registerBroadCast(); // Proceed with broadcast registration after permission handling
            });

    private void registerBroadCast() {
        if (!isReceiverRegistered) {
            registerReceiver(internetBroadCastReceiver, intentFilter);
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Bar colours are applied before super.onCreate, as in the other launch screens.
        viewHelper.setStatusBarWithNavigation(this,android.R.color.white,android.R.color.white,false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Runs first so Constants.appLinkHasValue is set before checkWhichToOpen reads it.
        appLinkHandling();
        ExtensionMessaging.getInstance(getApplicationContext()).setAutoInitEnabled(true);


        // The filter is built here because registerBroadCast may run immediately below, or later
        // from the permission callback.
        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        // Set before the permission branch, since both the launcher callback and the
        // shared-preference helpers use it as the Context.
        splash = this;
        isDestroyed = false;

        if (helperClass.isHmsAvailable(getApplicationContext())) {
            Constants.deviceType = 3;
        } else {
            Constants.deviceType = 2;
        }
        // Only type-2 devices on API 33 or later ask for POST_NOTIFICATIONS. For example, an HMS
        // device on Android 14 has type 3 and registers the receiver directly.
        if (Constants.deviceType == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!helperClass.returnBooleanFromShared(splash, "notification_permission_asked")) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                registerBroadCast(); // Register broadcast after handling permission
            }
        } else {
            registerBroadCast(); // Register broadcast for other Android versions or devices
        }
        overridePendingTransition(0, 0);





    }




    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, while the context is still valid.
        doUnRegisterBoardCast();
        super.onDestroy();
        isDestroyed = true;
        Log.e( "onDestroy: ", String.valueOf(true));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so Constants.appLanguage is loaded from storage before anything
        // else here reads it.
        Constants.appLanguage = helperClass.getAppLanguage(newBase);
        super.attachBaseContext(LocalManger.updateResources(newBase));
    }

    /**
     * Public entry point into the token chain. It unregisters the connectivity receiver first, so
     * this chain does not start again from another connectivity change.
     */
    public void doSplashOnCreate() {
        doUnRegisterBoardCast();
        // From now on the app-visibility callback keeps isAppOpenShared in step with whether the
        // app is visible.
        OulaApp.getInstance().setOnVisibilityChangeListener(isVisible -> helperClass.addBooleanToShared(splash, Constants.isAppOpenShared,isVisible));
        doTaskOfSplashScreen();
    }

    private void doTaskOfSplashScreen() {
        // These helper calls run before either network request is built.
        helperClass.getDeviceSerial(splash);
        helperClass.getOsVersion();
        helperClass.getAppVersion(getApplicationContext());
        Constants.appLanguage = helperClass.getAppLanguage(splash);
        // An empty stored refresh token means the device has never registered. Registration comes
        // first, and handleRefreshToken then starts the login; otherwise the login runs directly.
        if(helperClass.getStringFromShared(this,Constants.refreshTokenShared).isEmpty())
            APIRegisterCall();
        else
            ApiLoginCall();
    }

    /**
     * The HMS getToken call blocks, so it runs on a new thread. Firebase returns a Task and
     * reports through a completion listener instead.
     */
    private void getNotificationToken() {
        if (Constants.deviceType == 3)
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = "YOUR_HMS_APP_ID";
                        String tokenScope = "HCM";
                        String token = HmsInstanceId.getInstance(getApplicationContext()).getToken(appId, tokenScope);
                        // A null HMS token is ignored, so the stored token stays unchanged.
                        if (token != null) {
                            updateNotificationToken(token);
                        }
                    } catch (ApiException e) {
                        Log.e("HMS Token Error", "ApiException - Code: " + e.getStatusCode() + ", Msg: " + e.getMessage());
                    } catch (Exception e) {
                        Log.e("Unexpected Error", "Error in getNotificationToken: " + e.getMessage(), e);
                    }
                }
            }.start();
        else retrieveFirebaseToken();
    }

    private void retrieveFirebaseToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.e("Firebase Error", "Failed to get token: " +
                        (task.getException() != null ? task.getException().getMessage() : "Unknown error"));
                return;
            }

            try {
                String token = task.getResult();
                updateNotificationToken(token);
            } catch (Exception e) {
                Log.e("Error", "Exception processing Firebase token: " + e.getMessage());
            }
            Log.e("TAG", "firebaseInstanceId: " + Constants.notificationToken);
        });
    }

    /**
     * Synchronized because the HMS path calls it from a worker thread. The token is sent only when
     * it differs from the stored one. The stored copy changes only after a successful save, so a
     * failed save is tried again when the next token arrives.
     */
    private synchronized void updateNotificationToken(String token) {
        Constants.notificationToken = token;
        if (!Constants.notificationToken.equals(helperClass.getStringFromShared(getApplicationContext(), Constants.notificationTokenShared)))
            SaveNotificationToken(Constants.notificationToken);
    }

    private void doUnRegisterBoardCast() {
        if (isReceiverRegistered) {
            try {
                unregisterReceiver(internetBroadCastReceiver);
                isReceiverRegistered = false;
            } catch (IllegalArgumentException e) {
                Log.e("UserSplash", "Receiver not registered");
            }
        }
    }

    /**
     * Each request runs on the computation scheduler and delivers on the main thread, so the
     * handlers can show dialogs and write preferences directly.
     */
    private void SaveNotificationToken(String token) {
        SaveNotificationTokenRequest model = new SaveNotificationTokenRequest(token);
        HeaderRequest<SaveNotificationTokenRequest> headerRequest = new HeaderRequest<>(model);
        ApiClient.getClient().create(ServiceInterface.class)
                .SaveNotificationToken(headerRequest)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSaveNotificationToken, this::handleError);
    }

    private void handleSaveNotificationToken(HeaderResponse headerResponse) {
        // Response code 1 is treated as success, here and in the other handlers.
        if (headerResponse.getResponseCode() == 1) {
            helperClass.setStringToShared(this, Constants.notificationTokenShared, Constants.notificationToken);
        } else {
            helperClass.showMessageDialog(headerResponse.getResponseRemark(), this);
        }
    }


    private void APIRegisterCall() {
        // Sends Constants.deviceSerial and Constants.deviceType; the reply carries the refresh
        // token that the login needs.
        ApiRegisterRequest model = new ApiRegisterRequest(Constants.deviceSerial, Constants.deviceType);
        HeaderRequest<ApiRegisterRequest> headerRequest = new HeaderRequest<>(model);
        ApiClient.getClient().create(ServiceInterface.class)
                .getRefreshToken(headerRequest)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleRefreshToken, this::handleError);
    }

    /**
     * Registration leads to login only through this handler; on failure the chain stops at the
     * remark dialog.
     */
    private void handleRefreshToken(HeaderResponse<ApiRegisterResponse> headerResponse) {
        if (headerResponse.getResponseCode() == 1) {
            helperClass.setStringToShared(this, Constants.refreshTokenShared, headerResponse.getData().getRefreshToken());
            ApiLoginCall();
        } else {
            helperClass.showMessageDialog(headerResponse.getResponseRemark(), this);
        }
    }

    private void ApiLoginCall() {
        // The login sends the stored refresh token together with the stored customer id.
        ApiLoginRequest model = new ApiLoginRequest(helperClass.getRefreshToken(this), helperClass.getCustId(this));
        HeaderRequest<ApiLoginRequest> headerRequest = new HeaderRequest<>(model);
        ApiClient.getClient().create(ServiceInterface.class)
                .getAccessToken(headerRequest)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2)
                .subscribe(this::handleAPiLoginResponse, this::handleError);
    }


    private void handleAPiLoginResponse(HeaderResponse<ApplicationToken> headerResponse) {
        if (headerResponse.getResponseCode() == 1) {
            // The push-token fetch starts here and completes on its own, separate from the screen
            // choice below.
            getNotificationToken();
            Constants.haveToken = true;
            Constants.accessToken = headerResponse.getData().getAccessToken();
            isToUpdate = headerResponse.getData().isUpdate();
            isOptional = headerResponse.getData().isOptional();
            updateMessage = headerResponse.getData().getUpdateMessage();
            profileMsg = headerResponse.getData().getProfileMsg();
            // An empty profile message leaves any earlier stored message in place.
            if(!TextUtils.isEmpty(profileMsg)){
                helperClass.setStringToShared(this,Constants.profileUpdateMsgShared,profileMsg);
            }
            // Each successful login replaces the stored refresh token with the one just returned.
            helperClass.setStringToShared(this, Constants.refreshTokenShared, headerResponse.getData().getRefreshToken());
            doSplashJob();
        } else if (headerResponse.getResponseCode() == 1101) {
            helperClass.removeDataFromShared(this);
            helperClass.showMessageDialogToRestart(this, headerResponse.getResponseRemark());
        } else {
            helperClass.showMessageDialog(headerResponse.getResponseRemark(), this);
        }
    }

    private void doSplashJob() {
        // isForSplashOnly turns false once any fragment is attached,
        // so the splash flow does not run again after that
        if (isForSplashOnly) {
            if (isToUpdate)
                showUpdateDialogMessage(isOptional, updateMessage);
            else
                checkWhichToOpen();
        }
    }

    /**
     * The dialog reads its mode and text from the "isOptional" and "message" arguments.
     */
    private void showUpdateDialogMessage(boolean isOptional, String updateMessage) {
        CustomUpdateDialogFragment dialog = new CustomUpdateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOptional", isOptional);
        bundle.putString("message", updateMessage);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Runs for every fragment, including SignIn, and always clears isForSplashOnly. The update
     * dialog is made non-cancelable and given this activity as its reject listener.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        isForSplashOnly = false;
        if (fragment instanceof CustomUpdateDialogFragment) {
            CustomUpdateDialogFragment dialogFragment = (CustomUpdateDialogFragment)
                    fragment;
            dialogFragment.setCancelable(false);
            dialogFragment.setOnRejectOptionalUpdate(this);
        }
    }

    /**
     * Chooses the next screen. No language opens Language. Customer id 0 opens MainActivity when
     * there is an app link or a "text" extra, and the SignIn fragment otherwise. Any other id
     * opens UserSplash. For example, language "en", id 0 and no extras show SignIn after 2500 ms.
     */
    private void checkWhichToOpen() {
        if (Constants.appLanguage.isEmpty())
            openWithDelay(() -> {
                startActivity(new Intent(splash, Language.class));
                finish();
            });
        else {
            if (helperClass.getCustId(splash) == 0) {
                if (Constants.appLinkHasValue || getIntent().getStringExtra("text") != null) {
                    intentToMain();
                } else {
                    // Skipped if the activity is already finishing, since the delayed transaction
                    // would then have nowhere to appear.
                    if (!isFinishing()) {
                        openWithDelay(() -> {
                            SignIn fragment = new SignIn();
                            Bundle bundle = new Bundle();
                            bundle.putString("idForReplaceFragment", "splash");
                            fragment.setArguments(bundle);
                            // commitAllowingStateLoss lets the delayed commit go through even if
                            // the state was saved during the 2500 ms wait.
                            getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                                    .replace(R.id.container_splash_screen, fragment)
                                    .commitAllowingStateLoss();
                        });
                        Log.e("Constants.notificationToken", Constants.notificationToken);
                    }
                }
            } else {
                intentUserSplash();
            }
        }
    }

    private void openWithDelay(Runnable task) {
        // A Handler without arguments uses the calling thread's looper; the callers here run on
        // the main thread.
        new Handler().postDelayed(task, 2500);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void appLinkHandling() {
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null && data.getPath() != null) {
                // The flag is set as soon as the path contains "voucher", even when the parameters
                // are bad. For example, issuer=abc logs an error and stores nothing, but
                // appLinkHasValue is still true.
                if (data.getPath().contains("voucher")) {
                    Constants.appLinkHasValue = true;
                    String voucherNo = data.getQueryParameter("voucherno");
                    String issuer = data.getQueryParameter("issuer");
                    if (voucherNo != null && issuer != null) {
                        try {
                            int issuerId = Integer.parseInt(issuer);
                            helperClass.setStringToShared(this, "VoucherNo", voucherNo);
                            helperClass.setIntToShared(this, "issuer", issuerId);
                        } catch (NumberFormatException e) {
                            Log.e("AppLink Error", "Invalid voucher or issuer parameters");
                        }
                    } else
                        Log.e("AppLink Error", "Invalid voucher or issuer parameters");
                }
            }
        }
    }


    private void intentToMain() {
        // After the same 2500 ms delay, MainActivity replaces the whole task, and any notification
        // text is copied across first.
        new Handler().postDelayed(() -> {
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            checkThatHaveNotification();
            startActivity(intent);
            splash.finish();
        }, 2500);
    }

    /**
     * Reached only for a non-zero customer id, so the signed-in user sees the welcome screen.
     */
    private void intentUserSplash() {
        new Handler().postDelayed(() -> {
            intent = new Intent(splash, UserSplash.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            checkThatHaveNotification();

            Bundle intentBundle = new Bundle();
            startActivity(intent);
            splash.finish();
        }, 2500);
    }


    /**
     * The push extra "text" is forwarded under "notificationMessage", the key UserSplash and
     * NotificationCenter pass on.
     */
    private void checkThatHaveNotification() {
        if (getIntent().getStringExtra("text") != null) {
            putNotificationDataInsideIntent();
        }
    }

    private void putNotificationDataInsideIntent() {
        String message = getIntent().getStringExtra("text");
        intent.putExtra("notificationMessage", message);
    }

    /**
     * Shared error path for all three network calls. It logs the device model and OS version, then
     * shows the generic unable-to-connect dialog.
     */
    private void handleError(Throwable e) {
        String errorMessage = (e.getMessage() != null) ? e.getMessage() : "Unknown error";
        String deviceInfo = "Device: " + android.os.Build.MODEL + ", OS: " + android.os.Build.VERSION.RELEASE;
        Log.e("Error", deviceInfo + ", Error: " + errorMessage, e);
        helperClass.showMessageDialog(getResources().getString(R.string.unable_to_connect), this);
    }



    public static Splash getInstance() {
        return splash;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called when the user turns down an optional update; the launch continues as if no update
     * were offered.
     */
    @Override
    public void onReject() {
        checkWhichToOpen();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
