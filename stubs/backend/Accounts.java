/*
 * Account, session and profile endpoints of the backend stand-in (see Backend).
 */
package backend;

import static backend.Backend.blank;
import static backend.Backend.bool;
import static backend.Backend.fail;
import static backend.Backend.intOf;
import static backend.Backend.isEmail;
import static backend.Backend.isMobile;
import static backend.Backend.obj;
import static backend.Backend.str;

import backend.Backend.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Accounts {

    private Accounts() {
    }

    static void register(Backend b) {
        b.route("account/apiregister", Accounts::apiRegister);
        b.route("Account/ApiLogin", Accounts::apiLogin);
        b.route("Account/SaveNotificationToken", Accounts::saveNotificationToken);
        b.route("Account/UserLogin", Accounts::userLogin);
        b.route("account/SendOtp", Accounts::sendOtp);
        b.route("account/VerifyOTP", Accounts::verifyOtp);
        b.route("Account/UserRegisterVerified", Accounts::registerVerified);
        b.route("Account/UserActivation", Accounts::userActivation);
        b.route("Account/InitPasswordReset", Accounts::initPasswordReset);
        b.route("Account/ConfirmPasswordReset", Accounts::confirmPasswordReset);
        b.route("account/ChangePassword", Accounts::changePassword);
        b.route("Account/UserInfo", Accounts::userInfo);
        b.route("Account/UpdateUserInfo", Accounts::updateUserInfo);
        b.route("account/SendOtpForUpdateEmail", c -> sendUpdateOtp(c, "VerifyEmail"));
        b.route("account/VerifyOtpAndUpdateEmail", c -> verifyUpdate(c, "VerifyEmail"));
        b.route("account/sendOtpForUpdateMobile", c -> sendUpdateOtp(c, "VerifyMobile"));
        b.route("account/VerifyOtpAndUpdateMobile", c -> verifyUpdate(c, "VerifyMobile"));
        b.route("Account/InitiateUserCodeChange", Accounts::initiateUserCodeChange);
        b.route("Account/UpdateUserCode", Accounts::updateUserCode);
        b.route("Account/DeleteAccount", Accounts::deleteAccount);
        b.route("Setting/WriteToUs", Accounts::writeToUs);
    }

    /** Registers a device by its serial and gives it a new refresh token; the device starts as a guest. */
    static JsonElement apiRegister(Call c) {
        String serial = c.str("deviceSerial");
        if (blank(serial)) throw fail(0, "The device serial is missing.", "الرقم التسلسلي للجهاز غير موجود.");
        JsonObject device = c.s.find("devices", "deviceSerial", serial);
        if (device == null) c.s.list("devices").add(device = obj("deviceSerial", serial));
        device.addProperty("deviceType", c.integer("deviceType"));
        device.addProperty("custId", 0);
        device.addProperty("refreshToken", c.s.newToken());
        c.ok("The device is registered.", "تم تسجيل الجهاز.");
        return obj("refreshToken", str(device, "refreshToken"));
    }

    /**
     * Swaps a refresh token for an access token and a new refresh token. custId 0 signs the device out
     * (the app's logout); another custId must be the one signed in on the device.
     */
    static JsonElement apiLogin(Call c) {
        JsonObject device = c.s.find("devices", "refreshToken", c.str("refreshToken"));
        int custId = c.integer("custId");
        if (device == null || custId != 0 && custId != intOf(device, "custId"))
            throw fail(1101, "This session is no longer valid. Please restart the app.", "هذه الجلسة لم تعد صالحة. يرجى إعادة تشغيل التطبيق.");
        device.addProperty("custId", custId);
        c.s.access.values().removeIf(a -> a.device == device);
        device.addProperty("refreshToken", c.s.newToken());
        JsonObject set = c.s.settings();
        boolean update = !blank(c.appVersion) && compareVersions(c.appVersion, str(set, "latestVersion")) < 0;
        boolean optional = update && compareVersions(c.appVersion, str(set, "minimumVersion")) >= 0;
        JsonObject cust = c.s.find("customers", "custId", custId);
        c.ok("Welcome.", "أهلاً بك.");
        return obj("accessToken", c.s.newAccess(device), "refreshToken", str(device, "refreshToken"), "isUpdate", update,
                "isOptional", optional, "updateMessage", update ? c.text(set, optional ? "updateMessage" : "forceUpdateMessage") : "",
                "profileMsg", cust != null && !profileUpdated(cust) ? c.text(set, "profileMessage") : "");
    }

    /** Compares dotted versions number by number: "1.2.10" is later than "1.2.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\D+"), y = b.trim().split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    static JsonElement saveNotificationToken(Call c) {
        String token = c.str("notificationtoken");
        if (blank(token)) throw fail(0, "The notification token is missing.", "رمز الإشعارات غير موجود.");
        c.session.device.addProperty("notificationToken", token);
        c.ok("The notification token is saved.", "تم حفظ رمز الإشعارات.");
        return null;
    }

    static JsonElement userLogin(Call c) {
        JsonObject cust = c.s.customer(c.str("username"));
        if (cust == null) throw wrongLogin();
        if (bool(cust, "mustReset")) throw locked();
        if (!Objects.equals(c.str("password"), str(cust, "password"))) {
            if (failed(c, cust)) throw locked();
            throw wrongLogin();
        }
        if (!bool(cust, "active")) {
            c.s.otps.values().removeIf(o -> "Activation".equals(str(o, "purpose")) && intOf(o, "custId") == intOf(cust, "custId"));
            c.s.newOtp("Activation", str(cust, "email"), intOf(cust, "custId"));
            throw fail(0, "Your account is not activated yet. An activation code was sent to your email.",
                    "حسابك غير مفعل بعد. تم إرسال رمز التفعيل إلى بريدك الإلكتروني.");
        }
        cust.addProperty("failures", 0);
        c.ok("You are signed in.", "تم تسجيل الدخول.");
        return signIn(c, cust);
    }

    private static Backend.Fail wrongLogin() {
        return fail(0, "The email or password is not correct.", "البريد الإلكتروني أو كلمة المرور غير صحيحة.");
    }

    private static Backend.Fail locked() {
        return fail(312, "Your account is locked. Please reset your password.", "حسابك مقفل. يرجى إعادة تعيين كلمة المرور.");
    }

    /** Counts a wrong password; at the limit the account must reset its password. */
    private static boolean failed(Call c, JsonObject cust) {
        int n = intOf(cust, "failures") + 1;
        cust.addProperty("failures", n);
        if (n < c.s.setting("maxAttempts")) return false;
        cust.addProperty("mustReset", true);
        return true;
    }

    /** Signs the customer in on the caller's device and returns the app's SignInModelResponse. */
    static JsonObject signIn(Call c, JsonObject cust) {
        c.session.device.addProperty("custId", intOf(cust, "custId"));
        String mobile = str(cust, "mobile");
        return obj("accessToken", c.s.newAccess(c.session.device), "custId", intOf(cust, "custId"), "custNo", str(cust, "custNo"),
                "email", str(cust, "email"), "fullName", str(cust, "fullName"), "isCivilIdVerified", bool(cust, "isCivilIdVerified"),
                "isEmailVerified", bool(cust, "isEmailVerified"), "isMobileVerified", bool(cust, "isMobileVerified"),
                "isProfileUpdated", profileUpdated(cust), "mobile", blank(mobile) ? 0 : Integer.parseInt(mobile));
    }

    private static boolean profileUpdated(JsonObject cust) {
        return !blank(str(cust, "fullName")) && !blank(str(cust, "civilId"));
    }

    /** Refuses an email or mobile number that is malformed or used by another customer than custId. */
    private static void checkFree(String purpose, String recipient, Call c, int custId) {
        boolean email = "VerifyEmail".equals(purpose);
        if (!email && !"VerifyMobile".equals(purpose)) throw fail(0, "The purpose of the code is not known.", "الغرض من الرمز غير معروف.");
        if (email ? !isEmail(recipient) : !isMobile(recipient))
            throw email ? fail(0, "The email is not valid.", "البريد الإلكتروني غير صحيح.") : fail(0, "The mobile number is not valid.", "رقم الهاتف غير صحيح.");
        JsonObject other = c.s.find("customers", email ? "email" : "mobile", recipient.trim());
        if (other != null && intOf(other, "custId") != custId)
            throw fail(0, "This is already used by another account.", "هذا مستخدم بالفعل في حساب آخر.");
    }

    /**
     * Checks a code against its verification token. An unknown, expired or foreign token, and the last
     * of too many wrong codes, answer the fatal code; a wrong code answers 0.
     */
    private static JsonObject checkOtp(Call c, String token, String code, String purpose, int custId, int fatal) {
        JsonObject otp = token == null ? null : c.s.otps.get(token);
        if (otp == null || purpose != null && !purpose.equals(str(otp, "purpose")) || intOf(otp, "custId") != custId || c.s.expired(otp))
            throw fail(fatal, "The code has expired. Please ask for a new one.", "انتهت صلاحية الرمز. يرجى طلب رمز جديد.");
        if (!str(otp, "code").equals(code == null ? null : code.trim())) {
            int n = intOf(otp, "attempts") + 1;
            otp.addProperty("attempts", n);
            if (n < c.s.setting("maxAttempts")) throw fail(0, "The code is not correct.", "الرمز غير صحيح.");
            c.s.otps.remove(token);
            throw fail(fatal, "Too many wrong codes. Please ask for a new one.", "تم إدخال رموز خاطئة كثيرة. يرجى طلب رمز جديد.");
        }
        return otp;
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8 || password.length() > 20)
            throw fail(0, "The password must have 8 to 20 characters.", "يجب أن تتكون كلمة المرور من 8 إلى 20 حرفاً.");
    }

    private static void checkPasswordOf(JsonObject cust, String password) {
        if (!Objects.equals(password, str(cust, "password"))) throw fail(0, "The password is not correct.", "كلمة المرور غير صحيحة.");
    }

    private static void checkCivilId(String civilId) {
        if (civilId != null && !civilId.trim().matches("([0-9]{12})?"))
            throw fail(0, "The civil ID must have 12 digits.", "يجب أن يتكون الرقم المدني من 12 رقماً.");
    }

    /** Sends a code to verify an email or mobile number before registering. */
    static JsonElement sendOtp(Call c) {
        String purpose = c.str("OtpPurpose"), recipient = c.str("Recipient");
        checkFree(purpose, recipient, c, 0);
        c.ok("A verification code was sent.", "تم إرسال رمز التحقق.");
        return c.s.newOtp(purpose, recipient.trim(), 0);
    }

    static JsonElement verifyOtp(Call c) {
        checkOtp(c, c.str("VerificationToken"), c.str("Otp"), null, 0, 0).addProperty("verified", true);
        c.ok("Verified.", "تم التحقق.");
        return null;
    }

    private static JsonObject verified(Call c, String token, String purpose) {
        JsonObject otp = token == null ? null : c.s.otps.get(token);
        return otp != null && purpose.equals(str(otp, "purpose")) && bool(otp, "verified") && intOf(otp, "custId") == 0 && !c.s.expired(otp) ? otp : null;
    }

    /** Creates a customer from a verified email and a verified mobile number, and signs it in. */
    static JsonElement registerVerified(Call c) {
        JsonObject email = verified(c, c.str("EmailVerificationToken"), "VerifyEmail");
        JsonObject mobile = verified(c, c.str("MobileVerificationToken"), "VerifyMobile");
        if (email == null && mobile == null)
            throw fail(2, "Please verify your email and mobile number again.", "يرجى التحقق من بريدك الإلكتروني ورقم هاتفك مرة أخرى.");
        if (email == null) throw fail(50706, "Please verify your email again.", "يرجى التحقق من بريدك الإلكتروني مرة أخرى.");
        if (mobile == null) throw fail(50707, "Please verify your mobile number again.", "يرجى التحقق من رقم هاتفك مرة أخرى.");
        String name = c.str("FullName"), civilId = c.str("CivilId");
        if (blank(name)) throw fail(0, "Please enter your name.", "يرجى إدخال اسمك.");
        checkPassword(c.str("Password"));
        checkCivilId(civilId);
        checkFree("VerifyEmail", str(email, "recipient"), c, 0);
        checkFree("VerifyMobile", str(mobile, "recipient"), c, 0);
        int id = c.s.nextId();
        JsonObject cust = obj("custId", id, "custNo", String.valueOf(100000 + id), "email", str(email, "recipient"),
                "mobile", str(mobile, "recipient"), "password", c.str("Password"), "fullName", name.trim(),
                "civilId", civilId == null ? "" : civilId.trim(), "isEmailVerified", true, "isMobileVerified", true,
                "isCivilIdVerified", false, "active", true, "failures", 0, "mustReset", false);
        c.s.list("customers").add(cust);
        c.s.otps.values().removeIf(o -> o == email || o == mobile);
        c.ok("Your account was created.", "تم إنشاء حسابك.");
        return signIn(c, cust);
    }

    /** Activates an account with the code that signing in to it sent, and signs it in. */
    static JsonElement userActivation(Call c) {
        String code = c.str("activationCode");
        String token = null;
        for (Map.Entry<String, JsonObject> e : c.s.otps.entrySet())
            if ("Activation".equals(str(e.getValue(), "purpose")) && str(e.getValue(), "code").equals(code)) token = e.getKey();
        JsonObject otp = token == null ? null : c.s.otps.get(token);
        JsonObject cust = otp == null ? null : c.s.find("customers", "custId", intOf(otp, "custId"));
        if (cust == null) throw fail(505, "The activation code is not correct.", "رمز التفعيل غير صحيح.");
        c.s.otps.remove(token);
        if (c.s.expired(otp))
            throw fail(81, "The activation code has expired. Sign in again to get a new one.", "انتهت صلاحية رمز التفعيل. سجل الدخول مرة أخرى للحصول على رمز جديد.");
        if (bool(cust, "active")) throw fail(99, "The account is already active.", "الحساب مفعل بالفعل.");
        cust.addProperty("active", true);
        c.ok("Your account is activated.", "تم تفعيل حسابك.");
        return signIn(c, cust);
    }

    /** Sends a reset code to the account's email. */
    static JsonElement initPasswordReset(Call c) {
        JsonObject cust = c.s.customer(c.str("email"));
        if (cust == null) throw fail(99, "No account uses this email.", "لا يوجد حساب بهذا البريد الإلكتروني.");
        int id = intOf(cust, "custId");
        c.s.otps.values().removeIf(o -> "ResetPassword".equals(str(o, "purpose")) && intOf(o, "custId") == id);
        c.s.newOtp("ResetPassword", str(cust, "email"), id);
        c.ok("A reset code was sent to your email.", "تم إرسال رمز إعادة التعيين إلى بريدك الإلكتروني.");
        return obj("email", str(cust, "email"), "fullnName", str(cust, "fullName"), "mobile", str(cust, "mobile"));
    }

    /** Sets a new password with the reset code; this also unlocks the account. */
    static JsonElement confirmPasswordReset(Call c) {
        JsonObject cust = c.s.customer(c.str("Email"));
        if (cust == null) throw fail(99, "No account uses this email.", "لا يوجد حساب بهذا البريد الإلكتروني.");
        int id = intOf(cust, "custId");
        String token = c.s.otpToken("ResetPassword", id);
        checkOtp(c, token, c.str("OtpCode"), "ResetPassword", id, 505);
        checkPassword(c.str("Password"));
        c.s.otps.remove(token);
        cust.addProperty("password", c.str("Password"));
        cust.addProperty("mustReset", false);
        cust.addProperty("failures", 0);
        c.ok("Your password was changed. Please sign in.", "تم تغيير كلمة المرور. يرجى تسجيل الدخول.");
        return null;
    }

    /** Changes the password; too many wrong current passwords lock the account and sign it out (256). */
    static JsonElement changePassword(Call c) {
        JsonObject cust = c.customer();
        String email = c.str("email");
        if (!blank(email) && !email.trim().equalsIgnoreCase(str(cust, "email")))
            throw fail(0, "The email does not match your account.", "البريد الإلكتروني لا يطابق حسابك.");
        if (!Objects.equals(c.str("OldPassword"), str(cust, "password"))) {
            if (!failed(c, cust)) throw fail(0, "The current password is not correct.", "كلمة المرور الحالية غير صحيحة.");
            signOut(c, intOf(cust, "custId"));
            throw fail(256, "Your account was locked after too many wrong passwords. Please reset your password.",
                    "تم قفل حسابك بعد محاولات خاطئة كثيرة. يرجى إعادة تعيين كلمة المرور.");
        }
        checkPassword(c.str("NewPassword"));
        cust.addProperty("password", c.str("NewPassword"));
        cust.addProperty("failures", 0);
        c.ok("Your password was changed.", "تم تغيير كلمة المرور.");
        return null;
    }

    /** Turns every device of the customer into a guest; their access tokens stay valid as guests. */
    private static void signOut(Call c, int custId) {
        for (JsonObject device : c.s.all("devices", d -> intOf(d, "custId") == custId)) device.addProperty("custId", 0);
    }

    static JsonElement userInfo(Call c) {
        JsonObject cust = c.customer();
        List<JsonObject> cards = c.s.cards(intOf(cust, "custId"), null);
        return obj("cardCount", cards.size(), "email", str(cust, "email"), "civilId", str(cust, "civilId"), "id", intOf(cust, "custId"),
                "isProfileUpdated", profileUpdated(cust), "isMobileVerified", bool(cust, "isMobileVerified"),
                "isEmailVerified", bool(cust, "isEmailVerified"), "isCivilIdVerified", bool(cust, "isCivilIdVerified"),
                "mobile", str(cust, "mobile"), "oulaCard", cards.isEmpty() ? "" : str(cards.get(0), "cardNo"), "fullName", str(cust, "fullName"));
    }

    static JsonElement updateUserInfo(Call c) {
        JsonObject cust = c.customer();
        String name = c.str("fullName"), civilId = c.str("civilId") == null ? "" : c.str("civilId").trim();
        if (blank(name)) throw fail(0, "Please enter your name.", "يرجى إدخال اسمك.");
        checkCivilId(civilId);
        if (!civilId.equals(str(cust, "civilId"))) cust.addProperty("isCivilIdVerified", false);
        cust.addProperty("fullName", name.trim());
        cust.addProperty("civilId", civilId);
        c.ok("Your information was saved.", "تم حفظ معلوماتك.");
        return null;
    }

    /** Sends a code to a new (or not yet verified) email, which needs the password, or mobile number. */
    static JsonElement sendUpdateOtp(Call c, String purpose) {
        JsonObject cust = c.customer();
        boolean email = "VerifyEmail".equals(purpose);
        if (email) checkPasswordOf(cust, c.str("Password"));
        String recipient = c.str("Recipient");
        if (recipient != null && recipient.trim().equalsIgnoreCase(str(cust, email ? "email" : "mobile"))
                && bool(cust, email ? "isEmailVerified" : "isMobileVerified"))
            throw fail(0, "This is already verified on your account.", "هذا موثق بالفعل في حسابك.");
        checkFree(purpose, recipient, c, intOf(cust, "custId"));
        c.ok("A verification code was sent.", "تم إرسال رمز التحقق.");
        return c.s.newOtp(purpose, recipient.trim(), intOf(cust, "custId"));
    }

    /** Verifies the code of sendUpdateOtp and sets the email (fatal code 50708) or the mobile number. */
    static JsonElement verifyUpdate(Call c, String purpose) {
        JsonObject cust = c.customer();
        boolean email = "VerifyEmail".equals(purpose);
        if (email) checkPasswordOf(cust, c.str("Password"));
        String token = c.str("VerificationToken");
        JsonObject otp = checkOtp(c, token, c.str("Otp"), purpose, intOf(cust, "custId"), email ? 50708 : 0);
        c.s.otps.remove(token);
        checkFree(purpose, str(otp, "recipient"), c, intOf(cust, "custId"));
        cust.addProperty(email ? "email" : "mobile", str(otp, "recipient"));
        cust.addProperty(email ? "isEmailVerified" : "isMobileVerified", true);
        if (email) c.ok("Your email was updated.", "تم تحديث بريدك الإلكتروني.");
        else c.ok("Your mobile number was updated.", "تم تحديث رقم هاتفك.");
        return null;
    }

    /** Starts a change of the sign-in email: a code goes to the new email. */
    static JsonElement initiateUserCodeChange(Call c) {
        JsonObject cust = c.customer();
        int id = intOf(cust, "custId");
        String email = c.str("Email");
        checkFree("VerifyEmail", email, c, 0);
        c.s.otps.values().removeIf(o -> "ChangeEmail".equals(str(o, "purpose")) && intOf(o, "custId") == id);
        c.s.newOtp("ChangeEmail", email.trim(), id);
        c.ok("A code was sent to the new email.", "تم إرسال رمز إلى البريد الإلكتروني الجديد.");
        return null;
    }

    static JsonElement updateUserCode(Call c) {
        JsonObject cust = c.customer();
        int id = intOf(cust, "custId");
        String old = c.str("OldEmail"), email = c.str("NewEmail");
        if (old == null || !old.trim().equalsIgnoreCase(str(cust, "email")))
            throw fail(0, "The current email is not correct.", "البريد الإلكتروني الحالي غير صحيح.");
        checkPasswordOf(cust, c.str("Password"));
        String token = c.s.otpToken("ChangeEmail", id);
        if (token == null || email == null || !email.trim().equalsIgnoreCase(str(c.s.otps.get(token), "recipient")))
            throw fail(99, "No change to this email was asked for.", "لم يتم طلب التغيير إلى هذا البريد الإلكتروني.");
        checkOtp(c, token, c.str("OtpCode"), "ChangeEmail", id, 505);
        c.s.otps.remove(token);
        checkFree("VerifyEmail", email, c, id);
        cust.addProperty("email", email.trim());
        cust.addProperty("isEmailVerified", true);
        c.ok("Your email was changed.", "تم تغيير بريدك الإلكتروني.");
        return null;
    }

    /** Deletes the customer: its cards become free, its addresses and payment codes go, the device turns guest. */
    static JsonElement deleteAccount(Call c) {
        JsonObject cust = c.customer();
        int id = intOf(cust, "custId");
        checkPasswordOf(cust, c.str("Password"));
        for (JsonObject card : c.s.all("cards", x -> intOf(x, "custId") == id)) {
            card.addProperty("custId", 0);
            for (JsonObject t : c.s.activeTokens(str(card, "cardNo"))) t.addProperty("status", "cancelled");
        }
        c.s.removeIf("addresses", a -> intOf(a, "custId") == id);
        c.s.removeIf("customers", x -> x == cust);
        signOut(c, id);
        c.ok("Your account was deleted.", "تم حذف حسابك.");
        return obj("accessToken", c.s.newAccess(c.session.device));
    }

    /** Keeps a contact message in the "messages" list. */
    static JsonElement writeToUs(Call c) {
        for (String f : new String[]{"FullName", "MobileNumber", "Subject", "Email", "Message"})
            if (blank(c.str(f))) throw fail(0, "Please fill in all the fields.", "يرجى تعبئة جميع الحقول.");
        if (!isEmail(c.str("Email"))) throw fail(0, "The email is not valid.", "البريد الإلكتروني غير صحيح.");
        int custId = intOf(c.session.device, "custId");
        c.s.list("messages").add(obj("fullName", c.str("FullName"), "mobileNumber", c.str("MobileNumber"), "subject", c.str("Subject"),
                "email", c.str("Email"), "message", c.str("Message"), "custId", custId, "date", c.s.iso(c.s.now())));
        c.ok("Thank you. Your message was sent.", "شكراً لك. تم إرسال رسالتك.");
        return null;
    }
}
