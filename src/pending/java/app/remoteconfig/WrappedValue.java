/*
 * Event wrapping one RoutePayload, compared and hashed through that payload alone, so two events
 * are equal exactly when their payloads are equal; a null payload makes equals and hashCode throw.
 */
package app.remoteconfig;

public final class WrappedValue extends SavedPlacesEvent {
    public final RoutePayload value;

    public WrappedValue(RoutePayload routePayload) {
        this.value = routePayload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WrappedValue) && this.value.equals(((WrappedValue) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "" + this.value + ')';
    }
}
