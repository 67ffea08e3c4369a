/*
 * Drains feeds saved through DatabaseHandler, uploading them one at a time. run takes the first
 * stored feed. If that feed's first image path is a file, run starts SendFeedDataAsyncTask;
 * otherwise it deletes the record and recurses to the next one. The task sends the feed fields and
 * the image through JSONImageParser. On an "ok" reply it deletes the record and calls run again,
 * so the chain goes on until no records remain or an upload does not succeed. run and the inner
 * task share mContext, db and feedData.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.parser.JSONImageParser;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmsnapfeed.data.SnapFeedData;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineSnapFeedUpload {

    private Context mContext;
    private DatabaseHandler db;
    /**
     * The record being uploaded now. run sets it before each task starts, and the task reads it in
     * both doInBackground and onPostExecute.
     */
    private SnapFeedData feedData;

    public void run(Context context) {
        this.mContext = context;
        db = new DatabaseHandler(mContext);
        List<SnapFeedData> feedDetails = db.getAllFeedDetails();

        if (feedDetails != null && feedDetails.size() != 0) {
            feedData = feedDetails.get(0);
            // Only the first image of the feed is checked, and only that one is uploaded later.
            File uploadFile = new File(feedDetails.get(0).getPlaceImageList().get(0));
            if (uploadFile.isFile()) {

                new SendFeedDataAsyncTask().execute();
            } else {
                // image is gone, drop the stored feed and continue with the next one
                db.deleteFeedData(Integer.parseInt(feedData.getFeedId()));
                run(mContext);
            }
        }
    }

    public class SendFeedDataAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            String serverURL = URLConstants.urlPostSnapFeedCreate;
            String response = "";
            JSONObject json = new JSONObject();
            String token = FirebaseInstanceId.getInstance().getToken();
            // Without a Firebase token the upload is skipped and no request is made.
            if (token == null) return response;

            try {
                json.put("token", token);
                json.put("title", feedData.getFeedTitle());
                json.put("desc", feedData.getFeedDescription());
                // Coordinates are sent as strings, so a latitude of 12.5 is sent as "12.5".
                json.put("lat", feedData.getLatitude() + "");
                json.put("lon", feedData.getLongitude() + "");
                json.put("place", feedData.getFeedPlaceDetails());
                json.put("debug", "0");
            } catch (JSONException e1) {
                e1.printStackTrace();
                return response;
            }

            response = new JSONImageParser().imageUploadingRequest(serverURL, feedData.getPlaceImageList().get(0),
                    json.toString());

            return response;
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);

            if (str != null) {
                try {

                    JSONObject json = new JSONObject(str);
                    String message = json.getString("error");
                    // Any other reply, or any exception while parsing or deleting, leaves the
                    // record stored and stops the chain until run is called again.
                    if (message.equalsIgnoreCase("ok")) {
                        db.deleteFeedData(Integer.parseInt(feedData.getFeedId()));
                        run(mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
