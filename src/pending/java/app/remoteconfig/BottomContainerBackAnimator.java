/*
 * Shrinks a view as back-gesture progress grows, and animates it back to full size. The
 * constructor reads two maximum shrink distances from dimension resources. applyBackProgress eases
 * the progress with the inherited interpolator, turns it into scale factors anchored at the view's
 * bottom edge, and counter-scales each direct child vertically. createResetAnimator returns an
 * unstarted set that animates both scales, and each child's vertical scale, back to 1.
 */
package app.remoteconfig;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.belrarix.offlinemapnavigationtracker.R;

public final class BottomContainerBackAnimator
        extends BackAnimationBase {
    /**
     * Pixel values, since Resources.getDimension returns pixels; each is divided by the view's
     * size to get the fraction of shrink at full progress.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createResetAnimator() {
        AnimatorSet set = new AnimatorSet();
        Property<View, Float> property = View.SCALE_X;
        Float percentValue = 1.0f;
        View target = this.target;
        set.playTogether(new Animator[]{ObjectAnimator.ofFloat(target, property, new float[]{percentValue}), ObjectAnimator.ofFloat(target, View.SCALE_Y, new float[]{percentValue})});
        // Children get only SCALE_Y reset, because applyBackProgress changes only the vertical
        // scale of children.
        if (target instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) target;
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                set.playTogether(new Animator[]{ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[]{percentValue})});
                i++;
            }
        }
        // AnimatorSet.setInterpolator applies this interpolator to every animator added to the set
        // above.
        set.setInterpolator(new EaseInterpolator(1));
        return set;
    }

    /**
     * Example: width 400 px and maxScaleXDistance 48 give initialScaleX 0.12; an eased progress of
     * 0.5 gives scaleX = 1 - 0.06 = 0.94.
     */
    public final void applyBackProgress(float progress) {
        TimeInterpolator interpolator = this.interpolator;
        float easedProgress = interpolator.getInterpolation(progress);
        View view = this.target;
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        // A view with zero or negative size, such as one not yet laid out, is left untouched,
        // which also avoids dividing by zero below.
        if (!(width <= 0.0f)) {
            if (!(height <= 0.0f)) {
                float initialScaleX = this.maxScaleXDistance / width;
                float initialScaleY = this.maxScaleYDistance / height;
                float scaleX = 1.0f - AnimationUtils.lerp(0.0f, initialScaleX, easedProgress);
                float scaleY = 1.0f - AnimationUtils.lerp(0.0f, initialScaleY, easedProgress);
                // If either scale is NaN, for example from a NaN progress, no property is changed.
                if (!(Float.isNaN(scaleX) || Float.isNaN(scaleY))) {
                    view.setScaleX(scaleX);
                    // Pivot on the bottom edge so the view shrinks toward its bottom.
                    view.setPivotY(height);
                    view.setScaleY(scaleY);
                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        int i = 0;
                        while (i < viewGroup.getChildCount()) {
                            View child = viewGroup.getChildAt(i);
                            float widthRatio = 1.0f;
                            // The pivot is placed at the parent's top edge, in child coordinates.
                            child.setPivotY((float) (-child.getTop()));
                            if (scaleY != 0.0f) {
                                // The parent's scaleY times this ratio gives an effective vertical
                                // scale of scaleX, so content keeps its proportions: 0.97 × (0.94
                                // / 0.97) = 0.94.
                                widthRatio = scaleX / scaleY;
                            }
                            child.setScaleY(widthRatio);
                            i++;
                        }
                    }
                }
            }
        }
    }
}
