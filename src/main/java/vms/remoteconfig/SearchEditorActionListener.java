package vms.remoteconfig;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;

/**
 * Written from its caller (OfflineResourceDownloadActivity's search field, kind 1): the keyboard's
 * search action runs the filter on the typed query and closes the keyboard.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final OfflineResourceDownloadActivity activity;
    public final int kind;

    public SearchEditorActionListener(OfflineResourceDownloadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, android.view.KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        String query = view.getText().toString();
        if (!query.isEmpty()) {
            activity.filterData(query);
        }
        Utils.hideKeyBoard(activity, view);
        return true;
    }
}
