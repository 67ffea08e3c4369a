/*
 * Runs AutomotiveDatabaseManager against a Robolectric application's database. It checks that
 * saved routes come back with their waypoints in order, and that saved places can be found and
 * deleted by their exact coordinates. Both tests share one manager from the companion's
 * getInstance, which is closed after each test.
 */
package com.belrarix.auto.common.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutomotiveDatabaseManagerTest {

    /**
     * Taken from the manager's shared instance, built from the test application's context.
     */
    private final AutomotiveDatabaseManager db =
            AutomotiveDatabaseManager.Companion.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        // Robolectric builds a new application for each test, so the database opened for this test
        // is closed here.
        db.close();
    }

    @Test
    public void savedRouteKeepsItsWaypointsAndDeletesWithThem() {
        // The id passed is 0. The row's real id comes back from insertSavedRoute and is what
        // deleteSavedRoute takes.
        AutomotiveDatabaseManager.SavedRoute route = new AutomotiveDatabaseManager.SavedRoute(0, "Work", "Home", 1.0, 2.0,
                "Office", 3.0, 4.0, 0.0, 0.0, Arrays.asList(
                        new AutomotiveDatabaseManager.RouteWaypoint("Fuel", 1.5, 2.5),
                        new AutomotiveDatabaseManager.RouteWaypoint("Cafe", 2.5, 3.5)));
        long id = db.insertSavedRoute(route);
        List<AutomotiveDatabaseManager.SavedRoute> routes = db.getSavedRoutes();
        assertEquals(1, routes.size());
        // Waypoints are read back in the order they were given: "Fuel" first, then "Cafe".
        assertEquals(Arrays.asList("Fuel", "Cafe"), Arrays.asList(
                routes.get(0).getWaypoints().get(0).getName(), routes.get(0).getWaypoints().get(1).getName()));
        // Deleting by the returned id reports one row removed, and afterwards no saved route is
        // left.
        assertEquals(1, db.deleteSavedRoute(id));
        assertTrue(db.getSavedRoutes().isEmpty());
    }

    @Test
    public void savedPlaceIsFoundByItsCoordinates() {
        db.insertSavedPlace(new AutomotiveDatabaseManager.SavedPlace(0, "Home", "Main St", 10.5, 20.25, "Home", 1L));
        // placeExists matches both coordinates exactly: (10.5, 20.25) is found, while (10.5,
        // 20.0), which shares the latitude, is not.
        assertTrue(db.placeExists(10.5, 20.25));
        assertFalse(db.placeExists(10.5, 20.0));
        // Deletion is also keyed by the coordinate pair rather than by an id.
        db.deleteSavedPlace(10.5, 20.25);
        assertFalse(db.placeExists(10.5, 20.25));
    }
}
