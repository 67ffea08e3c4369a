package app.remoteconfig;

import android.content.DialogInterface;

/**
 * Written from its caller (SavedFragment.deleteRoute, kind 10): a dialog's negative button, which
 * closes the dialog and does nothing else.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NegativeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
