package app.remoteconfig;

import java.time.ZoneId;

/**
 * Written from its callers: the country of a transit feed as CountryFeedRegistry's country map
 * holds it, its ISO code and its time zone.
 */
public final class CountryInfo {
    public final String countryCode;
    public final ZoneId zoneId;

    public CountryInfo(String countryCode, ZoneId zoneId) {
        this.countryCode = countryCode;
        this.zoneId = zoneId;
    }
}
