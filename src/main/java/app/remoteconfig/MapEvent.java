package app.remoteconfig;

/**
 * Written from its creator (MapLifecycleEffect; missing from the first
 * commit): the main map's action that carries an event of the map view's lifecycle, handed to the
 * screen's action callback (MapSearchViewModel.dispatch). Nothing in the tree reads it yet.
 */
public final class MapEvent extends SavedPlacesEvent {
    public final Object event;

    public MapEvent(Object event) {
        this.event = event;
    }
}
