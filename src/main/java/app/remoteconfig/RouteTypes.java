package app.remoteconfig;

/**
 * Helpers that R8 merged under one name (written from their callers; members are added as their
 * callers come in). {@link #fromCode} reads a GTFS route type.
 */
public final class RouteTypes {
    private RouteTypes() {
    }

    /**
     * The vehicle of a GTFS {@code route_type}: the basic types 0 to 12 and the extended ranges
     * (rail 100-199, coach 200-299, urban rail 400-499, bus 700-799, tram 900-999, water
     * 1000-1299, aerial 1300-1499); null for a code that GTFS does not define.
     */
    public static TransportType fromCode(int code) {
        switch (code) {
            case 0:
            case 5:
                return TransportType.Tram;
            case 1:
                return TransportType.Metro;
            case 2:
            case 12:
                return TransportType.Rail;
            case 3:
            case 11:
                return TransportType.Bus;
            case 4:
                return TransportType.Ferry;
            case 6:
            case 7:
                return TransportType.Other;
        }
        if (code >= 100 && code < 200) {
            return TransportType.Rail;
        }
        if ((code >= 200 && code < 300) || (code >= 700 && code < 800)) {
            return TransportType.Bus;
        }
        if (code >= 400 && code < 500) {
            return TransportType.Metro;
        }
        if (code >= 900 && code < 1000) {
            return TransportType.Tram;
        }
        if (code >= 1000 && code < 1300) {
            return TransportType.Ferry;
        }
        if (code >= 1300 && code < 1500) {
            return TransportType.Other;
        }
        return null;
    }
}
