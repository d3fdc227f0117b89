/*
 * Single no-argument callback, invoked when an optional update is rejected.
 */
package com.ralrilor.oulaFuel.Interfaces;

public interface OnRejectOptionalUpdate {
    void onReject();
}
