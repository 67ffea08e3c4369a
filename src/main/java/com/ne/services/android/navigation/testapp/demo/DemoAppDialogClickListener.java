package com.ne.services.android.navigation.testapp.demo;

import android.content.DialogInterface;

/**
 * Written from its caller (DemoAppView; R8 put these buttons under DialogClickListener, whose
 * build copy cannot reach the pending view): kind 0 is "Yes" of the clear-route question and
 * clears the route; kind 1 is "Cancel" of the wait for the current location and closes that
 * dialog; kind 2 is "OK" of the no-route notice and only closes it.
 */
public final class DemoAppDialogClickListener implements DialogInterface.OnClickListener {
    public final DemoAppView view;
    public final int kind;

    public DemoAppDialogClickListener(DemoAppView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                this.view.presenter.clearRoute();
                break;
            case 1:
                if (this.view.waitingDialog != null) {
                    this.view.waitingDialog.dismiss();
                    this.view.waitingDialog = null;
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
