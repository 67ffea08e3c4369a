/*
 * Final subclass of AbstractHolder that hands its kind and payload straight to the superclass
 * constructor.
 */
package app.remoteconfig;

public final class BoxedSlot extends AbstractHolder {
    public BoxedSlot(int kind, Object payload) {
        super(kind, payload);
    }
}
