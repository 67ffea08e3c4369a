package app.remoteconfig;

import android.content.DialogInterface;

/**
 * Written from its callers: the cancel button of the saved places' confirmation dialogs (kinds 0
 * and 1, the home and the work place); it closes the dialog and keeps the stored place.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
