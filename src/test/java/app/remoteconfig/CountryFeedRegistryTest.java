package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.ZoneId;
import java.util.EnumSet;

import org.junit.Test;

/** The transit feeds' countries: from the registry's own names, else from the feed's folder name. */
public class CountryFeedRegistryTest {

    @Test
    public void feedsCarryTheirCountryZoneAndModes() {
        Region2 netherlands = CountryFeedRegistry.feeds.get(0);
        assertEquals("netherlands-gtfs", netherlands.code);
        assertEquals("nl", netherlands.countryCode);
        assertEquals(ZoneId.of("Europe/Amsterdam"), netherlands.timeZone);
        assertEquals(EnumSet.of(TransportType.Bus, TransportType.Ferry, TransportType.Rail, TransportType.Metro, TransportType.Tram),
                netherlands.transportTypes);

        Region2 dhubai = CountryFeedRegistry.feeds.get(2);
        assertEquals("ae", dhubai.countryCode);
        assertEquals(ZoneId.of("Asia/Dubai"), dhubai.timeZone);
        assertEquals(EnumSet.of(TransportType.Rail), dhubai.transportTypes);
    }

    @Test
    public void folderNamesResolveToCountryCodes() throws Exception {
        // An English country name, the registry's own alias for a name the English names miss,
        // the longest name inside a folder name; too short a name resolves to nothing
        assertEquals("de", CountryFeedRegistry.resolveCountryName("Germany"));
        assertEquals("cz", CountryFeedRegistry.resolveCountryName("Czech Republic"));
        assertEquals("gb", CountryFeedRegistry.resolveCountryName("england_latest"));
        assertNull(CountryFeedRegistry.resolveCountryName("UK"));

        // A feed whose names hold no country gets none, in UTC
        Region2 berlin = CountryFeedRegistry.createFeed("berlin", "Berlin", "berlin.sqlite", "bus", "");
        assertEquals("", berlin.countryCode);
        assertEquals(ZoneId.of("UTC"), berlin.timeZone);
    }
}
