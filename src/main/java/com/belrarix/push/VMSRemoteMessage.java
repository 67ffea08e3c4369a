package com.belrarix.push;

import java.util.Map;

/**
 * Written from its caller (pushmessage.MyPushMessageService): a received push message as the push
 * library hands it to its service, the notification's title and body (null when the message has no
 * notification part) and the message's data.
 */
public class VMSRemoteMessage {
    private final String notificationTitle;
    private final String notificationBody;
    private final Map<String, String> dataOfMap;

    public VMSRemoteMessage(String notificationTitle, String notificationBody, Map<String, String> dataOfMap) {
        this.notificationTitle = notificationTitle;
        this.notificationBody = notificationBody;
        this.dataOfMap = dataOfMap;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationBody() {
        return notificationBody;
    }

    public Map<String, String> getDataOfMap() {
        return dataOfMap;
    }
}
