/*
 * Result callback giving the raw HeaderResponse on success, or a message and id on failure.
 */
package com.ralrilor.oulaFuel.Interfaces;

import com.ralrilor.oulaFuel.Models.HeaderResponse;

public interface VerifyCallback {
    void onSuccess(HeaderResponse verifyResponse);

    void onFailure(String message, int id);
}
