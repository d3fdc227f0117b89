// Stand-in for the toolkit's push service base: Firebase delivers each push here, wrapped as the toolkit's message.
package org.xms.f.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

public class ExtensionMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(com.google.firebase.messaging.RemoteMessage message) {
        onMessageReceived(new RemoteMessage(message));
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
