/*
 * Result callback for an OTP request, giving the response model or a failure message and code.
 */
package com.ralrilor.oulaFuel.Interfaces;

import com.ralrilor.oulaFuel.Models.OtpResponseModel;

public interface OtpCallback {
    void onSuccess(OtpResponseModel response);

    void onFailure(String message, int code);
}
