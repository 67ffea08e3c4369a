/*
 * An immutable record of one request. The constructor sets all six fields once, and none can
 * change afterwards. Getters expose the message id, the sender id and the sender name.
 */
package com.belrarix.gpsdrivingroute.friends.models;

/*
 * Written from its callers: a pending request to the friends tracker (who sent what, and when).
 */
public class FriendRequest {
    private final String messageId;
    private final String senderId;
    private final String facebookId;
    private final String senderName;
    private final long sendTime;
    private final String contentType;

    /**
     * Arguments are stored without null checks. messageId and senderId are both Strings, so
     * passing them in swapped order still compiles and silently mixes them up.
     */
    public FriendRequest(String messageId, String senderId, String facebookId, String senderName, long sendTime, String contentType) {
        this.messageId = messageId;
        this.senderId = senderId;
        this.facebookId = facebookId;
        this.senderName = senderName;
        this.sendTime = sendTime;
        this.contentType = contentType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }
}
