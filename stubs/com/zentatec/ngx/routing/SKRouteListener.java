package com.zentatec.ngx.routing;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public interface SKRouteListener {
    enum SKRoutingErrorCode {
        SAME_START_AND_DESTINATION, INVALID_START, INVALID_DESTINATION, ROUTE_CANNOT_BE_CALCULATED, INTERNAL_ERROR
    }

    void onRouteCalculationCompleted(SKRouteInfo routeInfo);

    void onRouteCalculationFailed(SKRoutingErrorCode errorCode);

    void onAllRoutesCompleted();

    default void onServerLikeRouteCalculationCompleted(SKRouteJsonAnswer answer) {
    }

    default void onOnlineRouteComputationHanging(int timeSinceTheHangingBehaviorStarted) {
    }
}
