package app.remoteconfig;

/** The transit options sheet's apply (TransitOptionsApplyAction, whose event R8 lost): the route layer's transit options. */
public final class TransitOptionsChanged extends SavedPlacesEvent {
    public final TransitOptions options;

    public TransitOptionsChanged(TransitOptions options) {
        this.options = options;
    }
}
