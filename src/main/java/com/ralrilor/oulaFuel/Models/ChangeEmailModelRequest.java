/*
 * Request body carrying one new email address under the capitalised key Email.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class ChangeEmailModelRequest {
    @SerializedName("Email")
    private String email;

    public ChangeEmailModelRequest(String email) {
        this.email = email;
    }
}
