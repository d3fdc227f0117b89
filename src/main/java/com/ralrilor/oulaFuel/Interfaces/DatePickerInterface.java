/*
 * Callback receiving a chosen date as separate year, month and day integers.
 */
package com.ralrilor.oulaFuel.Interfaces;

public interface DatePickerInterface {
    void onDateSet(int year, int month, int day);
}
