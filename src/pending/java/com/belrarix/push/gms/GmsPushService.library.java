// RemoteMessage.getData() and getNotification() of firebase-messaging (and getData's reserved-key
// filter), which R8 inlined into GmsPushService.onMessageReceived; the real library runs them itself
// (the service now calls msg.getData() and msg.getNotification()). Kept unchanged.
package com.belrarix.push.gms;

class GmsPushServiceLibrary {
    void onMessageReceived(RemoteMessage msg) {
        // The raw bundle is the only source for both the data map and the notification fields.
        Bundle bundle = msg.bundle;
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
        // Lazily parses the notification part of the bundle.
        if (msg.notification == null && NotificationParser.isNotificationBundle(bundle)) {
            // Parsed only when the bundle carries notification keys; otherwise title and body stay
            // null.
            msg.notification = new NotificationInfo(new NotificationParser(bundle));
        }
        // Repeats the lazy parse guard; once the first check has filled the notification field,
        // this check does nothing.
        if (msg.notification == null && NotificationParser.isNotificationBundle(bundle)) {
            msg.notification = new NotificationInfo(new NotificationParser(bundle));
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

}
