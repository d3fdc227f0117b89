/*
 * Dialog callback with positive and negative hooks plus a setter for the entered card name.
 */
package com.ralrilor.oulaFuel.Interfaces;

public interface DialogButtonInterfaceFroRename {

    void clickOnPositiveBtn();
    void clickOnNegativeBan();
    void setCardName(String cardName);

}
