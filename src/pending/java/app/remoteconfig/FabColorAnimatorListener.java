/*
 * Animator listener that repaints a FloatingActionMenu's background on each frame, using the
 * animator's current Integer value as alpha over fixed red, green and blue components. Both switch
 * branches apply the same color, so animationType does not change the result.
 */
package app.remoteconfig;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import com.ne.services.android.navigation.testapp.fab.FloatingActionMenu;

public final class FabColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int animationType;
    public final int red;
    public final int green;
    public final int blue;
    public final FloatingActionMenu menu;

    /**
     * animationType is the last argument but the first field stored.
     */
    public FabColorAnimatorListener(FloatingActionMenu menu, int red, int green, int blue, int animationType) {
        this.animationType = animationType;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.menu = menu;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int animationType = this.animationType;
        int blue = this.blue;
        int green = this.green;
        int red = this.red;
        View menu = this.menu;
        switch (animationType) {
            case 0:
                // getAnimatedValue must return an Integer, as from ValueAnimator.ofInt(0, 255); a
                // value of 128 with components 0, 0, 0 gives roughly half-transparent black.
                menu.setBackgroundColor(Color.argb(((Integer) animator.getAnimatedValue()).intValue(), red, green, blue));
                return;
            default:
                menu.setBackgroundColor(Color.argb(((Integer) animator.getAnimatedValue()).intValue(), red, green, blue));
                return;
        }
    }
}
