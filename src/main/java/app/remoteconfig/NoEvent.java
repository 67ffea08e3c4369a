package app.remoteconfig;

/** No reroute in progress. */
public final class NoEvent implements RerouteState {
    public static final NoEvent NONE = new NoEvent();

    private NoEvent() {
    }
}
