package app.remoteconfig;

/**
 * Stateless event exposed as one shared instance: the map takes the app theme's day/night style
 * (MapEventHandler); the view model sends it on the theme event (ErrorCodeEvent).
 */
public final class NoOpEvent extends RemoteConfigBase {
    public static final NoOpEvent INSTANCE = new NoOpEvent();

}
