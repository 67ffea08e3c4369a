package app.remoteconfig;

/**
 * Stateless event exposed as one shared instance.
 */
public final class NoOpEvent extends RemoteConfigBase {
    public static final NoOpEvent INSTANCE = new NoOpEvent();

}
