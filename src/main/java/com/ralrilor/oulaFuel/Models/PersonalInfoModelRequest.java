/*
 * Profile update body with a full name and a civil id, both fixed at construction and sent as JSON
 * strings.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class PersonalInfoModelRequest
{
    @SerializedName("fullName")
    private String fullName;

    @SerializedName("civilId")
    private String civilId;


    public PersonalInfoModelRequest(String fullName, String civilId)
    {
        this.fullName = fullName;
        this.civilId = civilId;
    }
}
