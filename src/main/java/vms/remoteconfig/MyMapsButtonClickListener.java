package vms.remoteconfig;

import android.graphics.Color;
import android.view.View;

import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (OfflineResourceDownloadActivity's "my maps" tab): the counterpart of
 * exitSearchMode. It hides the search card, swaps the tab styling and lists the downloaded maps;
 * isSearching marks this mode, so the maps tab and back return to the catalogue level.
 */
public final class MyMapsButtonClickListener implements View.OnClickListener {
    public final OfflineResourceDownloadActivity activity;

    public MyMapsButtonClickListener(OfflineResourceDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isSearching || activity.offlineFiles == null) {
            return;
        }
        activity.isSearching = true;
        activity.autoCompleteCard.setVisibility(View.GONE);
        activity.mapsButton.setSelected(false);
        activity.myMapsButton.setSelected(true);
        activity.myMapsButton.setTextColor(Color.WHITE);
        activity.mapsButton.setTextColor(Color.parseColor("#3087eb"));
        activity.loadDownloadedMaps();
    }
}
