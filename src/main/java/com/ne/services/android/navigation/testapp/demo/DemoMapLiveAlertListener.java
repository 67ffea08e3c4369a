/*
 * Receives live road alert results from the native map and only writes them to the error log under
 * the NE_NATIVE tag.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.util.Log;

import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsResponse;

public class DemoMapLiveAlertListener implements NERoadLiveAlertsDataListener {

    @Override
    public void onRoadLiveAlertsDataFailure(String error) {
        Log.e("NE_NATIVE", error);
    }

    @Override
    public void onRoadLiveAlertsDataSuccess(NERoadLiveAlertsResponse response) {
        // The response is not read; only a fixed success message is logged.
        Log.e("NE_NATIVE", "live alerts success");
    }
}
