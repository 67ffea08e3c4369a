/*
 * Property getter whose value depends on kind: kind 3 returns the receiver's simple class name,
 * and every other kind casts the receiver to FontState and returns getValue, so a receiver of
 * another type throws ClassCastException. invoke simply returns get.
 */
package app.remoteconfig;

public final class PropertyGetter extends PropertyBase implements Getter {

    public final int kind;

    public PropertyGetter(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final ReflectedProperty computeReflected() {
        // Returns this object itself as the reflected property.
        ReflectionSupport.instance.getClass();
        return this;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> ((FontState) this.receiver).getValue();
            case 1 -> ((FontState) this.receiver).getValue();
            case 2 -> ((FontState) this.receiver).getValue();
            case 3 -> this.receiver.getClass().getSimpleName();
            case 4 -> ((FontState) this.receiver).getValue();
            default -> ((FontState) this.receiver).getValue();
        };
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
