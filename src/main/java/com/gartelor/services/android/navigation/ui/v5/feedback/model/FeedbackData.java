/*
 * Sent by Retrofit as the JSON body of the feedback POST, which Gson builds from these final
 * fields.
 */
package com.gartelor.services.android.navigation.ui.v5.feedback.model;

/** Written from its callers: the navigation feedback that is posted, with where it was given. */
public class FeedbackData {
    /**
     * Gson names the JSON keys after these fields, so renaming one changes what the endpoint
     * receives.
     */
    public final String feedbackText;
    public final int feedbackImageId;
    public final String feedbackType;
    public final String description;
    public final String feedbackTag;
    public final double latitude;
    public final double longitude;

    /**
     * Takes latitude before longitude, unlike the longitude-first LngLat and Point.
     */
    public FeedbackData(String feedbackText, int feedbackImageId, String feedbackType, String description, String feedbackTag,
                        double latitude, double longitude) {
        this.feedbackText = feedbackText;
        this.feedbackImageId = feedbackImageId;
        this.feedbackType = feedbackType;
        this.description = description;
        this.feedbackTag = feedbackTag;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
