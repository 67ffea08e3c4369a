/*
 * Receives push callbacks and hands them to the shared TokenRequester, which is created lazily by
 * TokenRequesterHolder. Incoming messages go into its topic cache as RawMessage values, and new
 * tokens go into its token cache. Both paths use tryEmit, which does not wait for room. When
 * tryEmit returns false, the item is lost, and a warning is logged only if a listener is set.
 */
package com.belrarix.push.gms;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

import app.remoteconfig.LogLevel;
import app.remoteconfig.RawMessage;
import app.remoteconfig.TaggedHolder;
import app.remoteconfig.TokenRequester;
import app.remoteconfig.TokenRequesterHolder;

/**
 * Firebase messaging service that forwards incoming messages and new tokens
 * to the GMS token requester.
 */
public final class GmsPushService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        TokenRequester gms = resolveTokenRequester();

        // Copies the data payload into a mutable HashMap so the RawMessage holds its own map.
        HashMap<String, String> dataMap = new HashMap<>(msg.getData());

        RemoteMessage.Notification notification = msg.getNotification();
        String title = (notification != null) ? notification.getTitle() : null;
        RemoteMessage.Notification notification2 = msg.getNotification();
        String body = (notification2 != null) ? notification2.getBody() : null;
        // A message is displayable when its notification has a title or a body, so a data-only
        // message yields false.
        boolean isDisplayable = title != null || body != null;
        if (!gms.getTopicCache().tryEmit(new RawMessage(title, body, dataMap, isDisplayable))) {
            TaggedHolder logger = gms.getListener();
            if (logger != null) {
                logger.logByLevel(LogLevel.WARN, "Inbound message dropped: emit buffer full", null);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        TokenRequester gms = resolveTokenRequester();
        if (!gms.getTokenCache().tryEmit(token)) {
            TaggedHolder logger = gms.getListener();
            if (logger != null) {
                logger.logByLevel(LogLevel.WARN, "Token rotation dropped: emit buffer full", null);
            }
        }
    }

    /**
     * Each callback reads the lazily created shared instance instead of keeping it in a field.
     */
    private static TokenRequester resolveTokenRequester() {
        return (TokenRequester) TokenRequesterHolder.lazyInstance.getValue();
    }
}
