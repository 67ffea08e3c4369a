package app.remoteconfig;

/**
 * Written from its callers: the main map's voice search came back with the recognised text
 * (MainMapNavigationHandler, the speech recogniser's result) and hands it to the view model.
 */
public final class VoiceSearchEvent extends SavedPlacesEvent {
    public final String text;

    public VoiceSearchEvent(String text) {
        this.text = text;
    }
}
