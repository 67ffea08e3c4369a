/*
 * The constructor only stores the four query values; search does all the work. It builds a GET URL
 * with each value URL-encoded, reads the reply's features array and turns each feature into a
 * PlaceItem. Any exception, including a malformed reply, discards the items gathered so far and
 * falls through to the single failure item.
 */
package com.belrarix.gpsdrivingroute.places;

import com.belrarix.gpsdrivingroute.model.PlaceItem;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.zentatec.ngx.SKCoordinate;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Written from its caller (SearchActivity's suggestions): asks the shell's autocomplete service
 * (URLConstants.urlGetAutoCompletePlaces, with the stored autocomplete key) for places matching the text
 * near the given point. Each place found is an item of status 0 stamped with the time of the request; a
 * failed request answers one item with the HTTP status (or -1) instead.
 */
public class PlacesSearchService {
    private final String apiKey;
    private final String latitude;
    private final String longitude;
    private final String text;

    public PlacesSearchService(String apiKey, String latitude, String longitude, String text) {
        this.apiKey = apiKey;
        this.latitude = latitude;
        this.longitude = longitude;
        this.text = text;
    }

    public ArrayList<PlaceItem> search() {
        long timestamp = System.currentTimeMillis();
        ArrayList<PlaceItem> items = new ArrayList<>();
        // Starting at -1 means a failure before any response arrives, such as no connection, is
        // reported as -1.
        int status = -1;
        try {
            URL url = new URL(URLConstants.urlGetAutoCompletePlaces + "?api_key=" + URLEncoder.encode(apiKey, "UTF-8")
                    + "&focus.point.lat=" + URLEncoder.encode(latitude, "UTF-8")
                    + "&focus.point.lon=" + URLEncoder.encode(longitude, "UTF-8")
                    + "&text=" + URLEncoder.encode(text, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // This call sends the request and reads the status line; any status other than 200
            // skips parsing and falls through to the failure item.
            status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                try (InputStream in = connection.getInputStream()) {
                    JSONArray features = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                            .getJSONArray("features");
                    for (int i = 0; i < features.length(); i++) {
                        JSONObject feature = features.getJSONObject(i);
                        JSONObject properties = feature.getJSONObject("properties");
                        // The pair is read in GeoJSON order, longitude at index 0 and latitude at
                        // index 1, and index 1 is passed first.
                        JSONArray point = feature.getJSONObject("geometry").getJSONArray("coordinates");
                        PlaceItem item = new PlaceItem();
                        item.setName(properties.optString("name"));
                        // When a feature has no label its name is used, and a missing name gives
                        // an empty string.
                        item.setDescription(properties.optString("label", item.getName()));
                        item.setCoordinate(new SKCoordinate(point.getDouble(1), point.getDouble(0)));
                        item.setTimestamp(timestamp);
                        items.add(item);
                    }
                    return items;
                }
            }
        } catch (Exception e) {
            // Drops features parsed before the error, so the caller sees only the failure item.
            items.clear();
        }
        PlaceItem failed = new PlaceItem();
        // A 200 reaching this point means the body failed to parse, so it becomes -1; any other
        // status is kept as it is. For example, a 404 reply gives one item of status 404.
        failed.setStatus(status == HttpURLConnection.HTTP_OK ? -1 : status);
        failed.setTimestamp(timestamp);
        items.add(failed);
        return items;
    }
}
