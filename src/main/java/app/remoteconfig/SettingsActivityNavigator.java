package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.SettingsActivity;

/**
 * What the settings screen's rows act on (written from its callers: SettingsActivity makes one with
 * itself, and the rows' handlers reach the activity through {@link #activity}). Waits in src/pending
 * beside SettingsActivity.
 */
public final class SettingsActivityNavigator implements SettingsActions {
    public final SettingsActivity activity;

    public SettingsActivityNavigator(SettingsActivity activity) {
        this.activity = activity;
    }
}
