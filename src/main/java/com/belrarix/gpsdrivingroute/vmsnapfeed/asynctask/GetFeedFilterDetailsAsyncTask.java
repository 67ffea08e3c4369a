/*
 * Runs the same POST-and-parse flow as the feed details task, but blocks the screen with a
 * non-cancelable loading dialog while the request runs. onPreExecute creates and shows the dialog
 * on the UI thread. doInBackground posts the user location through JSONParser. onPostExecute
 * dismisses the dialog before handing the JSON, or a failure, to the OnServerListener together
 * with the stored loadType.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnServerListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFeedFilterDetailsAsyncTask extends AsyncTask<String, Void, String> {

    private int loadType;

    private OnServerListener onServerListener;
    private Context mContext;
    /**
     * Owned by this task: it is created in onPreExecute and dismissed in onPostExecute.
     */
    private ProgressDialog mProgressDialog;

    public GetFeedFilterDetailsAsyncTask(Context context, int loadType, OnServerListener onServerListener) {
        mContext = context;
        this.loadType = loadType;
        this.onServerListener = onServerListener;
    }

    @Override
    protected void onPostExecute(String str) {
        super.onPostExecute(str);
        // Dismissing before the callbacks means the listener runs with the dialog already closed,
        // on success and on failure alike.
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

        if (str != null) {
            try {

                JSONObject json = new JSONObject(str.toString());
                String message = json.getString("error");
                if (message.equalsIgnoreCase("ok")) {
                    this.onServerListener.onSuccess(json, loadType);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.onServerListener.onFailed(loadType);

    }

    @Override
    protected void onPreExecute() {
        // mContext must be able to show a window, such as an Activity, because show() is called on
        // the dialog at once.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(mContext.getString(R.string.text_ProgressBar_Loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... args) {

        String serverURL = args[0];
        String userLocation = args[1];

        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("", userLocation);
        return new JSONParser().sendPostRequest(serverURL, requestParams);
    }
}
