/*
 * Click callback with no arguments, so no view or position is passed.
 */
package com.ralrilor.oulaFuel.Interfaces;

public interface CustomClickOnToolBarImage {
    void onClick();
}
