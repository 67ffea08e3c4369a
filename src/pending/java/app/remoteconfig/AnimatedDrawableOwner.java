/*
 * Links a Timeline drawable to an animation. The constructor creates an AnimatedValue from the
 * source's animatable, registers it with the host and listens to it, and each value change
 * invalidates the drawable.
 */
package app.remoteconfig;

import java.util.List;

public final class AnimatedDrawableOwner implements ValueChangeListener, ListDiffListener {
    public final Timeline drawable;
    public final AnimatedValue movie;
    public ShapeData observer;

    public AnimatedDrawableOwner(Timeline drawable, AnimationHost rootInvalidator, AnimatableSource platformObservers) {
        this.drawable = drawable;
        AnimatedValue animatedValue = platformObservers.animatable.createAnimation();
        this.movie = animatedValue;
        rootInvalidator.addAnimation(animatedValue);
        animatedValue.addUpdateListener(this);
    }

    /**
     * Floor modulo for ints; the result takes the sign of b, and b must be nonzero. For
     * floorMod(-7, 3), a/b is -2, the signs differ and -6 != -7, so the quotient drops to -3 and
     * the result is -7 - (-9) = 2.
     */
    public static int floorMod(int a, int b) {
        int floorDiv = a / b;
        if ((a ^ b) < 0 && floorDiv * b != a) {
            floorDiv--;
        }
        return a - (b * floorDiv);
    }

    @Override
    public final void onListsChanged(List old, List newList) {
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }
}
