// Stand-in for the toolkit's messaging wrapper; on this device it hands on to Firebase Cloud Messaging.
package org.xms.f.messaging;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ExtensionMessaging {
    private final FirebaseMessaging messaging;

    private ExtensionMessaging(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public static ExtensionMessaging getInstance(Context context) {
        return new ExtensionMessaging(FirebaseMessaging.getInstance());
    }

    public void setAutoInitEnabled(boolean enabled) {
        messaging.setAutoInitEnabled(enabled);
    }
}
