/*
 * Forwards the incoming "notificationMessage" extra to MainActivity, starting it with NEW_TASK and
 * CLEAR_TOP. It then finishes at once, so this activity never stays on screen.
 */
package com.ralrilor.oulaFuel.Activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralrilor.oulaFuel.Helpers.BaseActivity;

public class NotificationCenter extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String notificationMessage = getIntent().getStringExtra("notificationMessage");
        Intent intent =  new Intent(NotificationCenter.this,MainActivity.class);
        intent.putExtra("notificationMessage", notificationMessage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
