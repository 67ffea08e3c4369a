/*
 * Drawable animation callbacks for three kinds of view, chosen by kind. Kinds 0 and 1 finish show
 * and hide animations of an IndicatorView, and kind 2 keeps a MaterialCheckBox's drawable tinted.
 * During a checkbox animation the start callback pins a single color and the end callback restores
 * the full color state list. Cancel does nothing for any kind.
 */
package app.remoteconfig;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ViewDrawableTinter {
    public AnimationCallbackAdapter platformCallback;
    public final int kind;
    public final View view;

    public ViewDrawableTinter(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public final void onAnimationEnd(final Drawable drawable) {
        int i2 = this.kind;
        final View view = this.view;
        switch (i2) {
            case 0: {
                IndicatorView switchedView = (IndicatorView) view;
                // Indeterminate mode is turned off first, so the pending progress and its animated
                // flag stored on the view are applied as determinate progress.
                switchedView.setIndeterminate(false);
                switchedView.setProgressCompat(switchedView.pendingProgress, switchedView.pendingProgressAnimated);
                return;
            }
            case 1:
                IndicatorView indicatorView = (IndicatorView) view;
                // When a mode change was requested during the hide, the view keeps its current
                // visibility instead of taking the value saved for after hiding.
                if (!indicatorView.modeChangeRequested) {
                    indicatorView.setVisibility(indicatorView.visibilityAfterHide);
                    return;
                }
                return;
            default:
                ColorStateList colorStateList = ((MaterialCheckBox) view).o;
                if (colorStateList != null) {
                    // Reapplying the whole list lets the drawable follow state changes again after
                    // the single color set at animation start.
                    drawable.setTintList(colorStateList);
                    return;
                }
                return;
        }
    }

    public void onAnimationStart(Drawable drawable) {
        switch (this.kind) {
            case 2:
                MaterialCheckBox checkBox = (MaterialCheckBox) this.view;
                ColorStateList colorStateList = checkBox.o;
                if (colorStateList != null) {
                    // Looks up the color for the checkbox's current state array, falling back to
                    // the list's default color when no state matches.
                    drawable.setTint(colorStateList.getColorForState(checkBox.s, colorStateList.getDefaultColor()));
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onAnimationCancel(Drawable drawable) {
    }
}
