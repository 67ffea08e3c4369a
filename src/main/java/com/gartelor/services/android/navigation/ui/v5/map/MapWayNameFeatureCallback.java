/*
 * Implements OnFeatureFilteredCallback, receiving a GeoJSON Feature through onFeatureFiltered.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

import org.maplibre.geojson.Feature;

class MapWayNameFeatureCallback implements OnFeatureFilteredCallback {

  @Override
  public void onFeatureFiltered(Feature feature) {
    throw null;
  }
}
