/*
 * Reports each gesture callback to onEvent with the target, and for press, release and long press
 * then runs a matching Supplier.
 */
package app.remoteconfig;

public final class TouchGestureHandler extends GestureBase {
    public final EventCallback onEvent;
    public Supplier onHold;
    public Supplier onPress;
    public Supplier onRelease;

    public TouchGestureHandler(GestureSource gestureSource, EventCallback eventCallback) {
        super(gestureSource, false);
        this.onEvent = eventCallback;
        // The three suppliers start as SupplierImpl defaults and are non-final, so callers may
        // swap them after construction.
        this.onHold = new SupplierImpl(25);
        this.onPress = new SupplierImpl(27);
        this.onRelease = new SupplierImpl(28);
    }

    @Override
    public final void onPressed() {
        this.onEvent.invoke(this.target);
        this.onPress.invoke();
    }

    @Override
    public final void onReleased() {
        this.onEvent.invoke(this.target);
        this.onRelease.invoke();
    }

    /**
     * Tap start and tap end have no supplier and ignore the event argument.
     */
    @Override
    public final void onTapStart(GestureEvent gestureEvent) {
        this.onEvent.invoke(this.target);
    }

    @Override
    public final void onTapEnd(GestureEvent gestureEvent) {
        this.onEvent.invoke(this.target);
    }

    @Override
    public final void onLongPressed() {
        this.onEvent.invoke(this.target);
        this.onHold.invoke();
    }
}
