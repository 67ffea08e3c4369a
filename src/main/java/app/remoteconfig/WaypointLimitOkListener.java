package app.remoteconfig;

import android.content.DialogInterface;

/**
 * Written from its caller (TilePickResultBottomView.findQuickRoute): the waypoint limit dialog's
 * ok button; the dialog only informs, so the button closes it.
 */
public final class WaypointLimitOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
