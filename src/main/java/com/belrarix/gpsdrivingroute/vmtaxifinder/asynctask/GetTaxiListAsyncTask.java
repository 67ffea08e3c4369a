/*
 * Sends a POST request off the main thread and reports the JSON reply to an OnServerListener
 * together with the loadType given at construction, so one listener can tell several requests
 * apart. execute takes the URL first and the request body second, and the body goes out as the
 * only entry of the post map.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnServerListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTaxiListAsyncTask extends AsyncTask<String, Void, String> {

    private OnServerListener onServerListener;
    private Context mContext;
    private int loadType;

    public GetTaxiListAsyncTask(Context context, int loadType, OnServerListener onServerListener) {
        this.mContext = context;
        this.loadType = loadType;
        this.onServerListener = onServerListener;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // Success needs a reply whose error field equals ok in any letter case. A null reply, text
        // that is not JSON, a missing error field (getString throws) or any other value all end in
        // onFailed.
        if (result != null) {
            try {
                JSONObject mainObject = new JSONObject(result.toString());
                String errorFlage = mainObject.getString("error");
                if (errorFlage.equalsIgnoreCase("ok")) {
                    onServerListener.onSuccess(mainObject, loadType);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        onServerListener.onFailed(loadType);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        String url = params[0];
        String body = params[1];
        HashMap<String, String> postdata = new HashMap<>();
        postdata.put("", body);
        return new JSONParser().sendPostRequest(url, postdata);
    }
}
