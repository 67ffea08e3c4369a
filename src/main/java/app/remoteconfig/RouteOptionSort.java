package app.remoteconfig;

import kotlin.jvm.functions.Function1;

/**
 * The keys other ways are sorted by (RoutesLoader2): 13, the journey's arrival; 14, its number of
 * rides, so among equal arrivals fewer transfers come first.
 */
public final class RouteOptionSort implements Function1<TransitJourney, Comparable<?>> {
    private final int key;

    public RouteOptionSort(int key) {
        this.key = key;
    }

    @Override
    public Comparable<?> invoke(TransitJourney journey) {
        return key == 13 ? journey.arriveAt : (Comparable<?>) journey.transitLegs().size();
    }
}
