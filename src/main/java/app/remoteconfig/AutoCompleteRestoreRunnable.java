package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller (DemoAppView.restoreAutoCompleteSearch, once the marker layer exists):
 * shows the autocomplete search view again after a restore.
 */
public final class AutoCompleteRestoreRunnable implements Runnable {
    public final DemoAppView view;

    public AutoCompleteRestoreRunnable(DemoAppView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.showHideAutocompleteSearchView(true, false);
    }
}
