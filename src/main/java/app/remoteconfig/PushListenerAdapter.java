package app.remoteconfig;

/**
 * Written from its callers: shows each arriving push message as a notification.
 */
public final class PushListenerAdapter {
    public final NotificationHelper notificationHelper;

    public PushListenerAdapter(NotificationHelper notificationHelper) {
        this.notificationHelper = notificationHelper;
    }

    public void onMessage(PushPayload payload) {
        notificationHelper.showNotification(payload);
    }
}
