package app.remoteconfig;

/**
 * Aggregates these callback interfaces into one type so a single object can be passed wherever any
 * of them is expected.
 */
public interface CompositeEventListener extends SuspendFunction2, SuspendFunction3,
        Function4, EventListenerPart, EventListenerExtension, PlaceSearchCallback, EightArgComposable,
        ExtensionMarker {
}
