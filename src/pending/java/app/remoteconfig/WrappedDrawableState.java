/*
 * Drawable constant state that forwards theme and configuration queries to a wrapped state. It
 * builds each new drawable as a WrappedVectorDrawableImpl around a VectorDrawable taken from that
 * state.
 */
package app.remoteconfig;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/** ConstantState that wraps a {@link Drawable.ConstantState}. */
public final class WrappedDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    public WrappedDrawableState(Drawable.ConstantState delegate) {
        this.wrapped = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        return wrapped.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        // Each newDrawable variant asks the wrapped state for a fresh drawable with the same
        // resources and theme arguments; the cast throws ClassCastException if the result is not a
        // VectorDrawable.
        WrappedVectorDrawable drawable = new WrappedVectorDrawableImpl();
        drawable.vectorDrawable = (VectorDrawable) wrapped.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        WrappedVectorDrawable drawable = new WrappedVectorDrawableImpl();
        drawable.vectorDrawable = (VectorDrawable) wrapped.newDrawable(res);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        WrappedVectorDrawable drawable = new WrappedVectorDrawableImpl();
        drawable.vectorDrawable = (VectorDrawable) wrapped.newDrawable(res, theme);
        return drawable;
    }
}
