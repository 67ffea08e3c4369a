package com.gartelor.services.android.navigation.ui.v5.feedback;

/**
 * Written from its callers: one feedback choice of the navigation screen (its text, image and
 * type) with the description the user adds.
 */
public class FeedbackItem {
    private final String feedbackText;
    private final int feedbackImageId;
    private final String feedbackType;
    private final String description;

    public FeedbackItem(String feedbackText, int feedbackImageId, String feedbackType, String description) {
        this.feedbackText = feedbackText;
        this.feedbackImageId = feedbackImageId;
        this.feedbackType = feedbackType;
        this.description = description;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public int getFeedbackImageId() {
        return feedbackImageId;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getDescription() {
        return description;
    }
}
