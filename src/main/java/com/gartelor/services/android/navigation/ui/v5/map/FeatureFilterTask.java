/*
 * Raw-typed AsyncTask: the background step casts its arguments to Void[], and post-execute casts
 * the result to Feature before calling super.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

import android.os.AsyncTask;

import org.maplibre.geojson.Feature;

class FeatureFilterTask extends AsyncTask {
  @Override
  public final void onPostExecute(Object result) {
    super.onPostExecute((Feature) result);
    throw null;
  }

  @Override
  public final Object doInBackground(Object[] args) {
    Void[] params = (Void[]) args;
    throw null;
  }
}
