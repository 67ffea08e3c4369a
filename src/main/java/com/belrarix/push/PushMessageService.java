package com.belrarix.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/*
 * Written from its callers: the older shell's push service base. A Firebase message is handed on as a
 * VMSRemoteMessage; a new token is kept by PushManager.
 */
public class PushMessageService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        onSendReceivedMessage(new VMSRemoteMessage(remoteMessage.getData(),
                notification != null ? notification.getTitle() : null, notification != null ? notification.getBody() : null));
    }

    /** A received message; the shell's service builds its notification from it. */
    public void onSendReceivedMessage(VMSRemoteMessage message) {
    }

    @Override
    public void onNewToken(String token) {
        PushManager.getInstance().setToken(token);
    }
}
