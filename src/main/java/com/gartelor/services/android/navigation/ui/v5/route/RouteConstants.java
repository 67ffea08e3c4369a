package com.gartelor.services.android.navigation.ui.v5.route;

final class RouteConstants {

    /**
     * Name of the boolean feature property that separates the primary route from the alternatives.
     */
    static final String PRIMARY_ROUTE_KEY = "primary-route";

    private RouteConstants() {
        // Class can not be instantiated
    }
}
