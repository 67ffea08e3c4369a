/*
 * Click listener that dismisses the dialog it was built with whenever the clicked view fires.
 */
package app.remoteconfig;

import android.app.Dialog;
import android.view.View;

public final class  DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
