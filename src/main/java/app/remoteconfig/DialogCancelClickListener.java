package app.remoteconfig;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Written from its callers: a dialog's cancel button, which dismisses the dialog. As a view's click
 * listener it holds its dialog (the save-route dialog of RouteInfoBottomButtonsView); as an alert
 * dialog's button (kind 16, DemoSplashActivity) it is handed the dialog.
 */
public final class DialogCancelClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
        this.kind = 0;
    }

    public DialogCancelClickListener(int kind) {
        this.dialog = null;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
