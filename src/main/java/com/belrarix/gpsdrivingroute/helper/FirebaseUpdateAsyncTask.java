/*
 * Sends the device's Firebase messaging token to the server in the background. doInBackground
 * builds a JSON body with the token, the appid resource, an emails array and the Facebook id, then
 * posts it through JSONParser. onPostExecute parses the reply on the main thread and records in
 * Preferences that the token was submitted only when its "error" field equals "ok", ignoring case.
 * The context must stay usable until onPostExecute, because it supplies resources and preferences.
 */
package com.belrarix.gpsdrivingroute.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseUpdateAsyncTask extends AsyncTask<String, Void, String> {

    private String facebookUserId;
    private String email;
    private List<String> deviceEmailList;

    private Context mContext;

    public FirebaseUpdateAsyncTask(Context context, String email, String fbId) {
        this.mContext=context;
        this.email = email;
        this.facebookUserId = fbId;
    }

    @Override
    protected void onPreExecute () {
        super.onPreExecute();
    }

    /**
     * Posts the FCM token with the app id, email and Facebook id to the server
     */
    @Override
    protected String doInBackground(String... msg) {
        String urlPostFCMSendToken = URLConstants.urlPostFCMSendToken;

        JSONParser jsonParser = new JSONParser();

        HashMap<String, String> params = new HashMap<String, String>();
        JSONObject jsonObject = new JSONObject();

        try {
            String token = FirebaseInstanceId.getInstance().getToken();
            // With no token yet, nothing is sent. The empty result then fails JSON parsing in
            // onPostExecute, so the saved flag is left unchanged.
            if (token == null)
                return "";
            String appName = mContext.getResources().getString(R.string.appNameId);


            jsonObject.put("token", token);
            jsonObject.put("appid", appName);

            JSONArray jaEmails = new JSONArray();

            // A null email produces an empty emails array, [], instead of leaving the field out.
            if (email != null) {
                JSONObject joEmail = new JSONObject();
                joEmail.put("email", email);
                jaEmails.put(joEmail);
            }

            if (facebookUserId == null) {
                // A null id would make JSONObject.put remove the key, so an empty string is used
                // to keep fbaccuniqueid in the body.
                facebookUserId = "";
            }

            jsonObject.put("emails", jaEmails);
            jsonObject.put("fbaccuniqueid", facebookUserId);

        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON build error skips the request and yields the same unchanged outcome as a
            // missing token.
            return "";
        } catch (Exception e) {
            // Other exceptions are only printed; execution goes on and the request is still posted
            // with whatever fields were put so far.
            e.printStackTrace();
        }

        // The whole JSON text is sent as the value of one parameter whose key is the empty string.
        params.put("", jsonObject.toString());

        String json = jsonParser.sendPostRequest(urlPostFCMSendToken, params);

        return json;
    }

    @Override
    protected void onPostExecute(String jsonURL) {
        super.onPostExecute(jsonURL);
        // A null reply is ignored and the saved flag stays as it was.
        if (jsonURL != null) {

            JSONObject jobj;
            try {

                jobj = new JSONObject(jsonURL);

                // getString throws if "error" is absent, and the catch below handles it. Only a
                // value such as "ok" or "OK" sets the saved flag; any other value leaves it
                // unchanged.
                String error = jobj.getString("error");

                if (error.equalsIgnoreCase("ok")) {
                    Log.v("FCM status", "FCM token successfully submitted");
                    Preferences.saveFirebaseTokenUpdated(mContext, true);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


}
