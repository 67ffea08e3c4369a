/*
 * Feeds literal JSON strings to TransitJsonParser and checks the model objects it builds: regions,
 * departures, a page of lines and a location search result. The cases pin down the conversions the
 * parser applies. These are mode names to TransportType, relative icon paths to absolute URLs,
 * after-midnight timetable times to the next day, colors with an added alpha, paging offsets, and
 * region lookup by database name. Inputs that lack a required field are dropped rather than
 * failing the parse.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.StringReader;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;

/** Reading the timetable server's answers: regions, departures, a page of lines and a location search. */
public class TransitJsonParserTest {

    /**
     * Shared region used as the page's region and as the only candidate for the location search to
     * match.
     */
    private static final Region2 NL = new Region2("netherlands-gtfs", "Netherlands", "netherlands-gtfs.sqlite", "nl",
            ZoneId.of("Europe/Amsterdam"), EnumSet.of(TransportType.Rail), "");

    @Test
    public void regionsTakeTheirModesAndAnAbsoluteIconUrl() {
        // The JSON gives three modes. bus and subway map to Bus and Metro, and gondola leaves no
        // entry in the resulting set.
        List<Region2> regions = TransitJsonParser.parseRegions("{\"regions\":[{\"\":\"netherlands-gtfs\",\"name\":\"Netherlands\","
                + "\"database\":\"nl.sqlite\",\"transit_modes\":[\"bus\",\"subway\",\"gondola\"],\"image_url\":\"/flags/nl.svg\"}]}",
                "http://127.0.0.1:8080/");
        Region2 region = regions.get(0);
        assertEquals("netherlands-gtfs", region.code);
        assertEquals("nl.sqlite", region.database);
        assertEquals(EnumSet.of(TransportType.Bus, TransportType.Metro), region.transportTypes);
        // The JSON carries no country or time-zone field, yet the region comes back as "nl" in
        // Europe/Amsterdam.
        assertEquals("nl", region.countryCode);
        assertEquals(ZoneId.of("Europe/Amsterdam"), region.timeZone);
        // The base URL ends in "/" and the icon path starts with "/", and the joined URL has a
        // single slash between them.
        assertEquals("http://127.0.0.1:8080/flags/nl.svg", region.iconKey);
    }

    @Test
    public void departuresAreReadInTheStopsZoneAndSortedByTime() {
        // The third entry has an empty date, so it is dropped and two departures remain. The 25:10
        // entry is listed first in the JSON but sorts after 08:05.
        List<Departure> departures = TransitJsonParser.parseDepartures("{\"stop_id\":\"s1\",\"departures\":["
                + "{\"departure_date\":\"2026-03-02\",\"departure_time\":\"25:10:00\",\"route_id\":\"r2\",\"route_short_name\":\"\","
                + "\"route_long_name\":\"Night line\",\"trip_headsign\":\"Zuid\",\"route_color\":\"#00FF00\"},"
                + "{\"departure_date\":\"2026-03-02\",\"departure_time\":\"08:05\",\"route_id\":\"r1\",\"route_short_name\":\"5\","
                + "\"stop_headsign\":\"Centraal\",\"stop_sequence\":\"3\"},"
                + "{\"departure_date\":\"\",\"departure_time\":\"09:00\"}]}", ZoneId.of("Europe/Amsterdam"));
        assertEquals(2, departures.size());
        Departure first = departures.get(0);
        // Short name "5" and stop_headsign "Centraal" are taken directly, and stop_sequence "3" is
        // read from a string into an Integer.
        assertEquals("5", first.shortName);
        assertEquals("Centraal", first.headsign);
        assertEquals(Integer.valueOf(3), first.stopSequence);
        assertEquals(OffsetDateTime.parse("2026-03-02T08:05+01:00"), first.time);
        Departure night = departures.get(1);
        // Its short name is empty, so the long name is used in its place.
        assertEquals("Night line", night.shortName);
        // 25:10 on 2026-03-02 is 01:10 on 2026-03-03, with the stop's zone giving offset +01:00.
        assertEquals(OffsetDateTime.parse("2026-03-03T01:10+01:00"), night.time);
        // "#00FF00" gains a fully opaque alpha byte and becomes 0xFF00FF00.
        assertEquals(Integer.valueOf(0xFF00FF00), night.color);
    }

    @Test
    public void aPageOfLinesTellsWhereTheNextOneStarts() throws Exception {
        // total arrives as the string "3". The second route has no route_id and is skipped.
        // route_type "2" maps to Rail.
        TransitLinePage page = TransitJsonParser.parseRoutePage(new StringReader("{\"total\":\"3\",\"routes\":["
                + "{\"route_id\":\"r1\",\"route_short_name\":\"IC\",\"route_type\":\"2\",\"start_stop_name\":\"A\",\"end_stop_name\":\"B\"},"
                + "{\"route_short_name\":\"no id\"}]}"), NL, 1);
        assertEquals(1, page.lines.size());
        TransitLine line = (TransitLine) page.lines.get(0);
        assertEquals(TransportType.Rail, line.vehicle);
        assertSame(NL, line.region);
        assertEquals(3, page.total);
        // The page starts at offset 1 and adds one line, so the next offset is 2, which is still
        // below the total of 3.
        assertEquals(Integer.valueOf(2), page.nextOffset);

        // An empty page at offset 3 with no total gives a null next offset, which marks the last
        // page.
        TransitLinePage last = TransitJsonParser.parseRoutePage(new StringReader("{\"routes\":[]}"), NL, 3);
        assertNull(last.nextOffset);
    }

    @Test
    public void locationSearchFindsTheRegionByItsDatabase() {
        // The database name arrives in upper case and still matches NL's lower-case database, and
        // the country code is returned upper-cased.
        HierarchyResult result = TransitJsonParser.parseLocation("{\"database\":\"NETHERLANDS-GTFS.SQLITE\",\"level\":\"city\","
                + "\"\":{\"city\":\"Utrecht\",\"country_code\":\"nl\"},\"routes\":[{\"route_id\":\"r9\",\"route_type\":\"3\","
                + "\"short_name\":\"9\",\"closest_stop\":{\"stop_id\":\"s9\",\"stop_name\":\"Neude\",\"lat\":52.09,\"lon\":5.12,"
                + "\"distance_m\":140.5}}]}", null, Arrays.asList(NL));
        assertEquals("Utrecht", result.name);
        assertEquals("NL", result.countryCode);
        assertSame(NL, result.region);
        RouteResult route = result.routes.get(0);
        // route_type "3" maps to Bus.
        assertEquals(TransportType.Bus, route.line.vehicle);
        assertEquals("Neude", route.closestStop.name);
        assertEquals(140.5, route.closestStop.distance, 0.0);
        // The closest stop's route list is built from the route's own id, short name and vehicle.
        assertEquals(Arrays.asList(new RouteKey2("r9", "9", TransportType.Bus, null)), route.closestStop.routes);
    }
}
