package app.remoteconfig;

import java.util.List;

/** The journeys the transit routing server found, best first. */
public final class TransitSuccess extends TransitResult {
    public final List<TransitJourney> journeys;

    public TransitSuccess(List<TransitJourney> journeys) {
        this.journeys = journeys;
    }
}
