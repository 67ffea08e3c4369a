/*
 * Round-trips saved routes through DatabaseHandler. Two routes go in, one with two waypoints and
 * one with none, and both are read back with their waypoints. One is then deleted by id and only
 * the other remains. Coordinates travel as strings, so their text is compared exactly.
 */
package com.belrarix.gpsdrivingroute.database.vmlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrarix.gpsdrivingroute.vmfavourite.data.SaveRouteData;
import com.belrarix.gpsdrivingroute.vmfavourite.data.WayPointData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    @Test
    public void savesReadsAndDeletesRoutesWithTheirWayPoints() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        ArrayList<WayPointData> stops = new ArrayList<>(Arrays.asList(
                new WayPointData("Guindy", "13.0067", "80.2206"), new WayPointData("Tambaram", "12.9249", "80.1000")));
        long commute = db.addRouteDetailData(new SaveRouteData("Commute", "Home", "13.08", "80.27", "Office", "12.90", "80.22", stops));
        long direct = db.addRouteDetailData(new SaveRouteData("Direct", "Home", "13.08", "80.27", "Beach", "13.05", "80.28", new ArrayList<>()));
        // Insert ids are positive and grow with each insert, so the second route's id is larger
        // than the first's.
        assertTrue(commute > 0 && direct > commute);

        List<SaveRouteData> routes = db.getAllRoutesData();
        assertEquals(2, routes.size());
        // getAllRoutesData returns the routes here in insertion order, so index 0 is the commute
        // route.
        SaveRouteData first = routes.get(0);
        assertEquals((int) commute, first.getRouteId());
        assertEquals("Commute", first.getRouteName());
        assertEquals("Office", first.getDestPlaceName());
        assertEquals("12.90", first.getDestLat());
        assertEquals(2, first.getWayPoints().size());
        assertEquals("Tambaram", first.getWayPoints().get(1).getPlaceName());
        // The trailing zeros in "80.1000" survive, which shows the longitude is kept as text
        // rather than parsed into a number.
        assertEquals("80.1000", first.getWayPoints().get(1).getWaypoint_lng());
        // A route saved with an empty waypoint list reads back with an empty list, not null.
        assertEquals(0, routes.get(1).getWayPoints().size());

        // deleteRouteData returns the number of routes removed, 1 for an existing id. The long id
        // is narrowed to int for this call.
        assertEquals(1, db.deleteRouteData((int) commute));
        List<SaveRouteData> left = db.getAllRoutesData();
        assertEquals(1, left.size());
        assertEquals("Direct", left.get(0).getRouteName());
    }
}
