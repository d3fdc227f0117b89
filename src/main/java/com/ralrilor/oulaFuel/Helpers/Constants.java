/*
 * Holds app-wide values as public static fields: key strings, permission names with their request
 * codes, service base addresses, a password pattern, and runtime state such as tokens, language
 * and device details. Fields marked final are fixed. The others can be reassigned by any class, so
 * they act as global state where every reader sees the last value written.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.Manifest;

public class Constants {

    public static String custIdShared = "custId";

    public static String userNameShared = "userNameShared";
    public static String emailShared = "emailShared";

    /**
     * Not final and empty at start, so it only holds a token after some other code assigns one.
     */
    public static String accessToken = "";
    public static String oulaCardNum = "";
    public static final String custNoShared = "custNoShared";
    public static final String oulaCardShared = "oulaCardShared";
    public static final String promotionsNotificationBadgeShared = "promotionNotificationBadge";
    public static final String generalNotificationBadgeShared = "generalNotificationBadge";
    public static final String notificationCountShared = "notificationCount";
    public static final String notificationCounterIdShared = "notificationCounterID";
    public static boolean appLinkHasValue = false;

    public static String isAppOpenShared = "IsAppOpen";
    public static final String isDestroyedShared = "isDestroyed";

    public static boolean isAppOpen = false;

    public static String appLanguage = "";
    public static String appLanguageShared = "applicationLanguage";

    /**
     * Two distinct values, 1 and 2, so a caller can tell the two flip directions apart.
     */
    public static final int FLIP_VERTICAL = 1;
    public static final int FLIP_HORIZONTAL = 2;

    /**
     * The request codes 100, 101 and 102 differ from each other and from accessContactRequestCoded
     * (1), so a permission result can be matched to the request that asked for it.
     */
    public static final int readPhoneStateRequestCode = 100;

    public static final int cameraPermissionRequestCode = 101;
    public static final int accessFineLocationRequestCoded = 102;

    public static String cameraPermission = Manifest.permission.CAMERA;
    public static String accessFineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Unlike the permission request codes, these activity-result codes are not final and can be
     * reassigned at runtime.
     */
    public static int requestTakePhotoFromCameraCode = 10;
    public static int requestTakePhotoFromGalleryCode = 11;

    public static String readPhoneStatePermission = Manifest.permission.READ_PHONE_STATE;
    public static final int accessContactRequestCoded = 1;
    public static String accessContactPermission = Manifest.permission.READ_CONTACTS;

    public static final String source_Fragment = "sourceFragment";

    public static boolean setRetrofitWithClient = false;
    public static String MAP_SEARCH_URL = "https://nominatim.openstreetmap.org/search/";
    public static String BASE_URL = "https://www.fuelservice.example:9044/oulafuel/api/";

    public static String sharedPreferencesName = "OulaAppShared";
    public static String applicationVersion = "";
    public static String osVersion = "";
    public static String deviceSerial = "";
    public static int deviceType = 0;
    public static int oulaCardNumber = 700074;

    public static String Otp_Purpose = "Otp_Purpose";
    public static String VerifyEmail = "VerifyEmail";
    public static String VerifyMobile = "VerifyMobile";

    public static String Otp_Recipient = "Otp_Recipient";
    public static String Verification_Token = "Verification_Token";

    public static final String RESEND_INTERVAL = "RESEND_INTERVAL";

    public static final String CHANGE_MOBILE = "ChangeMobile";
    public static final String CHANGE_Email = "ChangeEmail";

    public static final String Register = "Register";

    /**
     * Matches any 8 to 20 characters other than line terminators. For example, "abcdefgh" passes,
     * while strings of 7 or 21 characters fail.
     */
    public static final String passwordRejax = "^.{8,20}$";

    public static final String PASSWORD = "PASSWORD";

    public static boolean haveToken = false;
    public static String profileUpdateMsgShared = "profileMsg";
    public static String imagePosition = "imagePosition";
    public static String notificationToken = "";
    public static String notificationTokenShared = "notificationTokenShared";

    public static String refreshTokenShared = "refreshToken";

    public static final String appIdShared = "applicationIdShared";
}
