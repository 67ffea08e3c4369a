package app.remoteconfig;

import android.content.DialogInterface;

/**
 * Written from its caller (FabView.findQuickRoute's too-many-waypoints alert): Cancel closes the
 * alert.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
