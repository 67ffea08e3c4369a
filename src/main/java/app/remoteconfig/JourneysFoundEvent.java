package app.remoteconfig;

import java.util.List;

/**
 * Written from its callers: TransitRoutesFetcher sends the journeys a transit search found (the list may be empty).
 */
public final class JourneysFoundEvent extends SavedPlacesEvent {
    public final List journeys;

    public JourneysFoundEvent(List journeys) {
        this.journeys = journeys;
    }
}
