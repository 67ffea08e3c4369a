package com.belrarix.gpsdrivingroute.helper;

import android.content.Context;
import android.os.AsyncTask;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Written from its caller: asks the free credit server (URLConstants.urlGetFreeCreditsTimer) for the countries
 * that get free credits and their credit values, saves both lists and sets the check status to 1, which
 * the map screen's free credits dialog acts on. A failed request leaves status 0.
 */
public class FreeCreditsCountryAsyncTask extends AsyncTask<String, Void, JSONObject> {
    private final Context context;

    public FreeCreditsCountryAsyncTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected JSONObject doInBackground(String... tokens) {
        try (InputStream in = new URL(URLConstants.urlGetFreeCreditsTimer + "?token="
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
        JSONArray countries = answer.optJSONArray("countrycodes");
        JSONArray credits = answer.optJSONArray("credits");
        if (countries == null || credits == null) {
            return;
        }
        List<String> codes = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < countries.length() && i < credits.length(); i++) {
            codes.add(countries.optString(i));
            values.add(credits.optString(i));
        }
        Preferences.saveCountryBasedFreeCreditsCountryCodeList(context, codes);
        Preferences.saveCountryBasedFreeCreditsValueList(context, values);
        Preferences.saveAppCountryBasedFreeCreditsStatus(context, 1);
    }
}
