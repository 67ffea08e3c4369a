/*
 * Animatable property whose behaviour is chosen by the kind number given at construction. Kinds 0
 * to 4 move view bounds from a PointF, 5 sets a ring drawable's progress, and 6 and 7 drive
 * segmented indicator animations from a fraction. Kind 8 sets a SwitchCompat thumb position, 9
 * writes a float through ViewPropertyUtils.impl, and any other kind sets a view's clip bounds. The
 * objects passed to get and set must have the types their kind expects, or the casts throw
 * ClassCastException.
 */
package app.remoteconfig;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;

public final class MultiTargetProperty extends Property {
    /**
     * Selects the branch in both get and set, and is fixed for the life of the property.
     */
    public final int kind;

    public MultiTargetProperty(int i, Class cls, String str) {
        super(cls, str);
        this.kind = i;
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                BoundsHolder holder = (BoundsHolder) obj;
                return null;
            case 1:
                BoundsHolder holder2 = (BoundsHolder) obj;
                return null;
            case 2:
                View view = (View) obj;
                return null;
            case 3:
                View view2 = (View) obj;
                return null;
            case 4:
                View view3 = (View) obj;
                return null;
            case 5:
                return ((RingDrawable) obj).getProgress();
            case 6:
                return ((ContiguousSegmentAnimator) obj).animationFraction;
            case 7:
                return ((DisjointSegmentAnimator) obj).animationFraction;
            case 8:
                return ((SwitchCompat) obj).z;
            case 9:
                View view4 = (View) obj;
                return ViewPropertyUtils.impl.getFloat(view4);
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BoundsHolder holder = (BoundsHolder) obj;
                PointF point = (PointF) obj2;
                holder.left = Math.round(point.x);
                int round = Math.round(point.y);
                holder.top = round;
                // Counts top-left writes; setFrame runs only when the bottom-right count has
                // caught up, so a paired animation updates the view once with both corners. For
                // example, after one top-left and one bottom-right call both counters are 1, so
                // setFrame runs and both reset to 0.
                int i = holder.topLeftCalls + 1;
                holder.topLeftCalls = i;
                if (holder.bottomRightCalls == i) {
                    ViewPropertyUtils.setFrame(holder.view, holder.left, round, holder.right, holder.bottom);
                    holder.topLeftCalls = 0;
                    holder.bottomRightCalls = 0;
                    return;
                }
                return;
            case 1:
                BoundsHolder holder2 = (BoundsHolder) obj;
                PointF newPoint = (PointF) obj2;
                holder2.right = Math.round(newPoint.x);
                int round2 = Math.round(newPoint.y);
                holder2.bottom = round2;
                // Mirrors the top-left case: whichever corner arrives second triggers setFrame and
                // resets both counters.
                int i2 = holder2.bottomRightCalls + 1;
                holder2.bottomRightCalls = i2;
                if (holder2.topLeftCalls == i2) {
                    ViewPropertyUtils.setFrame(holder2.view, holder2.left, holder2.top, holder2.right, round2);
                    holder2.topLeftCalls = 0;
                    holder2.bottomRightCalls = 0;
                    return;
                }
                return;
            case 2:
                View view = (View) obj;
                PointF newTopLeft = (PointF) obj2;
                // Keeps the current left and top and moves the right and bottom edges to the
                // rounded point.
                ViewPropertyUtils.setFrame(view, view.getLeft(), view.getTop(), Math.round(newTopLeft.x), Math.round(newTopLeft.y));
                return;
            case 3:
                View view2 = (View) obj;
                PointF newBottomRight = (PointF) obj2;
                // Keeps the current right and bottom and moves the left and top edges to the
                // rounded point.
                ViewPropertyUtils.setFrame(view2, Math.round(newBottomRight.x), Math.round(newBottomRight.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                View view3 = (View) obj;
                PointF newTopLeft2 = (PointF) obj2;
                int round3 = Math.round(newTopLeft2.x);
                int round4 = Math.round(newTopLeft2.y);
                // Moves the view so its top-left lands on the rounded point and keeps its current
                // size; e.g. a 100 by 50 view moved to (10.4, 20.6) gets the frame 10, 21, 110,
                // 71.
                ViewPropertyUtils.setFrame(view3, round3, round4, view3.getWidth() + round3, view3.getHeight() + round4);
                return;
            case 5:
                RingDrawable ring = (RingDrawable) obj;
                float floatValue = (Float) obj2;
                // Skips the redraw when the progress is unchanged.
                if (ring.progress != floatValue) {
                    ring.progress = floatValue;
                    ring.invalidateSelf();
                    return;
                }
                return;
            case 6:
                ContiguousSegmentAnimator state = (ContiguousSegmentAnimator) obj;
                float floatValue2 = (Float) obj2;
                // Scales the fraction by 333 and truncates, then divides by 667 and clamps to
                // 0..1; e.g. 0.5 gives 166 and a progress of about 0.249.
                int i3 = (int) (floatValue2 * 333.0f);
                state.animationFraction = floatValue2;
                // Assumes segments holds at least three entries; the first always starts at 0 and
                // the third always ends at 1.
                ArrayList arrayList = (ArrayList) state.segments;
                ((IndicatorSegment) arrayList.get(0)).startFraction = 0.0f;
                float p = RangeUtils.clamp(i3 / 667.0f, 0.0f, 1.0f);
                IndicatorSegment firstSegment = (IndicatorSegment) arrayList.get(0);
                float interpolation = state.interpolator.getInterpolation(p);
                firstSegment.endFraction = interpolation;
                ((IndicatorSegment) arrayList.get(1)).startFraction = interpolation;
                IndicatorSegment secondSegment = (IndicatorSegment) arrayList.get(1);
                // The second boundary reads the interpolator at the same progress plus a fixed
                // offset.
                float interpolation2 = state.interpolator.getInterpolation(p + 0.49925038f);
                secondSegment.endFraction = interpolation2;
                ((IndicatorSegment) arrayList.get(2)).startFraction = interpolation2;
                ((IndicatorSegment) arrayList.get(2)).endFraction = 1.0f;
                // When new colours are pending and segment 1 has not reached the end, colours move
                // one segment toward the end and segment 0 takes the colour at colorIndex. The
                // flag is then cleared, so the shift happens once per request.
                if (state.colorsDirty && ((IndicatorSegment) arrayList.get(1)).endFraction < 1.0f) {
                    ((IndicatorSegment) arrayList.get(2)).color = ((IndicatorSegment) arrayList.get(1)).color;
                    ((IndicatorSegment) arrayList.get(1)).color = ((IndicatorSegment) arrayList.get(0)).color;
                    ((IndicatorSegment) arrayList.get(0)).color = state.spec.colors[state.colorIndex];
                    state.colorsDirty = false;
                }
                ((IndicatorDrawable) state.drawable).invalidateSelf();
                return;
            case 7:
                DisjointSegmentAnimator state2 = (DisjointSegmentAnimator) obj;
                float floatValue3 = (Float) obj2;
                // Scales the fraction by 1800 and truncates, e.g. 0.5 gives 900, which is then
                // measured against each edge's delay and duration.
                int i4 = (int) (floatValue3 * 1800.0f);
                state2.animationFraction = floatValue3;
                Interpolator[] interpolators = state2.interpolators;
                ArrayList arrayList2 = (ArrayList) state2.segments;
                int size = arrayList2.size();
                for (int i5 = 0; i5 < size; i5++) {
                    IndicatorSegment segment = (IndicatorSegment) arrayList2.get(i5);
                    int[] delays = DisjointSegmentAnimator.delays;
                    int[] durations = DisjointSegmentAnimator.durations;
                    // Segment i uses table index 2i for its start edge and 2i+1 for its end edge,
                    // each with its own delay, duration and interpolator. The tables therefore
                    // need twice as many entries as there are segments. An edge sits at 0 before
                    // its delay and at 1 once delay plus duration has passed.
                    int startIndex = i5 * 2;
                    float p2 = RangeUtils.clamp((float) (i4 - delays[startIndex]) / durations[startIndex], 0.0f, 1.0f);
                    segment.startFraction = RangeUtils.clamp(interpolators[startIndex].getInterpolation(p2), 0.0f, 1.0f);
                    int endIndex = startIndex + 1;
                    float p3 = RangeUtils.clamp((float) (i4 - delays[endIndex]) / durations[endIndex], 0.0f, 1.0f);
                    segment.endFraction = RangeUtils.clamp(interpolators[endIndex].getInterpolation(p3), 0.0f, 1.0f);
                }
                // Pending colours set one colour on every segment at once, and the flag is then
                // cleared.
                if (state2.colorsDirty) {
                    int count = arrayList2.size();
                    for (int i6 = 0; i6 < count; i6++) {
                        ((IndicatorSegment) arrayList2.get(i6)).color = state2.spec.colors[state2.colorIndex];
                    }
                    state2.colorsDirty = false;
                }
                ((IndicatorDrawable) state2.drawable).invalidateSelf();
                return;
            case 8:
                SwitchCompat switchCompat = (SwitchCompat) obj;
                switchCompat.setThumbPosition((Float) obj2);
                return;
            case 9:
                View view4 = (View) obj;
                float floatValue4 = (Float) obj2;
                ViewPropertyUtils.impl.setFloat(view4, floatValue4);
                return;
            default:
                View view5 = (View) obj;
                Rect newClipBounds = (Rect) obj2;
                view5.setClipBounds(newClipBounds);
                return;
        }
    }
}
