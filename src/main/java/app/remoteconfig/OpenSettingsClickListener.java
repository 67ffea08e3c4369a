package app.remoteconfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Written from its callers (the background location prompt of the main screen): the prompt's
 * "update settings" button opens this app's details page in the system settings, where the
 * location permission can be changed, and closes the prompt.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;

    public OpenSettingsClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
