/*
 * Base activity that fixes font scale at 1.0 in its base context, so text ignores the system
 * font-size setting while other configuration values are kept.
 */
package com.ralrilor.oulaFuel.Helpers;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        super.attachBaseContext(newBase.createConfigurationContext(override));
    }

}
