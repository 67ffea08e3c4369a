package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.snapfeed.SnapFeedActivity;

/**
 * Written from its caller (SnapFeedActivity: the you button's click listener, handed the
 * activity; its body was lost): the you tab becomes the selected one of the two feed tabs.
 */
public final class SnapFeedYouButtonListener implements View.OnClickListener {
    public final SnapFeedActivity activity;

    public SnapFeedYouButtonListener(SnapFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.youSnapFeedButton.setSelected(true);
        activity.allSnapFeedButton.setSelected(false);
    }
}
