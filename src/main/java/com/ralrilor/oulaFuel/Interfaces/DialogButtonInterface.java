/*
 * Dialog callback with separate hooks for the positive and negative buttons.
 */
package com.ralrilor.oulaFuel.Interfaces;

public interface DialogButtonInterface {

    void clickOnPositiveBtn();
    void clickOnNegativeBan();

}
