package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.activity.snapfeed.SnapFeedActivity;

/**
 * Written from its caller (SnapFeedActivity: the all button's click listener, handed the
 * activity; its body was lost): the all tab becomes the selected one of the two feed tabs.
 */
public final class SnapFeedAllButtonListener implements View.OnClickListener {
    public final SnapFeedActivity activity;

    public SnapFeedAllButtonListener(SnapFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.allSnapFeedButton.setSelected(true);
        activity.youSnapFeedButton.setSelected(false);
    }
}
