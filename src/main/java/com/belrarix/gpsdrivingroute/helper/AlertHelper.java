package com.belrarix.gpsdrivingroute.helper;

import android.content.Context;

/*
 * Written from its callers (the older shell's business list and search screens): their alert helper, which is
 * the shell's AlertDialogManager under its older member names.
 */
public class AlertHelper extends AlertDialogManager {
    public void showInfoAlert(Context context, String title, String message, boolean status) {
        showAlertDialogInfo(context, title, message, status);
    }

    public void showAlert(Context context, String title, String message, boolean status) {
        showAlertDialog(context, title, message, status);
    }
}
