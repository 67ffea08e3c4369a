/*
 * A ValueAccessor that exposes only its element accessor as a child. Reading, writing and asking
 * for a descriptor each throw IllegalStateException, so callers may only walk its children.
 */
package app.remoteconfig;

public final class UnsupportedAccessor implements ValueAccessor {
    public final ElementAccessor elementType;

    public UnsupportedAccessor(ElementAccessor elementAccessor) {
        this.elementType = elementAccessor;
    }

    @Override
    public final ElementAccessor[] getChildren() {
        // A new one-element array is built on each call, so changing it leaves elementType
        // untouched.
        return new ElementAccessor[]{this.elementType};
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object read(ValueDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void write(ValueEncoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }
}
