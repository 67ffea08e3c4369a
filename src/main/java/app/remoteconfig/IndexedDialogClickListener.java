package app.remoteconfig;

import android.content.DialogInterface;

/**
 * Written from its caller (RouteInfoBottomSheet.warningAlertDialog, kind 8): Cancel closes the
 * navigation warning and does nothing else.
 */
public final class IndexedDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public IndexedDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
