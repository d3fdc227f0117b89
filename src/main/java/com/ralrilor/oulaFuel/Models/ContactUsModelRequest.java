/*
 * Contact form body filled through setters and sent as JSON with the capitalised keys FullName,
 * MobileNumber, Subject, Email and Message.
 */
package com.ralrilor.oulaFuel.Models;

import com.google.gson.annotations.SerializedName;

public class ContactUsModelRequest {
    @SerializedName("FullName")
    private String FullName;
    /**
     * The mobile number stays a string, so leading zeros or a plus sign survive.
     */
    @SerializedName("MobileNumber")
    private String MobileNumber;
    @SerializedName("Subject")
    private String Subject;
    @SerializedName("Email")
    private String Email;
    @SerializedName("Message")
    private String Message;

    /**
     * No getters exist, so these values are read only by Gson when it serialises the body.
     */
    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}
