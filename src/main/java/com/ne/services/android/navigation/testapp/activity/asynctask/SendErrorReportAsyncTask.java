/*
 * Posts an error report to a server on a background thread and guides the user through the
 * outcome. An optional cancelable progress dialog appears before the call, then a success dialog
 * or a failure toast afterward. execute takes the URL as args[0] and the report JSON text as
 * args[1], which is sent as the form field "errorreport". Each outcome logs a "server_call"
 * analytics event tagged with reportName and a delay value derived from the elapsed time. Once
 * setParentDestroyed(true) is called, onPostExecute skips every dialog, toast and onFailed
 * callback, though the analytics events are still logged.
 */
package com.ne.services.android.navigation.testapp.activity.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.JSONParser;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.interfaces.OnErrorReportListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.remoteconfig.AccentColor;
import androidx.activity.ComponentDialog;
import app.remoteconfig.DialogBuilder;
import app.remoteconfig.ErrorReportRunnable;
import app.remoteconfig.MapCallback;

public class SendErrorReportAsyncTask extends AsyncTask<String, Void, String> {
    public static String TYPE_RE = "RE";
    public static String TYPE_RE_QD = "RE_QD";
    public static String TYPE_RE_QR = "RE_QR";
    public static String TYPE_RE_QS = "RE_QS";
    public static String CATEGORY_QRE_DIRECTION = "direction";
    public static String CATEGORY_QRE_DOWNLOAD = "search_download";
    public static String CATEGORY_QRE_SEARCH_AUTOCOMPLETE = "search_autocomplete";
    public static String CATEGORY_QRE_BUNDLE_SEARCH = "bundle_search";
    public static String CATEGORY_QRE_SEARCH_POI = "search_POI";
    public final Context context;
    public final String reportName;
    public final OnErrorReportListener listener;
    /**
     * When false, onPreExecute shows nothing and progressDialog stays null; onPostExecute checks
     * for null before dismissing.
     */
    public final boolean showProgress;
    /**
     * Stays 0 until doInBackground starts timing the request.
     */
    public long startTime;
    public MapCallback progressDialog;
    private boolean isdestroyed() {
        return parentDestroyed;
    }

    public void setParentDestroyed(boolean isDestroyed) {
        this.parentDestroyed = isDestroyed;
    }

    /**
     * Gates every UI action after the request, and the toast in cancelReport; changed only through
     * setParentDestroyed.
     */
    public boolean parentDestroyed;
    /**
     * Delegates with the progress dialog enabled.
     */
    public SendErrorReportAsyncTask(Context context, String reportName, OnErrorReportListener listener) {
        this(context, reportName, listener, true);
    }

    public SendErrorReportAsyncTask(Context context, String reportName, OnErrorReportListener listener, boolean shouldShowProgress) {
        parentDestroyed = false;
        this.context = context;
        this.reportName = reportName;
        this.listener = listener;
        this.showProgress = shouldShowProgress;
        startTime = 0;
    }

    @Override
    public void onPreExecute() {
        if (!showProgress) {
            return;
        }

        DialogBuilder builder = new DialogBuilder(context);
        builder.showProgress = true;
        builder.message = context.getResources().getString(R.string.text_ProgressBar_Processing);
        builder.cancelable = true;
        // The dialog is cancelable, and its cancel handler wraps this task so backing out can act
        // on the running request.
        builder.onCancel = new ErrorReportRunnable(this, 0);
        this.progressDialog = builder.show();
    }

    /**
     * cancel(true) may interrupt the background thread and makes AsyncTask skip onPostExecute, so
     * none of the result handling runs. listener.onCancel fires even when the parent is destroyed;
     * only the toast is guarded.
     */
    public void cancelReport() {
        cancel(true);
        if (listener != null) {
            listener.onCancel();
        }
        if (!isdestroyed()) {
            Toast.makeText(context, context.getResources().getString(R.string.text_reportsendFailed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public String doInBackground(String... args) {
        // The "Called" event is logged on the background thread before timing starts, so it is not
        // counted in the delay.
        Bundle b = AnalyticsConstants.getAnalyticsBundle("Report Error(" + reportName + ")", reportName + " Called", null);
        AnalyticsHelper.getInstance().logEvent("server_call", b);

        startTime = System.currentTimeMillis();
        // Requires at least two arguments; a shorter array throws ArrayIndexOutOfBoundsException
        // here.
        Log.i("Json report details : ", args[1]);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("errorreport", args[1]);

        JSONParser JsonParser = new JSONParser();
        // The raw response text is returned as-is; a null result is treated as failure in
        // onPostExecute.
        return JsonParser.sendPostRequest(args[0], params);
    }

    @Override
    public void onPostExecute(String response) {
        long endTime = System.currentTimeMillis();
        // Spans the request plus the time until the UI thread runs this method; for example a
        // start of 1000 ms and an end of 3500 ms give 2500.
        long processTime = endTime - startTime;
        String delay = AnalyticsConstants.calculateServerDelay(processTime);

        // Casts the dialog to ComponentDialog (what DialogBuilder shows); any other dialog type throws ClassCastException here.
        if (progressDialog != null && ((ComponentDialog) progressDialog.dialog).isShowing() && !isdestroyed()) {
            progressDialog.dismiss();
        }
        try {

            // Null means no response was produced, so this branch reports failure without parsing.
            if (response == null) {
                if (!isdestroyed()) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                    Toast.makeText(context, context.getResources().getString(R.string.text_reportsendFailed), Toast.LENGTH_LONG).show();
                }
                Bundle b = AnalyticsConstants.getAnalyticsBundle("Report Error(" + reportName + ")", reportName + " Failed", reportName + " (S) delay " + delay);
                AnalyticsHelper.getInstance().logEvent("server_call", b);
                return;
            }

            // Text that is not JSON throws JSONException, handled below as failure. A missing
            // "status" or "message" key also throws through getString.
            JSONObject jObj = new JSONObject(response);

            // Only the exact string "SUCCESS" counts as success; any other status falls to the
            // failure branch. The listener is not called directly on success.
            if (jObj.getString("status").equals("SUCCESS")) {
                if (!isdestroyed()) {
                    DialogBuilder alertDialog = new DialogBuilder(context);
                    alertDialog.iconResId = R.drawable.omn_ic_check_circle;
                    alertDialog.color = AccentColor.Green;
                    // Not cancelable, so the dialog closes only through its OK action.
                    alertDialog.cancelable = false;
                    alertDialog.message = jObj.getString("message");
                    String okLabel = context.getResources().getString(R.string.ok_label);
                    alertDialog.setPositiveAction(new ErrorReportRunnable(this, 1), okLabel);
                    alertDialog.show();
                }
                Bundle b = AnalyticsConstants.getAnalyticsBundle("Report Error(" + reportName + ")", reportName + " Success", reportName + " (S) delay " + delay);
                AnalyticsHelper.getInstance().logEvent("server_call", b);
            } else {
                if (!isdestroyed()) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                    Toast.makeText(context, context.getResources().getString(R.string.text_reportsendFailed), Toast.LENGTH_LONG).show();
                }
                Bundle b = AnalyticsConstants.getAnalyticsBundle("Report Error(" + reportName + ")", reportName + " Failed", reportName + " (S) delay " + delay);
                AnalyticsHelper.getInstance().logEvent("server_call", b);
            }
        } catch (JSONException e) {
            // Parse errors follow the same path as a failed status: listener, toast, then a
            // "Failed" analytics event.
            e.printStackTrace();
            if (!isdestroyed()) {
                if (listener != null) {
                    listener.onFailed();
                }
                Toast.makeText(context, context.getResources().getString(R.string.text_reportsendFailed), Toast.LENGTH_LONG).show();
            }
            Bundle b = AnalyticsConstants.getAnalyticsBundle("Report Error(" + reportName + ")", reportName + " Failed", reportName + " (S) delay " + delay);
            AnalyticsHelper.getInstance().logEvent("server_call", b);
        }
    }
}
