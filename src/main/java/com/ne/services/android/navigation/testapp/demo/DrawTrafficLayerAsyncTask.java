/*
 * Passes the first list of traffic route responses to the presenter's view from the task's
 * background thread.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.os.AsyncTask;

import com.ne.services.android.navigation.testapp.data.TrafficRouteResponse;

import java.util.List;

public class DrawTrafficLayerAsyncTask extends AsyncTask<List<TrafficRouteResponse>, String, String> {

    public DemoAppPresenter presenter;

    @Override
    public String doInBackground(List<TrafficRouteResponse>... lists) {
        // presenter must be set before execute; only lists[0] is used.
        presenter.view.onDrawTrafficLayer(lists[0]);
        return null;
    }
}
