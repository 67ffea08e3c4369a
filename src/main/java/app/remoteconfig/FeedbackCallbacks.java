package app.remoteconfig;

/**
 * Written from its callers: the actions of the feedback screen (FeedbackScreen) that
 * UserAppFeedbackActivity handles.
 */
public interface FeedbackCallbacks {
    void onBack();

    void onCancelSending();

    void onFormBack();

    void onIssueSelected(String issue);

    void onNewFeedback();

    void onSend();
}
