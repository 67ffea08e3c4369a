package app.remoteconfig;

/** The transit routes' start (the journey list's start, whose form R8 lost): navigation along the journey at this index. */
public final class StartTransitNavigation extends SavedPlacesEvent {
    public final int journeyIndex;

    public StartTransitNavigation(int journeyIndex) {
        this.journeyIndex = journeyIndex;
    }
}
