/*
 * Packs several fixed measure policies into one class that chooses its behaviour from the kind
 * given at construction. Every call to measure measures the children against the incoming
 * constraints j through LayoutConstraints helpers. The size it reports comes from one of three
 * sources: the largest child sides, the minimum or maximum constraints, or an equal split of the
 * width. Each branch picks its own placement object, and every layout gets an empty map of
 * alignment lines.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * One class holding several fixed measure policies picked by kind; the named constants cover kinds
 * 0 to 7 and any other kind uses the default branch.
 */
public final class MeasurePolicies extends PackedMeasurePolicy {
    public static final MeasurePolicies MaxHorizontal = new MeasurePolicies(0);
    public static final MeasurePolicies MaxVertical = new MeasurePolicies(1);
    public static final MeasurePolicies MinHorizontal = new MeasurePolicies(2);
    public static final MeasurePolicies MinVertical = new MeasurePolicies(3);
    public static final MeasurePolicies MaxSizeBox = new MeasurePolicies(4);
    public static final MeasurePolicies FixedWidth = new MeasurePolicies(5);
    public static final MeasurePolicies FixedHeight = new MeasurePolicies(6);
    public static final MeasurePolicies WrapContent = new MeasurePolicies(7);
    /**
     * One shared placement used by kind 4, so that branch allocates nothing per measure.
     */
    public static final EmptyPlacement Empty = new EmptyPlacement(1);
    /**
     * Fixed for the lifetime of the instance, so one instance always gives the same layout rule.
     */
    public final int kind;

    public MeasurePolicies(int i) {
        this.kind = i;
    }

    @Override
    public final MeasureResult measure(MeasureScope lazyLayoutScope, List list, long j) {
        int kind = this.kind;
        // Empty alignment-line map passed to every layout call below.
        Map arrangement2 = MapsKt.emptyMap();
        switch (kind) {
            // Width and height are maxima taken independently. Children of 40 by 10 and 20 by 30
            // give a layout of 40 by 30.
            case 0: {
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                int maxWidth = 0;
                int maxHeight = 0;
                for (int i = 0; i < size; i++) {
                    Placeable placeable = LayoutConstraints.measure((Measurable) list.get(i), j);
                    maxWidth = Math.max(maxWidth, placeable.getWidth());
                    maxHeight = Math.max(maxHeight, placeable.getHeight());
                    arrayList.add(placeable);
                }
                // With no children the size falls back to the minimum constraints instead of 0 by
                // 0.
                if (list.isEmpty()) {
                    maxWidth = LayoutConstraints.minWidth(j);
                    maxHeight = LayoutConstraints.minHeight(j);
                }
                return lazyLayoutScope.layout(maxWidth, maxHeight, arrangement2, new ListPlacement(0, arrayList));
            }
            // Uses the same maxima as kind 0, but an empty list yields 0 by 0 with no placement
            // instead of the minimum constraints.
            case 1: {
                int size = list.size();
                MeasureResult result;
                if (size != 0) {
                    // A single child is placed directly, skipping the list allocation.
                    if (size != 1) {
                        ArrayList arrayList = new ArrayList<>(list.size());
                        int size1 = list.size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        for (int i = 0; i < size1; i++) {
                            Placeable placeable = LayoutConstraints.measure((Measurable) list.get(i), j);
                            maxWidth = Math.max(maxWidth, placeable.getWidth());
                            maxHeight = Math.max(maxHeight, placeable.getHeight());
                            arrayList.add(placeable);
                        }
                        result = lazyLayoutScope.layout(maxWidth, maxHeight, arrangement2, new PlaceAllAction(0, arrayList));
                    } else {
                        Placeable placeable = LayoutConstraints.measure((Measurable) list.get(0), j);
                        result = lazyLayoutScope.layout(placeable.getWidth(), placeable.getHeight(), arrangement2, new SinglePlacement(0, placeable));
                    }
                } else {
                    result = lazyLayoutScope.layout(0, 0, arrangement2, NoPlacement.INSTANCE);
                }
                return result;
            }
            case 2: {
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(LayoutConstraints.measure((Measurable) list.get(i), j));
                }
                // Children are measured but the layout always takes the maximum constraints.
                return lazyLayoutScope.layout(LayoutConstraints.maxWidth(j), LayoutConstraints.maxHeight(j), arrangement2, new ListPlacement(1, arrayList));
            }
            // No child is measured; the layout takes the minimum constraints.
            case 3:
                return lazyLayoutScope.layout(LayoutConstraints.minWidth(j), LayoutConstraints.minHeight(j), arrangement2, new PlacementLambda(9));
            // No child is measured; the layout fills the maximum constraints.
            case 4:
                return lazyLayoutScope.layout(LayoutConstraints.maxWidth(j), LayoutConstraints.maxHeight(j), arrangement2, Empty);
            // Same size rule as kind 3, but with a different placement object.
            case 5:
                return lazyLayoutScope.layout(LayoutConstraints.minWidth(j), LayoutConstraints.minHeight(j), arrangement2, new EmptyPlacement(24));
            // Computes the maxima like kind 0 but has no empty fallback, so an empty list gives 0
            // by 0.
            case 6: {
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                int maxWidth = 0;
                int maxHeight = 0;
                for (int i = 0; i < size; i++) {
                    Placeable placeable = LayoutConstraints.measure((Measurable) list.get(i), j);
                    maxWidth = Math.max(maxWidth, placeable.getWidth());
                    maxHeight = Math.max(maxHeight, placeable.getHeight());
                    arrayList.add(placeable);
                }
                return lazyLayoutScope.layout(maxWidth, maxHeight, arrangement2, new ListPlacement(5, arrayList));
            }
            case 7:
                // An unbounded side gets size 0 instead of the infinite maximum.
                return lazyLayoutScope.layout(LayoutConstraints.hasBoundedWidth(j) ? LayoutConstraints.maxWidth(j) : 0, LayoutConstraints.hasBoundedHeight(j) ? LayoutConstraints.maxHeight(j) : 0, arrangement2, new Lambda(28));
            // Splits the width among children and gives all of them one common height.
            default: {
                // Width is always the maximum constraint. Height starts at the minimum and may
                // grow in the fixed-width path.
                int width = LayoutConstraints.maxWidth(j);
                int height = LayoutConstraints.minHeight(j);
                int size = list.size();
                MeasureResult result;
                // An empty list still reports the full width and the minimum height.
                if (size < 1) {
                    result = lazyLayoutScope.layout(width, height, arrangement2, new EmptyPlacement(2));
                } else {
                    ArrayList arrayList;
                    // Without a fixed width each child is measured at the minimum height with any
                    // width.
                    if (!LayoutConstraints.hasFixedWidth(j)) {
                        arrayList = new ArrayList<>(list.size());
                        int size1 = list.size();
                        for (int i = 0; i < size1; i++) {
                            Measurable measurable = (Measurable) list.get(i);
                            if (height < 0) {
                                Checks.illegalArgument("height must be >= 0");
                            }
                            // Constrain keeps the child's fixed height and open width inside the
                            // limits of j.
                            arrayList.add(LayoutConstraints.measure(measurable, LayoutConstraints.constrain(j, LayoutConstraints.create(0, Integer.MAX_VALUE, height, height))));
                        }
                    } else {
                        // Integer split: width 100 with 3 children gives 33 each and leaves 1
                        // unused.
                        int childWidth = width / size;
                        int size1 = list.size();
                        for (int i = 0; i < size1; i++) {
                            // Asks how tall the child needs to be at its share of the width,
                            // before any child is actually measured.
                            int childHeight = ((Measurable) list.get(i)).maxIntrinsicHeight(childWidth);
                            // Height grows to the tallest child intrinsic height but never above
                            // the maximum constraint.
                            if (height < childHeight) {
                                int maxHeight = LayoutConstraints.maxHeight(j);
                                if (childHeight > maxHeight) {
                                    childHeight = maxHeight;
                                }
                                height = childHeight;
                            }
                        }
                        // The second pass runs only after the final height is known, so every
                        // child is measured at the same height. With a minimum of 10, intrinsic
                        // heights of 12 and 25, and a maximum of 20, every child gets height 20.
                        arrayList = new ArrayList<>(list.size());
                        int size2 = list.size();
                        for (int i = 0; i < size2; i++) {
                            Measurable measurable = (Measurable) list.get(i);
                            // Both values must be non-negative before the fixed constraints are
                            // built.
                            if (((childWidth >= 0 ? 1 : 0) & (height >= 0 ? 1 : 0)) == 0) {
                                Checks.illegalArgument("width and height must be >= 0");
                            }
                            // Each child gets an exact width and an exact height, clamped into j.
                            arrayList.add(LayoutConstraints.measure(measurable, LayoutConstraints.constrain(j, LayoutConstraints.create(childWidth, childWidth, height, height))));
                        }
                    }
                    // The full width is reported even when the integer split leaves part of it
                    // unused.
                    result = lazyLayoutScope.layout(width, height, arrangement2, new ListPlacement(2, arrayList));
                }
                return result;
            }
        }
    }
}
