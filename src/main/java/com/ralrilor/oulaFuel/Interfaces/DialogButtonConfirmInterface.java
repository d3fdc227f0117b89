/*
 * Dialog callback with a single hook for the positive button.
 */
package com.ralrilor.oulaFuel.Interfaces;

public interface DialogButtonConfirmInterface {
    void clickOnPositiveBtn();
}
