package app.remoteconfig;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;

/**
 * Written from its caller: takes IssueDialog's text as the feedback's unresolved message, which
 * the send appends to the issues.
 */
public final class IssueResultListener implements FragmentResultListener {
    private final UserAppFeedbackActivity activity;

    public IssueResultListener(UserAppFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        activity.unresolvedMessage = result.getString(IssueDialog.KEY_MESSAGE);
    }
}
