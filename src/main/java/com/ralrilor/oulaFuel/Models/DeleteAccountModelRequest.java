/*
 * Account deletion body carrying the password under the key Password, set and read through the
 * accessor pair.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class DeleteAccountModelRequest {

    @SerializedName("Password")
    private String Password;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

}
