package vms.remoteconfig;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (OfflineResourceDownloadActivity's search field, kind 2): each change
 * filters the catalogue by the typed prefix; an emptied field shows the current level again. The
 * clear image shows only while there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final OfflineResourceDownloadActivity activity;
    public final int kind;

    public SearchTextWatcher(OfflineResourceDownloadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s.toString();
        activity.searchClearImage.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        if (query.isEmpty()) {
            activity.reloadCurrentLevel();
        } else {
            activity.filterData(query);
        }
    }
}
