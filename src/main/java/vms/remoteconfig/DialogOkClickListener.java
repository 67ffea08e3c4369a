/*
 * OK handler for a message shown over another dialog: one click closes both.
 */
package vms.remoteconfig;

import android.app.Dialog;
import android.content.DialogInterface;
import com.ne.services.android.navigation.testapp.demo.DemoSplashActivity;

/**
 * Written from its caller (DemoSplashActivity.showAnalyticsYesOrNoDialog, kind 1): OK closes the message and the dialog it answers.
 */
public final class DialogOkClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DemoSplashActivity activity;
    public final Dialog answered;

    public DialogOkClickListener(int kind, DemoSplashActivity activity, Dialog answered) {
        this.kind = kind;
        this.activity = activity;
        this.answered = answered;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Dismisses the dialog the message answers, after the message itself, so neither stays on
        // screen; answered must be non-null or this call throws.
        answered.dismiss();
    }
}
