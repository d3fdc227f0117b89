package com.ralrilor.oulaFuel.Helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralrilor.oulaFuel.DialogFragments.MessageDialogFragment;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.ApiLoginRequest;
import com.ralrilor.oulaFuel.Models.CustCardDetailsResponse;
import com.ralrilor.oulaFuel.Models.DropDownModel;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.OrderOulaE.AddressModel;
import com.ralrilor.oulaFuel.Models.SignInModels.SignInModelResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;

import org.xms.g.utils.GlobalEnvSetting;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.function.IntConsumer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shared preferences (file Constants.sharedPreferencesName; a missing key reads as "", 0 or
 * false), device facts for HeaderRequest, message dialogs and the card drop-down lists.
 */
public class HelperClass {

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(Constants.sharedPreferencesName, Context.MODE_PRIVATE);
    }

    public String getStringFromShared(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public void setStringToShared(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public int getIntFromShared(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    public void setIntToShared(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public void addBooleanToShared(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public boolean returnBooleanFromShared(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public void removeValueFromShared(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    public void removeDataFromShared(Context context) {
        preferences(context).edit().clear().apply();
    }

    /**
     * Ends the user's data on the device but keeps the device session (refresh token) and the
     * chosen language.
     */
    public void removeDataFromSharedExceptRefreshTokenAndLang(Activity activity) {
        String refreshToken = getRefreshToken(activity), language = getAppLanguage(activity);
        // An editor applies clear() before its puts, whatever the call order.
        preferences(activity).edit().clear().putString(Constants.refreshTokenShared, refreshToken)
                .putString(Constants.appLanguageShared, language).apply();
    }

    /**
     * 0 means a guest.
     */
    public int getCustId(Context context) {
        return getIntFromShared(context, Constants.custIdShared);
    }

    public String getRefreshToken(Context context) {
        return getStringFromShared(context, Constants.refreshTokenShared);
    }

    public String getAppLanguage(Context context) {
        return getStringFromShared(context, Constants.appLanguageShared);
    }

    /**
     * Stores the signed-in user and makes its access token the one every request sends.
     */
    public void setDataToShared(SignInModelResponse data, Activity activity) {
        preferences(activity).edit()
                .putInt(Constants.custIdShared, data.getCustId() != null ? data.getCustId() : 0)
                .putString(Constants.userNameShared, data.getFullName())
                .putString(Constants.emailShared, data.getEmail())
                .putString(Constants.custNoShared, data.getCustNo()).apply();
        if (!TextUtils.isEmpty(data.getAccessToken())) Constants.accessToken = data.getAccessToken();
    }

    public void getDeviceSerial(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Constants.deviceSerial = androidId != null ? androidId : "";
    }

    public void getOsVersion() {
        Constants.osVersion = Build.VERSION.RELEASE;
    }

    /**
     * Reads the manifest's versionName.
     */
    public void getAppVersion(Context context) {
        try {
            Constants.applicationVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Constants.applicationVersion = "";
        }
    }

    /**
     * Whether the XMS layer, set up in OulaApp, runs on Huawei Mobile Services.
     */
    public boolean isHmsAvailable(Context context) {
        return GlobalEnvSetting.isHms();
    }

    public boolean checkIfConnectedToInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    public void showMessageDialog(String message, Context context) {
        showMessageDialog(message, context, null);
    }

    /**
     * dismissAction runs when the dialog closes.
     */
    public void showMessageDialog(String message, Context context, Runnable dismissAction) {
        showDialog(context, new MessageDialogFragment(dismissAction), messageArgs(message));
    }

    /**
     * Closing this dialog removes the app's task (code 1101).
     */
    public void showMessageDialogToRestart(Activity activity, String message) {
        Bundle args = messageArgs(message);
        args.putInt("isFromResultCode", 1101);
        showDialog(activity, new MessageDialogFragment(), args);
    }

    /**
     * Shows the message over the given fragment, which replaces the content of MainActivity.
     */
    public void ShowMessageAndRedirectTo(String message, Fragment fragment, FragmentActivity activity, ViewHelper viewHelper) {
        showMessageDialog(message, activity);
        viewHelper.replaceFragment(R.id.home_container_layout, fragment, activity.getSupportFragmentManager(), false, "mainActivity", "idForReplaceFragment");
    }

    /**
     * Shows the message, hands the bundle to the previous screen as the "requestKey" fragment
     * result and goes back to it.
     */
    public void ShowMessageAndBackWithData(String message, FragmentActivity activity, Bundle data) {
        showMessageDialog(message, activity);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.setFragmentResult("requestKey", data);
        fragmentManager.popBackStack();
    }

    private Bundle messageArgs(String message) {
        Bundle args = new Bundle();
        args.putString("messageText", message);
        return args;
    }

    /**
     * The context may wrap the activity (a themed view context). Commits allowing state loss,
     * because most messages answer network calls.
     */
    private void showDialog(Context context, MessageDialogFragment dialog, Bundle args) {
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity))
            context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof FragmentActivity)) return;
        dialog.setArguments(args);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(dialog, "message").commitAllowingStateLoss();
    }

    /**
     * The image at url in a dialog that a tap closes.
     */
    public void imagePopup(String url, Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(imageView);
        imageView.setOnClickListener(view -> dialog.dismiss());
        new ViewHelper().setImageFromUrl(url, imageView);
        dialog.show();
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The system settings page of this app, where a denied permission can be granted.
     */
    public void startAppSettingsConfigActivity(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /**
     * Log-out: a fresh guest session (Account/ApiLogin with custId 0). On code 1 the user's data
     * is cleared and the guest tokens are kept. The callback gets the response code.
     */
    public void ApiLoginCall(Activity activity, IntConsumer onResponseCode) {
        HeaderRequest<ApiLoginRequest> headerRequest = new HeaderRequest<>(new ApiLoginRequest(getRefreshToken(activity), 0));
        ApiClient.getClient().create(ServiceInterface.class)
                .getAccessToken(headerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getResponseCode() == 1) {
                        removeDataFromSharedExceptRefreshTokenAndLang(activity);
                        Constants.accessToken = response.getData().getAccessToken();
                        setStringToShared(activity, Constants.refreshTokenShared, response.getData().getRefreshToken());
                    } else {
                        showMessageDialog(response.getResponseRemark(), activity);
                    }
                    onResponseCode.accept(response.getResponseCode());
                }, error -> showMessageDialog(activity.getString(R.string.unable_to_connect), activity));
    }

    public void clearListFromBegging(List<DropDownModel> dropDownList) {
        dropDownList.clear();
    }

    /**
     * One drop-down entry per card, with the card's position as its id.
     */
    public void setCardList(List<CustCardDetailsResponse> cards, List<DropDownModel> dropDownList, Context context) {
        for (int i = 0; i < cards.size(); i++)
            dropDownList.add(new DropDownModel(i, cardSpannable(cards.get(i), context)));
    }

    /**
     * As above, and returns the position of the card numbered cardNo, or 0 when there is none.
     */
    public int setCardList(List<CustCardDetailsResponse> cards, List<DropDownModel> dropDownList, String cardNo, Activity activity) {
        setCardList(cards, dropDownList, activity);
        for (int i = 0; i < cards.size(); i++)
            if (cards.get(i).getCardNo() != null && cards.get(i).getCardNo().equals(cardNo)) return i;
        return 0;
    }

    /**
     * Rebuilds the entry at position after the card there changed (e.g. its balance).
     */
    public void updateCardDetailsAtPos(List<CustCardDetailsResponse> cards, List<DropDownModel> dropDownList, int position, Context context) {
        dropDownList.set(position, new DropDownModel(position, cardSpannable(cards.get(position), context)));
    }

    private SpannableString cardSpannable(CustCardDetailsResponse card, Context context) {
        return spannableString(context.getString(R.string.card), card.getDisplayName(), context.getString(R.string.serial_number),
                card.getCardSrl(), context.getString(R.string.balance), card.getCardBalance());
    }

    /**
     * Three "label: value" lines with bold labels.
     */
    public SpannableString spannableString(String cardLabel, String name, String serialLabel, String serial, String balanceLabel, String balance) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendLine(builder, cardLabel, name);
        appendLine(builder, serialLabel, serial);
        appendLine(builder, balanceLabel, balance);
        return new SpannableString(builder);
    }

    private void appendLine(SpannableStringBuilder builder, String label, String value) {
        if (builder.length() > 0) builder.append('\n');
        int start = builder.length();
        builder.append(label).append(": ");
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(value != null ? value : "");
    }

    /**
     * "Area, Block b, Street s, Building n, Floor f, Flat x", then the additional information on
     * its own line. Empty parts are left out.
     */
    public StringBuilder getStringBuilderForDeliveryAddress(AddressModel address, Activity activity) {
        StringBuilder builder = new StringBuilder();
        appendPart(builder, null, address.getAreaName());
        appendPart(builder, activity.getString(R.string.address_block), address.getBlockNo());
        appendPart(builder, activity.getString(R.string.address_street), address.getStreet());
        appendPart(builder, activity.getString(R.string.address_building), address.getBuilding());
        appendPart(builder, activity.getString(R.string.address_floor), address.getFloorNo());
        appendPart(builder, activity.getString(R.string.address_flat), address.getFlatNo());
        if (!TextUtils.isEmpty(address.getAdditionalInfo())) builder.append('\n').append(address.getAdditionalInfo());
        return builder;
    }

    private void appendPart(StringBuilder builder, String label, String value) {
        if (TextUtils.isEmpty(value)) return;
        if (builder.length() > 0) builder.append(", ");
        if (label != null) builder.append(label).append(' ');
        builder.append(value);
    }

    /**
     * The value with the digits and separators of locale, keeping its own decimal places.
     */
    public String getLocalizedBigDecimalValue(BigDecimal value, Locale locale) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMinimumFractionDigits(Math.max(value.scale(), 0));
        format.setMaximumFractionDigits(Math.max(value.scale(), 0));
        return format.format(value);
    }

    /**
     * The QR code with the logo, scaled to a quarter of the code's width, in its centre.
     */
    public Bitmap mergeBitmaps(Bitmap logo, Bitmap qrCode) {
        Bitmap merged = Bitmap.createBitmap(qrCode.getWidth(), qrCode.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(qrCode, 0, 0, null);
        if (logo != null) {
            int width = qrCode.getWidth() / 4, height = Math.max(width * logo.getHeight() / logo.getWidth(), 1);
            Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, width, height, true);
            canvas.drawBitmap(scaledLogo, (qrCode.getWidth() - width) / 2f, (qrCode.getHeight() - height) / 2f, null);
        }
        return merged;
    }
}
