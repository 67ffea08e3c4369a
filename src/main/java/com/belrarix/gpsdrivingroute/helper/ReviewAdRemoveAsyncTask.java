package com.belrarix.gpsdrivingroute.helper;

import android.content.Context;
import android.os.AsyncTask;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

/*
 * Written from its caller: asks the free credit server (URLConstants.urlGetFreeCreditsTimer) whether a review
 * removes ads in the user's country and for how many days; it saves the days (read by DemoUtils) and the
 * offer's status. A failed request changes nothing.
 */
public class ReviewAdRemoveAsyncTask extends AsyncTask<String, Void, JSONObject> {
    private final Context context;

    public ReviewAdRemoveAsyncTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected JSONObject doInBackground(String... tokens) {
        try (InputStream in = new URL(URLConstants.urlGetFreeCreditsTimer + "?reviewadremoval=1&token="
                + URLEncoder.encode(tokens[0], "UTF-8")).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject answer) {
        if (answer == null) {
            return;
        }
        context.getSharedPreferences("review_ad_removal", Context.MODE_PRIVATE).edit()
                .putInt("days", answer.optInt("reviewaddays", 0)).apply();
        Preferences.saveAppReviewAdRemovalStatus(context, answer.optInt("status", 0));
    }
}
