package app.remoteconfig;

import android.content.DialogInterface;

/**
 * Written from its caller (SavePlacesAdapter's delete confirmation, kind 9): a dialog's negative
 * button, which closes the dialog and does nothing else.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
