package app.remoteconfig;

import android.content.Context;

import com.ne.services.android.navigation.testapp.AlertDialogManager;

/**
 * Written from its callers (the settings' update check, whose dialog offers Update): kind 1 opens
 * the app's page in the store.
 */
public final class UpdateClickListener implements Runnable {
    private final Context context;
    private final int kind;

    public UpdateClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            AlertDialogManager.openStore(context);
        }
    }
}
