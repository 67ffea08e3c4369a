package app.remoteconfig;

/**
 * Written from its caller (missing from the first commit): the four map gesture callbacks that
 * NavigationMapScreen builds over the current RouteMapOverlay and hands MapControls.
 */
public final class CameraGestureHandlers {
    public final Object onTap;
    public final Object first;
    public final Object second;
    public final Object onScroll;

    public CameraGestureHandlers(Object onTap, Object first, Object second, Object onScroll) {
        this.onTap = onTap;
        this.first = first;
        this.second = second;
        this.onScroll = onScroll;
    }
}
