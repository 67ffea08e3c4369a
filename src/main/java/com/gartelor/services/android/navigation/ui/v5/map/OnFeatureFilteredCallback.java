package com.gartelor.services.android.navigation.ui.v5.map;

import org.maplibre.geojson.Feature;

/**
 * Receives the road feature picked out of the rendered features near the user's position.
 */
interface OnFeatureFilteredCallback {
  void onFeatureFiltered(Feature feature);
}
