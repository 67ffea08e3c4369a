package com.ne.services.android.navigation.testapp.listeners;

import com.ne.services.android.navigation.testapp.data.TrafficRouteResponse;

import java.util.List;

/**
 * Written from its callers: the answer of the traffic request (the roads with traffic), its
 * failure, or an error answer.
 */
public interface TrafficRouteListener {
    void OnTrafficrouteSuccess(List<TrafficRouteResponse> response);

    void OnTrafficrouteFailure();

    void OnTrafficrouteError(List<TrafficRouteResponse> errorMessage);
}
