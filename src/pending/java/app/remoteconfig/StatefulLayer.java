/*
 * WrappedDrawable over the given state whose isStateful always returns true.
 */
package app.remoteconfig;

public final class StatefulLayer extends WrappedDrawable {
    public StatefulLayer(WrappedDrawableState parentWrapper) {
        super(parentWrapper);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
