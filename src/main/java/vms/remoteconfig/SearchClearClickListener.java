package vms.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (OfflineResourceDownloadActivity's clear image in the search field):
 * clears the query and shows the current level again, as the first step of back does.
 */
public final class SearchClearClickListener implements View.OnClickListener {
    public final OfflineResourceDownloadActivity activity;

    public SearchClearClickListener(OfflineResourceDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchEditText.setText("");
        activity.reloadCurrentLevel();
        Utils.hideKeyBoard(activity, activity.searchEditText);
        activity.searchEditText.setCursorVisible(false);
    }
}
