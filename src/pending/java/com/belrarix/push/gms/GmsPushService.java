package com.belrarix.push.gms;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import app.remoteconfig.ArrayMap;
import app.remoteconfig.LogLevel;
import app.remoteconfig.NotificationInfo;
import app.remoteconfig.NotificationParser;
import app.remoteconfig.PushLogger;
import app.remoteconfig.RawMessage;
import app.remoteconfig.TokenRequester;
import app.remoteconfig.TokenRequesterHolder;

/**
 * Firebase messaging service that forwards incoming messages and new tokens
 * to the GMS token requester.
 */
public final class GmsPushService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        // The raw bundle is the only source for both the data map and the notification fields.
        Bundle bundle = msg.bundle;
        TokenRequester gms = resolveTokenRequester();

        // Builds the string-only data map once, skipping keys reserved by the messaging SDK.
        if (msg.data == null) {
            ArrayMap data = new ArrayMap(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !isReserved(key)) {
                    data.put(key, (String) value);
                }
            }
            msg.data = data;
        }
        // Copied, so that consumers of the emitted message cannot change the map cached on the
        // message.
        Map<String, String> dataMap = new HashMap<>(msg.data);

        // Lazily parses the notification part of the bundle.
        if (msg.notification == null && NotificationParser.isNotificationBundle(bundle)) {
            // Parsed only when the bundle carries notification keys; otherwise title and body stay
            // null.
            msg.notification = new NotificationInfo(new NotificationParser(bundle));
        }
        NotificationInfo notification = msg.notification;
        String title = (notification != null) ? notification.title : null;
        // Repeats the lazy parse guard; once the first check has filled the notification field,
        // this check does nothing.
        if (msg.notification == null && NotificationParser.isNotificationBundle(bundle)) {
            msg.notification = new NotificationInfo(new NotificationParser(bundle));
        }
        NotificationInfo notification2 = msg.notification;
        String body = (notification2 != null) ? notification2.body : null;
        // A message is displayable when it has a title or a body; a data-only push has neither.
        boolean isDisplayable = title != null || body != null;
        // tryEmit does not block, so a full buffer drops the message and only logs a warning when
        // a logger is set.
        if (!gms.inboundMessages.tryEmit(new RawMessage(title, body, dataMap, isDisplayable))) {
            PushLogger logger = gms.logger;
            if (logger != null) {
                PushLogger.log(logger, LogLevel.WARN, "Inbound message dropped: emit buffer full");
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        TokenRequester gms = resolveTokenRequester();
        // A full buffer drops the token without retrying, so this rotation is lost apart from the
        // warning.
        if (!gms.newTokens.tryEmit(token)) {
            PushLogger logger = gms.logger;
            if (logger != null) {
                PushLogger.log(logger, LogLevel.WARN, "Token rotation dropped: emit buffer full");
            }
        }
    }

    /**
     * Returns whether the key is reserved by the messaging SDK.
     */
    private static boolean isReserved(String key) {
        // Keys with the SDK prefixes and the SDK bookkeeping fields are left out, so only app
        // payload keys reach consumers.
        return key.startsWith("google.")
                || key.startsWith("gcm.")
                || key.equals("from")
                || key.equals("message_type")
                || key.equals("collapse_key");
    }

    private static TokenRequester resolveTokenRequester() {
        return (TokenRequester) TokenRequesterHolder.lazyInstance.getValue();
    }
}
