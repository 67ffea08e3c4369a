package app.remoteconfig;

/**
 * Written from its creator (MapLifecycleEffect; missing from the first
 * commit): the map lifecycle event sent when the map view is created.
 */
public final class MapInitializedEvent {
    public static final MapInitializedEvent INSTANCE = new MapInitializedEvent();

    private MapInitializedEvent() {
    }
}
