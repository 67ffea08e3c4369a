/*
 * Builds two static lookup tables keyed by enum ordinal, one for RoutePointData.PlaceCategory and
 * one for RoutePointData.PlaceType, each giving four named constants the numbers 1 to 4. Both are
 * filled once in the static initializer when the class loads.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;

public abstract class RoutePointSwitchMaps {
    /**
     * Sized by values().length so every constant has a slot; constants not assigned below keep 0.
     */
    public static final int[] $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceCategory = new int[RoutePointData.PlaceCategory.values().length];
    public static final int[] $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceType;

    static {
        // Each assignment has its own try, so a constant absent from the enum at run time throws
        // NoSuchFieldError, which is swallowed, leaving that slot 0 while the remaining entries
        // are still filled.
        try {
            $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceCategory[RoutePointData.PlaceCategory.PLACE_SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceCategory[RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceCategory[RoutePointData.PlaceCategory.PLACE_DESTINATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceCategory[RoutePointData.PlaceCategory.PLACE_WAYPOINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceType = new int[RoutePointData.PlaceType.values().length];
        try {
            $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceType[RoutePointData.PlaceType.PLACE_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceType[RoutePointData.PlaceType.PLACE_YOUR_LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceType[RoutePointData.PlaceType.PLACE_USER_SELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // PLACE_WAYPOINT_ADD exists in both enums but maps to 2 in the category table and 4
            // here, since each table numbers its own constants.
            $SwitchMap$com$ne$services$android$navigation$testapp$activity$routedata$RoutePointData$PlaceType[RoutePointData.PlaceType.PLACE_WAYPOINT_ADD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
