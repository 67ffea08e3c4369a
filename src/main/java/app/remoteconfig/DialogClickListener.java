package app.remoteconfig;

import android.content.DialogInterface;

/**
 * Written from its callers: R8 merged the buttons of several alert dialogs into this class; kind
 * selects the role. Kinds 5 (the left drawer's "location not found" notice), 6 and 7 (the "No" of
 * the recent search list's save and delete questions) close the dialog and do nothing else. The
 * main map view's roles (its own constructor) are not written yet.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
