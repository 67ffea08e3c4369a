package vms.remoteconfig;

import android.view.View;
import android.widget.EditText;

/**
 * Written from its caller (OfflineResourceDownloadActivity's search field): the cursor shows while
 * the field has focus.
 */
public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ((EditText) view).setCursorVisible(hasFocus);
    }
}
