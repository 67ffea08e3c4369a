package app.remoteconfig;

import android.app.Dialog;
import android.view.View;

/**
 * Written from its callers (the background location prompt of the main screen): the prompt's
 * cancel button closes it.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
