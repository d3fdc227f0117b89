/*
 * Click callback for adapter items, passing the clicked view and its position.
 */
package com.ralrilor.oulaFuel.Interfaces;

import android.view.View;

public interface CustomClickOnAdapter {
    void onClick(View view, int position);
}
