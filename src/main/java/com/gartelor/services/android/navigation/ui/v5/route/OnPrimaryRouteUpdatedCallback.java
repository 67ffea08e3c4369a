/*
 * Receives route feature collections once a primary-route update task finishes.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import org.maplibre.geojson.FeatureCollection;

import java.util.List;

interface OnPrimaryRouteUpdatedCallback {

  void onPrimaryRouteUpdated(List<FeatureCollection> directionsRoutes);
}
