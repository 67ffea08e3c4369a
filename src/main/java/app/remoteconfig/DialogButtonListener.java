package app.remoteconfig;

import android.content.DialogInterface;

/**
 * Written from its caller (DemoAppView's too-many-waypoints alert: kind 2 its OK, kind 3 its
 * cancel): either button only closes the alert.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
