/*
 * Mutable bean carrying the old and new email, the password and a one-time code, filled by the
 * setters and read by the getters.
 */
package com.ralrilor.oulaFuel.Models.ConfirmUpdateEmail;

import com.google.gson.annotations.SerializedName;

public class ConfirmUpdateEmailRequest {
    /**
     * The JSON keys come from these annotations, not from the field names, so a field can be
     * renamed freely but editing an annotation string changes the key on the wire.
     */
    @SerializedName("OldEmail")
    private String OldEmail;
    @SerializedName("NewEmail")
    private String NewEmail;
    @SerializedName("Password")
    private String Password;
    @SerializedName("OtpCode")
    private String OtpCode;

    public String getNewEmail() {
        return NewEmail;
    }

    public String getOldEmail() {
        return OldEmail;
    }

    public String getOtpCode() {
        return OtpCode;
    }

    public String getPassword() {
        return Password;
    }

    public void setNewEmail(String newEmail) {
        NewEmail = newEmail;
    }

    public void setOldEmail(String oldEmail) {
        OldEmail = oldEmail;
    }

    public void setOtpCode(String otpCode) {
        OtpCode = otpCode;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
