/*
 * Checks two values that TransitExploreState derives from its fields: the transport types offered
 * for the selected country, and the RouteHighlight that buildDepartureInfo draws for an open line
 * page. Each case starts from a default state and passes it through the copy factory. Copy sets
 * only the fields the case needs and leaves the rest null or false. The highlight case needs a
 * line, a stop and loaded line details to be present together, because the path, the stop markers
 * and the focused stops all come from looking them up against one another.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import com.lanvenor.nenativemap.LngLat;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;

/** The transit explore screen's state: the vehicle types it offers and the line route it draws on the map. */
public class TransitExploreStateTest {

    /**
     * Uses one code as the region's code, name and database stem, so regions differ only by their
     * type set. An empty set is how the second case expresses a region with no restriction.
     */
    private static Region2 region(String code, EnumSet<TransportType> types) {
        return new Region2(code, code, code + ".sqlite", "nl", ZoneId.of("Europe/Amsterdam"), types, "");
    }

    /**
     * Only the country list, the selected country and the here-code are filled. The list is copied
     * into a new ArrayList before it goes in.
     */
    private static TransitExploreState withCountry(CountryState country, List countries, String hereCode) {
        return TransitExploreState.copy(new TransitExploreState(), false, null, null, null, null, null, null, null,
                new ArrayList(countries), country, hereCode, false, 0x8FF);
    }

    @Test
    public void offersTheVehicleTypesThatTheCountrysRegionsServe() {
        CountryState restricted = new CountryState("Netherlands", "nl", Arrays.asList(
                region("rail", EnumSet.of(TransportType.Rail, TransportType.Bus)), region("tram", EnumSet.of(TransportType.Tram))));
        // The union of {Rail, Bus} and {Tram} comes back as Bus, Rail, Tram, so the result has a
        // fixed order and does not follow the order of the regions.
        assertEquals(Arrays.asList(TransportType.Bus, TransportType.Rail, TransportType.Tram),
                withCountry(restricted, Collections.singletonList(restricted), null).getTransportTypes());

        // A region without restrictions, or a country still to be picked, offers every type.
        CountryState open = new CountryState("Netherlands", "nl", Arrays.asList(
                region("rail", EnumSet.of(TransportType.Rail)), region("all", EnumSet.noneOf(TransportType.class))));
        // One unrestricted region is enough to make the whole country offer ALL_TYPES, even though
        // the other region only serves rail.
        assertEquals(TransportFilter.ALL_TYPES, withCountry(open, Collections.singletonList(open), null).getTransportTypes());
        // With no selected country, ALL_TYPES is expected even though a here-code is set and the
        // listed country is restricted.
        assertEquals(TransportFilter.ALL_TYPES,
                withCountry(null, Collections.singletonList(restricted), "nl").getTransportTypes());
    }

    @Test
    public void lineRouteFollowsTheChosenVariantsShapeAndFramesTheOpenStop() {
        Region2 region = region("nl", EnumSet.of(TransportType.Tram));
        // The line's color 0xFF0000 and its Tram vehicle are what the highlight is expected to
        // carry through.
        TransitLine line = new TransitLine("t5", region, "5", "Tram 5", TransportType.Tram, 0xFF0000, null, new ArrayList(),
                "Centraal", "Zuid", 4, 0);
        List<StopInfo> stops = Arrays.asList(new StopInfo("s1", "Centraal", new LngLat(4.90, 52.38), "C"),
                new StopInfo("s2", "Leidseplein", new LngLat(4.88, 52.36), "L"),
                new StopInfo("s3", "Museumplein", new LngLat(4.88, 52.35), "M"),
                new StopInfo("s4", "Zuid", new LngLat(4.87, 52.34), "Z"));
        // Direction "0" has a single variant, and that variant points at shape id "shape-b".
        TransitLineDirection direction = new TransitLineDirection("0", "Zuid",
                Collections.singletonList(new TransitLineVariant(new ArrayList(stops), "shape-b")), "");
        ArrayList<LngLat> longer = new ArrayList<>(Arrays.asList(new LngLat(4.90, 52.38), new LngLat(4.89, 52.37),
                new LngLat(4.88, 52.35), new LngLat(4.87, 52.34)));
        ArrayList<LngLat> chosen = new ArrayList<>(Arrays.asList(new LngLat(4.90, 52.38), new LngLat(4.87, 52.34)));
        // Three shapes make the lookup unambiguous. shape-a is in direction 0 and shape-b is in
        // direction 1, and both hold the longer path. Only direction 0 with shape-b holds the
        // two-point path, so getting it back proves the match uses both ids.
        TransitLineDetails details = new TransitLineDetails(new DeparturesLoaded(Collections.singletonList(direction)),
                Arrays.asList(new TransitLineShape("0", "shape-a", longer), new TransitLineShape("0", "shape-b", chosen),
                        new TransitLineShape("1", "shape-b", longer)),
                true, 0, 0, Collections.emptyList(), Collections.emptyList(), null);
        // The stop's single id s2 is the second stop of the variant, at index 1.
        TransitStop stop = new TransitStop("Leidseplein", Collections.singletonList("s2"), region, null);
        // The first argument marks the screen as open. The navigation list ends with the stop,
        // which makes Leidseplein the open stop the highlight frames.
        TransitExploreState state = TransitExploreState.copy(new TransitExploreState(), true,
                Arrays.asList(new LinesState(TransportType.Tram), new LineWrapper(line), stop), null, details,
                null, null, null, null, null, null, null, false, 0xFF4);

        RouteHighlight highlight = state.buildDepartureInfo();
        assertEquals(chosen, highlight.path);
        // Every stop of the chosen variant is marked, in variant order.
        assertEquals(Arrays.asList(stops.get(0).position, stops.get(1).position, stops.get(2).position, stops.get(3).position),
                highlight.stops);
        // The open stop with the stops before and after it.
        assertEquals(Arrays.asList(stops.get(0).position, stops.get(1).position, stops.get(2).position), highlight.focus);
        assertEquals(Integer.valueOf(0xFF0000), highlight.color);
        assertEquals(TransportType.Tram, highlight.mode);

        // Closed, the screen draws nothing.
        assertEquals(null, TransitExploreState.copy(state, false, null, null, null, null, null, null, null, null, null,
                null, false, 0xFFE).buildDepartureInfo());
    }
}
