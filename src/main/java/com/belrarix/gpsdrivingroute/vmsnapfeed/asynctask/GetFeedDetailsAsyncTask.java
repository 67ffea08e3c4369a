/*
 * Fetches feed details by posting one parameter to a server URL in the background and forwards the
 * parsed JSON to an OnServerListener. The loadType given at construction is passed back unchanged
 * with both onSuccess and onFailed, so one listener can tell which kind of load a reply belongs
 * to.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnServerListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFeedDetailsAsyncTask extends AsyncTask<String, Void, String> {

    private int loadType;

    private OnServerListener onServerListener;
    private Context mContext;

    public GetFeedDetailsAsyncTask(Context mContext, int loadType, OnServerListener onServerListener) {
        this.mContext = mContext;
        this.loadType = loadType;
        this.onServerListener = onServerListener;
    }

    @Override
    protected void onPostExecute(String str) {
        super.onPostExecute(str);

        // Success needs a non-null reply whose "error" field equals "ok" in any letter case. Every
        // other outcome, including a JSONException, ends at onFailed.
        if (str != null) {
            try {

                JSONObject json = new JSONObject(str);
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
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... args) {

        // args[0] is the URL and args[1] the posted value; with fewer than two arguments this
        // throws.
        String serverURL = args[0];
        String param = args[1];

        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("", param);
        return new JSONParser().sendPostRequest(serverURL, requestParams);
    }

}
