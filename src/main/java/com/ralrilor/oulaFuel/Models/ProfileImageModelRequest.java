/*
 * Profile image body whose value gets a JPEG& prefix in front of the given image text.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class ProfileImageModelRequest {


    @SerializedName("ProfileImage")
    private String ProfileImage;

    public ProfileImageModelRequest(String profileImage)
    {
        // Plain concatenation, so abc becomes JPEG&abc and null becomes JPEG&null.
        ProfileImage = "JPEG&"+profileImage;
    }
}
