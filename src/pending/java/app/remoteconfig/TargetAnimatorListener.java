/*
 * Animator update listener whose kind value selects what each animation frame changes. The targets
 * are a composition drawable's progress, a drawer's scrim alpha, a faded view's alpha, or an
 * interpolated fraction. The target object is cast to the type the kind expects, so kind and
 * target must be passed together consistently.
 */
package app.remoteconfig;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

public final class TargetAnimatorListener implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    public final int kind;
    public final Object target;

    public TargetAnimatorListener(final int kind, final Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    public final void onAnimationUpdate(final ValueAnimator valueAnimator)
    {
        switch (this.kind)
        {
            // Any kind other than 0, 1 or 2 treats the target as a CompositionDrawable.
            default:
                final CompositionDrawable drawable = (CompositionDrawable)this.target;
                ToggleMode mode;
                // A null mode is treated as AUTOMATIC. ENABLED only invalidates the drawable; any
                // other mode pushes the frame animator's current value into the root layer, and
                // nothing happens if there is no layer yet.
                if ((mode = drawable.updateMode) == null)
                {
                    mode = ToggleMode.AUTOMATIC;
                }
                if (mode == ToggleMode.ENABLED)
                {
                    drawable.invalidateSelf();
                    return;
                }
                final RootLayer layer = drawable.rootLayer;
                if (layer != null)
                {
                    layer.setProgress(drawable.frameAnimator.currentValue());
                    return;
                }
                break;
            case 1:
                final DrawerLayout drawerLayout = (DrawerLayout) this.target;
                final int startAlpha = ScrimAlpha.start;
                // Keeps the fixed base color and swaps in an alpha that moves from
                // ScrimAlpha.start at fraction 0 to 0 at fraction 1.
                drawerLayout.setScrimColor(ColorMath.withAlpha(-1728053248, AnimationUtils2.lerpInt(valueAnimator.getAnimatedFraction(), startAlpha, 0)));
                return;
            case 2:
                ((ViewFadeController) ((FadeController) this.target)).view.setAlpha((float) valueAnimator.getAnimatedValue());
                return;
            case 0:
                final InterpolatedAnimation animation = (InterpolatedAnimation)this.target;
                // Stores the interpolated fraction rather than the raw one, so consumers of the
                // state see the eased progress.
                animation.state.fraction = animation.interpolator.getInterpolation(animation.animator.getAnimatedFraction());
                return;
        }
    }
}
