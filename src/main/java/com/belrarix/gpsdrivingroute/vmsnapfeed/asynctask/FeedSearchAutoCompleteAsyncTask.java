/*
 * Posts a location string to a server URL off the main thread and reports the outcome to an
 * OnSearchAutoCompleteListener. onPreExecute signals progress first, doInBackground sends the POST
 * through JSONParser, and onPostExecute parses the reply. It calls onSuccess only when the reply's
 * "error" field equals "ok", ignoring case, and onFailed otherwise.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnSearchAutoCompleteListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedSearchAutoCompleteAsyncTask extends AsyncTask<String, Void, String> {

    private Context mContext;

    private OnSearchAutoCompleteListener onServerAutoCompleteListener;

    public FeedSearchAutoCompleteAsyncTask(Context context, OnSearchAutoCompleteListener onServerAutoCompleteListener) {
        mContext = context;
        this.onServerAutoCompleteListener = onServerAutoCompleteListener;
    }

    @Override
    protected void onPostExecute(String str) {
        super.onPostExecute(str);

        // A null reply, text that is not JSON, a missing "error" key, or any other value such as
        // "fail" all fall through to the single onFailed call below.
        if (str != null) {
            try {

                JSONObject json = new JSONObject(str);
                String message = json.getString("error");
                if (message.equalsIgnoreCase("ok")) {
                    this.onServerAutoCompleteListener.onSuccess(json);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.onServerAutoCompleteListener.onFailed();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.onServerAutoCompleteListener.onProgress();
    }

    @Override
    protected String doInBackground(String... args) {

        // Callers must pass at least two arguments, the URL and then the location text; fewer
        // throws ArrayIndexOutOfBoundsException.
        String serverURL = args[0];
        String location = args[1];

        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("", location);
        return new JSONParser().sendPostRequest(serverURL, requestParams);
    }
}
