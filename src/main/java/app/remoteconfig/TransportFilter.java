package app.remoteconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Transit vehicle types and filtering of transit lines by type.
 */
public abstract class TransportFilter {
    public static final List ALL_TYPES = CollectionUtils.toList( new TransportType[]{
            TransportType.Bus, TransportType.Rail, TransportType.Metro,
            TransportType.Tram, TransportType.Ferry
    });

    /**
     * Returns the lines of the given type; {@link TransportType#Bus} also matches
     * {@link TransportType#Other}.
     */
    public static ArrayList filterByType(List list, TransportType transportType) {
        // Throws NullPointerException on a null type before scanning.
        transportType.getClass();

        var result = new ArrayList();
        for (Object element : list) {
            var transitLine = (TransitLine) element;

            // Bus also collects lines whose vehicle is Other.
            if (transportType == transitLine.vehicle ||
                    (transportType == TransportType.Bus &&
                            transitLine.vehicle == TransportType.Other)) {
                result.add(element);
            }
        }
        return result;
    }
}
