package app.remoteconfig;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a message in a dialog with an OK button (IAPHelper's purchase result messages).
 */
public final class AlertHelper {
    private AlertHelper() {
    }

    public static AlertDialog show(Context context, String message, boolean cancelable) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(cancelable)
                .show();
    }
}
