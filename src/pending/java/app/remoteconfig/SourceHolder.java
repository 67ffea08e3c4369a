/*
 * Holds a DefaultMarker as an event's source.
 */
package app.remoteconfig;

public final class SourceHolder implements Event {
    public final DefaultMarker source;

    public SourceHolder(DefaultMarker defaultMarker) {
        this.source = defaultMarker;
    }
}
