/*
 * Mutable holder for one notification's message id, category, title, text, background image URL
 * and priority, which the worker hands to the notification helper in workDone. The fields are
 * public and also have getters and setters, so either route changes the same values.
 */
package com.ne.services.android.navigation.testapp.rcn;

public class ProcessedNotificationData {
    public String messageId;
    public int priority;
    public String category;
    public String title;
    public String message;
    public String backgroundImageUrl;

    /**
     * Priority comes last here although it is the second field declared. Five String parameters
     * sit in a row, so swapped arguments still compile; keep the order when calling.
     */
    public ProcessedNotificationData(String messageId, String category, String title, String message, String backgroundImageUrl, int priority) {
        this.messageId = messageId;
        this.category = category;
        this.title = title;
        this.message = message;
        this.backgroundImageUrl = backgroundImageUrl;
        this.priority = priority;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
