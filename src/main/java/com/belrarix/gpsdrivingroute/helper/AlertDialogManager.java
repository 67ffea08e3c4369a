/*
 * Builds and shows the app's alert dialogs: two one-button messages, an internet-error prompt, a
 * GPS-settings prompt and an update-available dialog. Each method builds its dialog from the given
 * Context and shows it at once, keeping no reference to it. The GPS and update dialogs call into
 * the running StandardRouteActivity through its static getInstance() when a button is pressed, so
 * that activity must exist at that moment. The Exit button of the internet dialog casts the
 * context to Activity, so that method must be given an Activity.
 */
package com.belrarix.gpsdrivingroute.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;

public class AlertDialogManager {

    /**
     * Function to display simple Alert Dialog
     *
     * @param context - application context
     * @param title   - alert dialog title
     * @param message - alert message
     * @param status  - success/failure (used to set icon) - pass null if you don't want icon
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        // A null status shows no icon; true picks the success icon and false the fail icon.
        if (status != null)
            alertDialog.setIcon(status ? R.drawable.success : R.drawable.fail);

        // The listener is empty because pressing an AlertDialog button dismisses the dialog by
        // default.
        alertDialog.setButton(context.getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDialog.show();
    }

    public void showAlertDialogInfo(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        // Here the value of status is not read: any non-null value, true or false, shows the same
        // info icon.
        if (status != null) {
            alertDialog.setIcon(android.R.drawable.ic_menu_info_details);
        }

        alertDialog.setButton(context.getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDialog.show();
    }

    public void showInternetAlertMessage(final Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.stat_sys_warning);
        builder.setTitle(context.getResources().getString(R.string.text_Title_Error));
        builder.setMessage(context.getResources().getString(R.string.text_Internet_Error));
        builder.setNeutralButton(context.getResources().getString(R.string.text_AlertOption_Later), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Later only closes the dialog and changes nothing else.
                dialog.cancel();
            }
        });
        builder.setPositiveButton(context.getResources().getString(R.string.text_AlertOption_Settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Opens the general system settings screen; the dialog itself is closed by the
                // default button dismissal.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.text_AlertOption_Exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // This cast throws ClassCastException if the dialog was built from a non-Activity
                // context.
                Activity activity = (Activity) context;
                // From Jelly Bean on, finishAffinity closes this activity and the ones below it in
                // the task that share its affinity. Older versions finish only this activity and
                // then end the whole process with System.exit(0).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    dialog.cancel();
                    activity.finishAffinity();
                } else {
                    activity.finish();
                    System.exit(0);
                }
            }
        });
        builder.show();

    }

    public void showGPSAlertMessage(final Context context, String title, String message, final int alertFrom) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(android.R.drawable.stat_sys_warning);
        builder.setTitle(title);
        builder.setMessage(message);
        // With cancel disabled, back and outside touches do nothing, so the dialog closes only
        // through one of the three buttons below.
        builder.setCancelable(false);
        builder.setNeutralButton(context.getResources().getString(R.string.text_AlertOption_Later), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Only alertFrom 1 schedules the startup runnable, here with 1000 as the delay
                // argument. The update check on the next line runs for every caller.
                if (alertFrom == 1)
                    StandardRouteActivity.getInstance().initiateRunnable(1000);
                StandardRouteActivity.getInstance().check_update(StandardRouteActivity.availableVersion, true);
                dialog.cancel();
            }
        });
        builder.setPositiveButton(context.getResources().getString(R.string.text_AlertOption_Settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Opens the location-source settings screen. Then it schedules the startup
                // runnable with 4000 for alertFrom 1, schedules a zoom to the current location
                // with 10000 for every caller, and runs the update check.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
                if (alertFrom == 1)
                    StandardRouteActivity.getInstance().initiateRunnable(4000);
                StandardRouteActivity.getInstance().zoomMyLocationTimer(10000);
                StandardRouteActivity.getInstance().check_update(StandardRouteActivity.availableVersion, true);
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.text_AlertOption_Exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The dialog is cancelled first so it does not outlive the activity that
                // closeAndExitApp shuts down.
                dialog.cancel();
                StandardRouteActivity.getInstance().closeAndExitApp();
            }
        });
        builder.show();
    }

    /*
    show update dialog
    * */
    public void show_update_dialog(final Context context, String updateVersion) {
        // A plain Dialog with the full app theme and a custom layout. Every id looked up below
        // must exist in layout_update_alert, or findViewById returns null and the following calls
        // throw.
        final Dialog update_alert = new Dialog(context, R.style.AppTheme);
        update_alert.setContentView(R.layout.layout_update_alert);
        TextView tv_barTitle = (TextView) update_alert.findViewById(R.id.tv_barTitle);
        tv_barTitle.setText(context.getResources().getString(R.string.text_Title_UpdateAvailable));

        TextView section_title = (TextView) update_alert.findViewById(R.id.section_title);
        // Only the appNameId value "GPSDrivingRoute" picks the first label; any other id gets the
        // second one.
        if (context.getResources().getString(R.string.appNameId).equals("GPSDrivingRoute"))
            section_title.setText(context.getResources().getString(R.string.app_name_label_GDR));
        else
            section_title.setText(context.getResources().getString(R.string.app_name_label_OMNT));

        section_title.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Medium);
        section_title.setTypeface(null, Typeface.BOLD);
        section_title.setTextColor(Color.BLACK);
        section_title.setPadding(50, 50, 50, 0);

        TextView section_description = (TextView) update_alert.findViewById(R.id.section_description);
        String text;
        // The message is assembled as "<appVersion> : <updateVersion>", a blank line, the
        // new-version sentence with the title text filled in, a blank line, and the install-from
        // phrase followed by the store name.
        text = context.getResources().getString(R.string.appVersion) + " : " + updateVersion + "\n\n";
        text = text + context.getResources().getString(R.string.text_updateNewVersion, section_title.getText().toString()) + "\n\n";
        text = text + context.getResources().getString(R.string.text_installFrom) + " ";
        // If storeName_text matches none of the three values, the message ends with the
        // install-from phrase and a trailing space and names no store.
        if (context.getResources().getString(R.string.storeName_text).equals("allStore"))
            text = text + context.getResources().getString(R.string.text_GooglePlayStore);
        else if (context.getResources().getString(R.string.storeName_text).equals("samsungApps"))
            text = text + context.getResources().getString(R.string.text_samsungStore);
        else if (context.getResources().getString(R.string.storeName_text).equals("amazonApps"))
            text = text + context.getResources().getString(R.string.text_amazonStore);
        section_description.setText(text);
        section_description.setGravity(Gravity.CENTER);
        section_description.setTextColor(Color.BLACK);

        Button bt_skip = (Button) update_alert.findViewById(R.id.bt_skip);
        Button bt_update = (Button) update_alert.findViewById(R.id.bt_update);

        TextView tv_currentVersion = (TextView) update_alert.findViewById(R.id.tv_currentVersion);
        // The label and the versionName resource are joined with no separator, so any spacing has
        // to come from the label string.
        tv_currentVersion.setText(context.getResources().getString(R.string.text_currentVersion) + context.getResources().getString(R.string.versionName));

        bt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip only closes the dialog and starts no update.
                update_alert.dismiss();
            }
        });
        bt_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update is started through the activity before the dialog closes, so the
                // activity instance must still exist.
                StandardRouteActivity.getInstance().update_appVersion();
                update_alert.dismiss();
            }
        });
        update_alert.show();
    }

}
