/*
 * Checks how TransitLineDetails picks the shown direction from its loaded departures and filters
 * the live vehicles against that direction. It also checks how it finds the vehicle of the
 * followed trip and turns the direction's stops into StopTime rows. A second instance still in
 * DeparturesLoading shows what the same queries return before any direction exists.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvenor.nenativemap.LngLat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** A line's page: the stops of the chosen direction and the live vehicles of the followed trip. */
public class TransitLineDetailsTest {

    /**
     * Every vehicle sits at the same point with blank or null extra fields, so only the trip and
     * direction ids tell vehicles apart.
     */
    private static TransitLiveVehicle vehicle(String tripId, String directionId) {
        return new TransitLiveVehicle(tripId, directionId, new LngLat(5.0, 52.0), "", "", null, null, null, null, null);
    }

    @Test
    public void followedTripShowsTheVehiclesOfTheChosenDirection() {
        StopInfo centraal = new StopInfo("s1", "Centraal", new LngLat(4.90, 52.38), "C");
        StopInfo zuid = new StopInfo("s2", "Zuid", new LngLat(4.87, 52.34), "Z");
        TransitLineVariant outbound = new TransitLineVariant(new ArrayList(Arrays.asList(centraal, zuid)), "shape-0");
        TransitLineDirection direction0 = new TransitLineDirection("0", "Zuid", Collections.singletonList(outbound), "");
        TransitLineDirection direction1 = new TransitLineDirection("1", "Centraal", Collections.emptyList(), "");
        TransitLiveVehicle followed = vehicle("trip-1", "0");
        TransitLiveVehicle unknownDirection = vehicle("trip-3", "");
        // Three vehicles cover three cases: one in direction 0, one in direction 1 and one with an
        // empty direction id. The trip "trip-1" is followed.
        TransitLineDetails details = new TransitLineDetails(new DeparturesLoaded(Arrays.asList(direction0, direction1)),
                Collections.emptyList(), false, 0, 0, Collections.emptyList(),
                Arrays.asList(followed, vehicle("trip-2", "1"), unknownDirection), "trip-1");

        assertEquals(direction0, details.getDirection());
        // The direction-1 vehicle is left out, while the vehicle with an empty direction id is
        // kept alongside the direction-0 one.
        assertEquals(Arrays.asList(followed, unknownDirection), details.getVehiclesForDirection());
        assertEquals(followed, details.findFollowedVehicle());
        // Each StopInfo of the variant becomes a StopTime with its id, name, code and position
        // copied and its times left at zero and null.
        assertEquals(Arrays.asList(new StopTime("s1", "Centraal", "C", 0, 0, null, centraal.position),
                new StopTime("s2", "Zuid", "Z", 0, 0, null, zuid.position)), details.toDepartures());

        TransitLineDetails loading = new TransitLineDetails(DeparturesLoading.INSTANCE, Collections.emptyList(), false, 0, 0,
                Collections.emptyList(), Collections.singletonList(followed), null);
        // While loading there is no direction, so no vehicle is returned even though one is
        // present.
        assertNull(loading.getDirection());
        assertEquals(Collections.emptyList(), loading.getVehiclesForDirection());
    }
}
