/*
 * Authenticates the user against the server with the device's push token and three login values,
 * then stores the returned friends-tracking token. onPreExecute shows a non-cancelable progress
 * dialog and doInBackground posts the request. onPostExecute then dismisses the dialog, saves the
 * token and reports success to the OnLoginListener, or else shows an error dialog. loginFrom,
 * FRIENDS_LOGIN or FEED_LOGIN, decides whether a failure is also reported to the listener.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnLoginListener;
import com.belrarix.push.PushManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VMToolsFriendsTrackerAuthenticateAsyncTask extends AsyncTask<String, Void, String> {

    public static int FRIENDS_LOGIN = 1;
    public static int FEED_LOGIN = 2;

    Context mContext;
    int loginFrom;
    ProgressDialog mProgressDialog;
    OnLoginListener onLoginListener;


    public VMToolsFriendsTrackerAuthenticateAsyncTask(Context mContext, int loginFrom, OnLoginListener mLoginListener) {
        this.mContext = mContext;
        this.loginFrom = loginFrom;
        onLoginListener = mLoginListener;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            // Dismiss progress dialog
            mProgressDialog.dismiss();
            // A null, empty or unreadable result, a non-"ok" error field, or a loginFrom other than
            // the two constants all fall through to the error dialog.
            if (result != null) {
                JSONObject resultObj = new JSONObject(result.toString());
                if (resultObj.getString("error").equalsIgnoreCase("ok")) {
                    // Save friends tracking token
                    JSONObject dataObj = resultObj.getJSONObject("data");
                    String token = dataObj.getString("token");
                    // The token is saved before the listener runs, so onSuccess can already read
                    // it from Preferences.
                    Preferences.saveFriendsTrackingToken(mContext, token);
                    // Both login kinds take the same success path; the return skips the error
                    // dialog below.
                    if (loginFrom == FRIENDS_LOGIN) {
                        onLoginListener.onSuccess();
                        return;
                    } else if (loginFrom == FEED_LOGIN) {
                        onLoginListener.onSuccess();
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.text_Title_Info));
        builder.setMessage(mContext.getResources().getString(R.string.text_error_register_user));
        builder.setNeutralButton(mContext.getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only a feed login is told of the failure; for a friends login the OK button just
                // closes the dialog.
                if (loginFrom == FEED_LOGIN) {
                    onLoginListener.onFailed();
                }
            }
        });
        builder.show();


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(mContext.getResources().getString(R.string.text_ProgressBar_Loading));
        // The user cannot dismiss it, so it stays up until onPostExecute dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        String url = URLConstants.urlPostUserAuthenticate;
        String fcmToken = PushManager.getInstance().getToken();
        // With no push token no request is sent; the empty string then fails to parse as JSON in
        // onPostExecute, which leads to the error dialog.
        if (fcmToken == null) {
            return "";
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fcmtoken", fcmToken);
            jsonObject.put("api_key", "YOUR_API_KEY");
            // params must hold at least three values, in the order token, id, name; fewer throws
            // ArrayIndexOutOfBoundsException here.
            jsonObject.put("facebook_token", params[0]);
            jsonObject.put("facebook_id", params[1]);
            jsonObject.put("facebook_name", params[2]);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }

        HashMap<String, String> postData = new HashMap<String, String>();
        // The whole JSON body goes in one map entry under an empty key; how it is encoded is left
        // to JSONParser.sendPostRequest.
        postData.put("", jsonObject.toString());

        // Post the authentication request
        JSONParser jsonParser = new JSONParser();
        return jsonParser.sendPostRequest(url, postData);
    }
}
