/*
 * Writes a route point into a Parcel, rewinds it and reads it back through RoutePointData.CREATOR,
 * then checks that each field compared came back equal, so a mismatch between the write and read
 * order of the fields fails here.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoutePointDataTest {
    @Test
    public void routePointSurvivesTheSavedState() {
        RoutePointData point = new RoutePointData("Home", PlaceType.PLACE_USER_SELECTED, PlaceCategory.PLACE_DESTINATION,
                new Coordinate(13.08, 80.27), "12 Beach Road", 4, 1, true, 7, "My home");
        Parcel parcel = Parcel.obtain();
        try {
            point.writeToParcel(parcel, 0);
            // Writing leaves the data position at the end of the parcel, so it is reset to 0
            // before reading.
            parcel.setDataPosition(0);
            RoutePointData restored = RoutePointData.CREATOR.createFromParcel(parcel);

            assertEquals(point.placeName, restored.placeName);
            assertEquals(point.placeType, restored.placeType);
            assertEquals(point.placeCategory, restored.placeCategory);
            // A delta of 0.0 demands the exact double back, and it expects the constructor's first
            // coordinate value as the latitude.
            assertEquals(13.08, restored.placeCoordinate.getLatitude(), 0.0);
            assertEquals(point.placeAddress, restored.placeAddress);
            assertEquals(point.waypointIndex, restored.waypointIndex);
            assertEquals(point.isSavedLocation, restored.isSavedLocation);
            assertEquals(point.savedLocationName, restored.savedLocationName);
        } finally {
            // Recycling in finally returns the parcel even when an assertion fails.
            parcel.recycle();
        }
    }
}
