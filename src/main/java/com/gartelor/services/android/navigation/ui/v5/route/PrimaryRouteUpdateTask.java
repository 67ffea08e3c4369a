/*
 * Marks one route as primary on a background thread and moves it to the front of the list.
 * doInBackground copies the list, removes the collection at routeIndex, tags its features with
 * primary-route true and every other collection's features with false, then reinserts it at index
 * 0. onPostExecute runs on the main thread and hands the result to the callback if the callback is
 * still reachable.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import android.os.AsyncTask;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class PrimaryRouteUpdateTask extends AsyncTask<Void, Void, ArrayList<FeatureCollection>> {

    public final int routeIndex;
    public final ArrayList<FeatureCollection> routes;
    /**
     * Held weakly so a pending task does not keep the callback alive; if it has been collected,
     * the result is simply not delivered.
     */
    public final WeakReference<OnPrimaryRouteUpdatedCallback> callbackWeakReference;

    public PrimaryRouteUpdateTask(int routeIndex, ArrayList<FeatureCollection> featureCollections,
                           OnPrimaryRouteUpdatedCallback callback) {
        this.routeIndex = routeIndex;
        this.routes = featureCollections;
        callbackWeakReference = new WeakReference<>(callback);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final ArrayList<FeatureCollection> doInBackground(Void... voids) {
        // The copy keeps removal and reinsertion from reordering the caller's list. The Feature
        // objects are shared, so property changes are still visible through the original list.
        ArrayList<FeatureCollection> featureCollections = new ArrayList<>(routes);

        if (!featureCollections.isEmpty()) {
            // routeIndex must be between 0 and size-1, or remove throws IndexOutOfBoundsException;
            // for example, routes [A, B, C] with routeIndex 2 become [C, A, B].
            FeatureCollection primaryRouteFeature = featureCollections.remove(routeIndex);

            List<Feature> updatedPrimaryRouteFeatures = primaryRouteFeature.features();
            if (updatedPrimaryRouteFeatures != null && !updatedPrimaryRouteFeatures.isEmpty()) {
                for (Feature feature : updatedPrimaryRouteFeatures) {
                    feature.addBooleanProperty(RouteConstants.PRIMARY_ROUTE_KEY, true);
                }
            } else {
                // If the chosen route has no features, the original list comes back unchanged and
                // the other routes are not retagged.
                return routes;
            }

            if (!featureCollections.isEmpty()) {
                for (FeatureCollection feature : featureCollections) {
                    List<Feature> routeFeatures = feature.features();
                    if (routeFeatures != null && !routeFeatures.isEmpty()) {
                        for (Feature updatedFeature : routeFeatures) {
                            updatedFeature.addBooleanProperty(RouteConstants.PRIMARY_ROUTE_KEY, false);
                        }
                    }
                }
            }

            featureCollections.add(0, primaryRouteFeature);
            return featureCollections;

        } else {
            return routes;
        }
    }

    // Executes on the main thread
    @Override
    public final void onPostExecute(ArrayList<FeatureCollection> updatedFeatures) {
        Runtime.getRuntime().gc();
        OnPrimaryRouteUpdatedCallback callback = callbackWeakReference.get();
        if (callback != null) {
            callback.onPrimaryRouteUpdated(updatedFeatures);
        }
    }
}
