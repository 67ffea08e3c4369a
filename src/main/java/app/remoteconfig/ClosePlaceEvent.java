package app.remoteconfig;

/**
 * Written from its creators (the place sheet's close buttons, PlaceComposables' EventLambda kinds 17
 * and 18, whose event R8's output lost): the main map action that the place sheet was closed;
 * MapSearchViewModel takes the map back to the layer before the sheet.
 */
public final class ClosePlaceEvent extends SavedPlacesEvent {
    public static final ClosePlaceEvent INSTANCE = new ClosePlaceEvent();

    private ClosePlaceEvent() {
    }
}
