/*
 * Checks TransitMatcher.assignToStops. It places each timetable group of departures under a found
 * stop, matching by stop id or else by name. It drops groups that match no stop, removes repeated
 * departures and keeps only the earliest ones, up to the given limit. The result is a list of
 * (stop, departures) pairs.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import kotlin.Pair;
import org.junit.Test;

/** The nearby departures of the transit explore screen: the timetable's stop groups placed under the stops found. */
public class TransitMatcherTest {

    /**
     * Builds a departure at 10:mm UTC on 2024-03-05. Calls with the same arguments build equal
     * departures, which lets the expected lists be written out again.
     */
    private static Departure departure(String lineId, int minute, String stopId) {
        return new Departure(lineId, lineId, "Zuid", null, null, OffsetDateTime.of(2024, 3, 5, 10, minute, 0, 0, ZoneOffset.UTC),
                lineId, stopId, null);
    }

    @Test
    public void placesGroupsByStopIdOrNameAndKeepsTheEarliestDistinctDepartures() {
        Region2 region = new Region2("nl", "nl", "nl.sqlite", "nl", ZoneId.of("Europe/Amsterdam"), EnumSet.of(TransportType.Bus), "");
        TransitStop central = new TransitStop("Central Station", new ArrayList(Collections.singletonList("s1")), region, new LngLat(4.90, 52.38));
        TransitStop market = new TransitStop("Market Square", new ArrayList(Collections.singletonList("s2")), region, new LngLat(4.89, 52.37));
        // The s1 group is named "Centraal" rather than "Central Station", so it can only match by
        // id.
        List groups = Arrays.asList(
                new StopDepartures("s1", "Centraal", Arrays.asList(departure("1", 5, "s1"), departure("1", 5, "s1"), departure("2", 1, "s1"),
                        departure("3", 9, "s1"))),
                // No stop lists x9, but its name starts like the market's: it joins that stop.
                new StopDepartures("x9", "market square north", Collections.singletonList(departure("4", 10, "x9"))),
                new StopDepartures("zz", "Nowhere", Collections.singletonList(departure("5", 0, "zz"))));

        // The limit of 2 caps the departures kept under each stop.
        List result = TransitMatcher.assignToStops(Arrays.asList(central, market), groups, 2);

        Pair first = (Pair) result.get(0);
        assertEquals(Collections.singletonList("s1"), ((TransitStop) first.getFirst()).stopIds);
        // The duplicate of line 1 at 10:05 is dropped, then the two earliest are kept.
        assertEquals(Arrays.asList(departure("2", 1, "s1"), departure("1", 5, "s1")), first.getSecond());
        Pair second = (Pair) result.get(1);
        // The market stop gains the matched group's id x9, placed ahead of its own s2.
        assertEquals(Arrays.asList("x9", "s2"), ((TransitStop) second.getFirst()).stopIds);
        assertEquals(Collections.singletonList(departure("4", 10, "x9")), second.getSecond());
        // The "Nowhere" group matches no stop by id or name, so only two pairs come back, in the
        // order of the stops passed in.
        assertEquals(2, result.size());
    }
}
