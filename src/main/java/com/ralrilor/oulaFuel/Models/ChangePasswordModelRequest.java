/*
 * Password change body built through setters, holding the old password, new password and email,
 * sent under the keys OldPassword, NewPassword and email.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordModelRequest {

    @SerializedName("OldPassword")
    private String OldPassword;

    @SerializedName("NewPassword")
    private String NewPassword;

    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The field and the parameter differ in case, so the assignment needs no this prefix.
     */
    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

}
