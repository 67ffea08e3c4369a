package com.belrarix.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

/**
 * Written from its subclass (pushmessage.MyPushMessageService): the push library's messaging service
 * that an app extends. Each message that Firebase Cloud Messaging delivers is handed to
 * onSendReceivedMessage as a VMSRemoteMessage; a new token goes to onNewToken.
 */
public class PushMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        onSendReceivedMessage(new VMSRemoteMessage(
                notification != null ? notification.getTitle() : null,
                notification != null ? notification.getBody() : null,
                new HashMap<>(message.getData())));
    }

    @Override
    public void onNewToken(String token) {
        PushManager.getInstance().setToken(token);
    }

    /** A received message; the app's service handles it. */
    public void onSendReceivedMessage(VMSRemoteMessage message) {
    }
}
