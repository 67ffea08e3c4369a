/*
 * Receives the outcome of a live alerts fetch: the parsed response on success, otherwise a
 * message.
 */
package com.lanvenor.nenativemap.livealerts;

public interface NERoadLiveAlertsDataListener {
    void onRoadLiveAlertsDataSuccess(NERoadLiveAlertsResponse roadLiveAlertsResponse);

    void onRoadLiveAlertsDataFailure(String message);
}
