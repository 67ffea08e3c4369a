/*
 * Creates the Retrofit alerts service once per instance and hands back an unexecuted Call for each
 * request, so callers must call execute() or enqueue() themselves to reach the server.
 */
package com.lanvenor.nenativemap.livealerts;

import retrofit2.Call;

public class NERoadLiveAlerts {

    NERoadLiveAlertsServices neRoadLiveAlertsServices;

    public NERoadLiveAlerts() {
        neRoadLiveAlertsServices = NERouteLiveAlertsAPIClint.getClient().create(NERoadLiveAlertsServices.class);
    }

    public Call<NERoadLiveAlertsResponse> getRoadLiveAlerts(String userAgent, String packageName, String androidCert, String accessToken, boolean expired) {
        return neRoadLiveAlertsServices.getRoadLiveAlerts(userAgent, packageName, androidCert, accessToken, expired);
    }
}
