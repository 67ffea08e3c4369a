package vms.remoteconfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

/**
 * Written from its caller (DemoSplashActivity.showInitFailedAlert's Exit, kind 16): the start-up could not get its map data, so the app closes.
 */
public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = ((Dialog) dialog).getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }
}
