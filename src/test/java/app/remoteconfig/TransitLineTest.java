/*
 * Checks the names a TransitLine shows in lists, and the lines that TransportFilter.filterByType
 * keeps for a chosen vehicle. Lines come from one shared region with blank extras, so only the
 * name, vehicle and end-stop fields vary between cases.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;

import org.junit.Test;

/** How a transit line is named in the lists, and which lines a vehicle filter keeps. */
public class TransitLineTest {

    private static final Region2 REGION = new Region2("nl", "Netherlands", "netherlands-gtfs.sqlite", "nl",
            ZoneId.of("Europe/Amsterdam"), EnumSet.of(TransportType.Rail, TransportType.Bus), "");

    /**
     * The id is "id-" plus the short name, color and the next value are null, and both counts are
     * 0.
     */
    private static TransitLine line(String shortName, String longName, TransportType vehicle, String from, String to) {
        return new TransitLine("id-" + shortName, REGION, shortName, longName, vehicle, null, null, new ArrayList(),
                from, to, 0, 0);
    }

    @Test
    public void railLineWithoutLongNameIsNamedByItsEndStations() {
        // With an empty long name, a rail line is named by its end stops. "AMSTERDAM CENTRAAL" is
        // title-cased and "Utrecht Centraal spoor 5" loses its trailing " spoor 5". The display
        // name joins the two with an en dash and the route label with an arrow.
        TransitLine rail = line("IC", "", TransportType.Rail, "AMSTERDAM CENTRAAL", "Utrecht Centraal spoor 5");
        assertEquals("Amsterdam Centraal – Utrecht Centraal", rail.getDisplayName());
        assertEquals("Amsterdam Centraal → Utrecht Centraal", rail.getRouteLabel());

        // The long name equals the short name, so the display name falls back to the end stops
        // with an arrow. "CENTRUM" is title-cased and "Station Noord" is left as it is.
        TransitLine bus = line("12", "12", TransportType.Bus, "CENTRUM", "Station Noord");
        assertEquals("Centrum → Station Noord", bus.getDisplayName());
        // An empty short name yields the long name unchanged, still in upper case.
        assertEquals("HARBOUR LOOP", line("", "HARBOUR LOOP", TransportType.Bus, "", "").getShortNameOrLongName());
    }

    @Test
    public void busFilterAlsoKeepsOtherVehicles() {
        TransitLine bus = line("1", "Bus", TransportType.Bus, "", "");
        TransitLine cableCar = line("2", "Cable car", TransportType.Other, "", "");
        TransitLine tram = line("3", "Tram", TransportType.Tram, "", "");
        // Filtering for Bus keeps the Other-type line as well and drops the tram. Filtering for
        // Tram keeps only the tram. The input order is preserved in both.
        assertEquals(Arrays.asList(bus, cableCar),
                TransportFilter.filterByType(Arrays.asList(bus, cableCar, tram), TransportType.Bus));
        assertEquals(Arrays.asList(tram), TransportFilter.filterByType(Arrays.asList(bus, cableCar, tram), TransportType.Tram));
    }
}
