package app.remoteconfig;

import android.content.DialogInterface;

/**
 * Written from its caller (FabView.findQuickRoute's too-many-waypoints alert): OK closes the alert.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
