package com.belrarix.push;

import java.util.Map;

/*
 * Written from its callers: a push message as the older shell reads it (data, notification title and body).
 */
public class VMSRemoteMessage {
    private final Map<String, String> dataOfMap;
    private final String notificationTitle;
    private final String notificationBody;

    public VMSRemoteMessage(Map<String, String> dataOfMap, String notificationTitle, String notificationBody) {
        this.dataOfMap = dataOfMap;
        this.notificationTitle = notificationTitle;
        this.notificationBody = notificationBody;
    }

    public Map<String, String> getDataOfMap() {
        return dataOfMap;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationBody() {
        return notificationBody;
    }
}
