/*
 * Click callback passing the view, its position and an extra integer flag.
 */
package com.ralrilor.oulaFuel.Interfaces;

import android.view.View;

public interface CustomClickListener {

    void onClick(View v, int position, int flag);

}
