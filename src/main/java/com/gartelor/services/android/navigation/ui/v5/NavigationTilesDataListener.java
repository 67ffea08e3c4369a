/*
 * Receives tile data as a JSON string and parses it into a list of TilesData on an AsyncTask
 * background thread. The list is then handed to the navigation view through the presenter. Null or
 * empty strings are ignored.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.os.AsyncTask;

import com.lanvenor.nenativemap.tilesdata.TilesData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.TilesDataListener;

public class NavigationTilesDataListener implements TilesDataListener {

  public final NavigationPresenter presenter;

  public NavigationTilesDataListener(NavigationPresenter presenter) {
    this.presenter = presenter;
  }

  public class TaskExecute extends AsyncTask<String, Integer, Void> {
    @Override
    protected Void doInBackground(String... strings) {
      List<TilesData> tilesData = new ArrayList<>();
      Gson gson = new Gson();

      // The TypeToken keeps the List<TilesData> element type, so Gson builds TilesData objects
      // rather than generic maps.
      tilesData = (gson.fromJson(strings[0], new TypeToken<List<TilesData>>() {}.getType()));
      // This is called from the background thread, so onUpdateTilesData runs off the main thread.
      presenter.view.onUpdateTilesData(tilesData);
      return null;
    }
  }

  @Override
  public void onTilesDataLoaded(String tilesData) {
    if (tilesData != null && !tilesData.isEmpty()) {
      // A new task is created for each call, since an AsyncTask instance can execute only once.
      new TaskExecute().execute(tilesData);
    }
  }
}
