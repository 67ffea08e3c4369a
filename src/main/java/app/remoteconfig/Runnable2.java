package app.remoteconfig;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;

/**
 * Written from its callers: R8 merged the settings screen's runnables under this name
 * (the older update check's UpdateClickListener is the same class). Kind 0 is the debug-tap reset (the
 * taps must come within a second of each other), kind 1 the update dialog's Update button, which
 * opens the app's page in the store. Kind 2 (the consent dialog's action) is not written yet.
 */
public final class Runnable2 implements Runnable {
    private final SettingsActivity activity;
    private final int kind;

    public Runnable2(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.retryCount = 0;
                return;
            case 1:
                AlertDialogManager.openStore(activity);
                return;
            default:
                throw new IllegalStateException("Runnable2 kind " + kind + " not written");
        }
    }
}
