/*
 * Gets the trackable points of interest along a route. In the background it reads the coordinates
 * of the route with the given unique id and posts them, together with the push token, to the
 * trackable-POI URL. The reply's "data" array is then parsed on the UI thread into VMTrackablePOI
 * objects, and the list is passed to StandardRouteActivity's selectedRoutePOIsList whenever that
 * activity instance exists. The activity is called even when the request was skipped or failed; it
 * then receives an empty list.
 */
package com.belrarix.gpsdrivingroute.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.routing.SKRouteManager;
import com.zentatec.ngx.sdktools.trackablepoi.VMTrackablePOI;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.push.PushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRouteTrackablePOIsAsyncTask extends AsyncTask<Integer, Void, String> {

    private Context mContext;

    public GetRouteTrackablePOIsAsyncTask(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(String response) {
        //process your response here
        List<VMTrackablePOI> vmTrackablePOIS = new ArrayList<>();
        // A null or empty response skips parsing but still delivers the empty list below.
        if (response != null && !response.isEmpty()) {
            try {
                Log.v("Route POI async task", "POI details success");
                JSONObject jsonObj = new JSONObject(response);
                JSONArray data = jsonObj.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObj1 = (JSONObject) data.get(i);
                    String poiName = jsonObj1.get("name").toString().trim();
                    // A blank or whitespace-only name is replaced by a label chosen from poitype.
                    // For example, poitype 1 with name " " gets the speed-camera label, and
                    // poitype 7 gets the unknown label.
                    if (poiName.isEmpty()) {
                        switch (Integer.parseInt(jsonObj1.get("poitype").toString())) {
                            case 0:
                                poiName = mContext.getResources().getString(R.string.text_poi_traffic_signal);
                                break;
                            case 1:
                                poiName = mContext.getResources().getString(R.string.text_poi_speed_cam);
                                break;
                            default:
                                poiName = mContext.getResources().getString(R.string.text_poi_unknown);
                                break;
                        }
                    }
                    // The first argument is 5000 plus the position in this reply, so the first POI
                    // gets 5000 and the third gets 5002. Numeric fields are read as text and then
                    // parsed, so a malformed value throws.
                    VMTrackablePOI vmTrackablePOI = new VMTrackablePOI(5000 + i, jsonObj1.get("poiid").toString(), Double.parseDouble(jsonObj1.get("lat").toString()), Double.parseDouble(jsonObj1.get("lon").toString()), 0, Integer.parseInt(jsonObj1.get("poitype").toString()), poiName, jsonObj1.get("maxspeed").toString(), jsonObj1.get("restriction").toString(), jsonObj1.get("source").toString());
                    vmTrackablePOIS.add(vmTrackablePOI);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (StandardRouteActivity.getInstance() != null)
            StandardRouteActivity.getInstance().selectedRoutePOIsList(vmTrackablePOIS);
    }

    @Override
    protected String doInBackground(Integer... args) {
        Log.v("Route POI async task", "POI details started");
        String routePOIUrl = URLConstants.urlGetTrackablePOIsList;
        // The caller must pass the route's unique id as the first argument to execute().
        List<SKCoordinate> routeCoordinateList = getCurrentRouteCoordinates(args[0]);
        String token = PushManager.getInstance().getToken();
        // The request is sent only when the route has coordinates and a push token exists.
        // Otherwise null is returned and the activity receives an empty list.
        if (routeCoordinateList != null && routeCoordinateList.size() != 0 && token != null) {
            JSONObject bodyItems = new JSONObject();
            try {
                bodyItems.put("token", token);
                JSONArray locations = new JSONArray();
                for (int i = 0; i < routeCoordinateList.size(); i++) {
                    JSONObject location = new JSONObject();
                    location.put("lat", (routeCoordinateList.get(i).getLatitude()));
                    location.put("lon", (routeCoordinateList.get(i).getLongitude()));
                    locations.put(location);
                }
                bodyItems.put("locations", locations);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            HashMap<String, String> postDataParams = new HashMap<String, String>();
            // The whole JSON body is passed as a single entry under an empty key. The result of
            // sendPostRequest becomes the response given to onPostExecute.
            postDataParams.put("", bodyItems.toString());
            JSONParser jsonParser = new JSONParser();
            return jsonParser.sendPostRequest(routePOIUrl, postDataParams);
        }
        return null;
    }

    /**
     * The result may be null, for example when no route has this id. doInBackground checks for
     * null before building the request.
     */
    private List<SKCoordinate> getCurrentRouteCoordinates(int routeID) {
        return SKRouteManager.getInstance().getCoordinatesForRouteByUniqueId(routeID);
    }
}
