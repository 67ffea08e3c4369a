package app.remoteconfig;

import java.time.ZoneId;
import java.util.Objects;
import java.util.Set;

/**
 * A transit feed region (written from its callers: CountryFeedRegistry builds it, also from the
 * server's region list, the timetable client sends its code to the server and falls back to its
 * time zone, the location search matches the server's database name, the region list prefetches its
 * icon): its code, name, feed database, country, time zone, the vehicle types it serves and the URL
 * of its icon.
 */
public final class Region2 {
    public final String code;
    public final String name;
    public final String database;
    public final String countryCode;
    public final ZoneId timeZone;
    public final Set<TransportType> transportTypes;
    public final String iconKey;

    public Region2(String code, String name, String database, String countryCode, ZoneId timeZone,
            Set<TransportType> transportTypes, String iconKey) {
        this.code = code;
        this.name = name;
        this.database = database;
        this.countryCode = countryCode;
        this.timeZone = timeZone;
        this.transportTypes = transportTypes;
        this.iconKey = iconKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Region2)) {
            return false;
        }
        Region2 region = (Region2) other;
        return code.equals(region.code) && name.equals(region.name) && database.equals(region.database)
                && countryCode.equals(region.countryCode) && timeZone.equals(region.timeZone)
                && transportTypes.equals(region.transportTypes)
                && iconKey.equals(region.iconKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name, database, countryCode, timeZone, transportTypes, iconKey);
    }

    @Override
    public String toString() {
        return "Region(code=" + code + ", name=" + name + ", database=" + database + ", countryCode=" + countryCode
                + ", timeZone=" + timeZone + ", transportTypes=" + transportTypes + ", iconKey="
                + iconKey + ")";
    }
}
