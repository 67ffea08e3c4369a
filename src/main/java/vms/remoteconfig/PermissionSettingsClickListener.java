/*
 * Closes the permission dialog, flags the activity so its resume handler checks again, then opens
 * the system details screen for this app, built from a "package:" URI that carries the context's
 * package name.
 */
package vms.remoteconfig;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.locationPermissionInstructionDialog's button): opens the app's system settings; on return onResume goes on (resumeCheckNeeded).
 */
public final class PermissionSettingsClickListener implements View.OnClickListener {
    public final DemoSplashActivity activity;
    public final Dialog dialog;
    public final Context context;

    public PermissionSettingsClickListener(DemoSplashActivity activity, Dialog dialog, Context context) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Set before startActivity, so the flag is already true when the activity resumes after
        // the user comes back from settings.
        activity.resumeCheckNeeded = true;
        // The "package:" URI names this app, so the settings screen opens on its own details page
        // and not on a list of apps.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())));
    }
}
