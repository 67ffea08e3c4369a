/*
 * Runs an offline name search against a POI store on a background thread and turns the hits into
 * the same GeocoderResponse shape an online call delivers, so callers handle one callback type.
 * doInBackground builds one name tag from the language and query and searches the first bounding
 * box passed to execute; any throwable is caught, its message kept in errorMessage, and null is
 * returned. onPostExecute reports null as a failure carrying that message, and otherwise maps each
 * point to a feature with address properties and a coordinate pair before calling onResponse with
 * the stored call.
 */
package com.gartelor.geocoding;

import android.os.AsyncTask;
import android.util.Log;

import com.gartelor.geocoding.models.FeatureGeometry;
import com.gartelor.geocoding.models.FeatureProperties;
import com.gartelor.geocoding.models.GeocoderFeature;
import com.gartelor.geocoding.models.GeocoderResponse;
import org.mapsforge.core.model.BoundingBox;
import org.mapsforge.core.model.Tag;
import org.mapsforge.poi.storage.PoiCategoryFilter;
import org.mapsforge.poi.storage.PoiPersistenceManager;
import com.gartelor.geocoding.offline_core.poi.PoiTags;
import org.mapsforge.poi.storage.PointOfInterest;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfflineGeocoderAutoCompleteAsyncTask extends AsyncTask<BoundingBox, Void, Collection<PointOfInterest>> {
    private String query;
    private String language;
    private PoiCategoryFilter filter;
    private int limit;
    private PoiPersistenceManager persistenceManager;
    /**
     * Set only when doInBackground catches a throwable; onPostExecute reads it on the UI thread to
     * build the failure text.
     */
    private String errorMessage;
    /**
     * Never executed here; it is handed back unchanged with every success or failure so the
     * receiver can tell which request the result belongs to.
     */
    Call<GeocoderResponse>call;
    private Callback<GeocoderResponse> callback;

    public OfflineGeocoderAutoCompleteAsyncTask(String query, String language, PoiCategoryFilter filter, int limit, PoiPersistenceManager persistenceManager,Call<GeocoderResponse>call,Callback<GeocoderResponse> callback) {
        this.query = query;
        this.language = language;
        this.filter = filter;
        this.limit = limit;
        this.persistenceManager = persistenceManager;
        this.call = call;
        this.callback = callback;
    }

    @Override
    public Collection<PointOfInterest> doInBackground(BoundingBox... boundingBoxes) {
        Collection<PointOfInterest> results = null;
        try {
            Tag tag = null;
            // Only "ar" selects the Arabic name key; "en" and every other language use the English
            // key, so "fr" searches name:en. A null language throws here, and the catch below
            // turns that into a failure result.
            if (language.equalsIgnoreCase("en")) {
                tag = new Tag("name:en="+query);
            } else if (language.equalsIgnoreCase("ar")) {
                tag = new Tag("name:ar="+query);
            } else {
                tag = new Tag("name:en="+query);
            }

            ArrayList<Tag> searchTags = new ArrayList<>();
            searchTags.add(tag);

            // A zero or negative limit becomes 20, so a builder that never set a limit still gets
            // up to 20 matches.
            if (this.limit <= 0) {
                this.limit = 20;
            }
            // Only the first bounding box is searched; if execute gets none, the index error is
            // caught and reported as a failure.
            results = persistenceManager.findInRect(boundingBoxes[0], filter, searchTags, null, limit, true);
        } catch (Throwable throwable) {
            errorMessage = throwable.getMessage();
            Log.e("Tag", throwable.getMessage(), throwable);
        }
        return results;
    }

    @Override
    public void onPostExecute(Collection<PointOfInterest> results) {
        // The catch block above yields null, so this branch carries the caught message.
        if (results == null) {
            callback.onFailure(call,new Throwable("Offline Geocoder has error : " + errorMessage));

        } else {
            try {

                ArrayList<GeocoderFeature> features = new ArrayList();
                if (results.size() > 0) {
                    for (PointOfInterest poi : results) {
                        GeocoderFeature feature = new GeocoderFeature();
                        FeatureProperties properties = new FeatureProperties();
                        // The display name follows the search-key rule, Arabic only for "ar" and
                        // English otherwise, but here a null language is checked and falls to
                        // English.
                        if (language != null && language.equalsIgnoreCase("ar")) {
                            properties.setName(poi.getName(language));
                        } else {
                            properties.setName(poi.getName("en"));
                        }

                        properties.setHouseNumber(PoiTags.getHouseNumber(poi));
                        properties.setStreet(PoiTags.getStreet(poi));
                        properties.setCity(PoiTags.getCity(poi));
                        properties.setState(PoiTags.getState(poi));
                        properties.setPostcode(PoiTags.getPostcode(poi));
                        properties.setCountryCode(PoiTags.getCountryCode(poi));
                        properties.setCounty(PoiTags.getCounty(poi));
                        properties.setAlt_Name(PoiTags.getAlternativeName(poi));
                        properties.setDistrict(PoiTags.getDistrict(poi));
                        properties.setPhone(PoiTags.getPhone(poi));
                        properties.setEmail(PoiTags.getEmail(poi));
                        properties.setWebsite(PoiTags.getWebsite(poi));
                        properties.setOpeningHours(PoiTags.getOpeningHours(poi));
                        // isPOI is left unset when the tag is missing and becomes true only for
                        // the exact value "yes"; "Yes" or "1" give false.
                        if(PoiTags.getPOI(poi)!=null)
                            properties.setIsPOI(PoiTags.getPOI(poi).equals("yes")?true:false);

                        feature.setProperties(properties);
                        FeatureGeometry geometry = new FeatureGeometry();

                        // Longitude goes first and latitude second, so index 0 is x and index 1 is
                        // y.
                        ArrayList<Double> cor = new ArrayList();
                        cor.add(poi.getLongitude());
                        cor.add(poi.getLatitude());
                        geometry.setCoordinates(cor);
                        feature.setGeometry(geometry);

                        features.add(feature);

                    }
                }
                // An empty result still yields a success with an empty feature list, not a
                // failure.
                GeocoderResponse response= new GeocoderResponse();
                response.setFeatures(features);

                callback.onResponse(call, Response.success(response));

            }
            catch (Exception e){
                // Any exception while mapping drops the features built so far and reports a
                // failure instead.
                callback.onFailure(call,new Throwable("Offline Geocoder response error : " + e.getMessage()));

            }

        }
    }

    @Override
    public void onPreExecute() {

    }
}
