/*
 * Function with three behaviours, chosen by kind, that share three untyped slots. Kinds 0 and 1
 * map a visibility state to a float: a size for kind 0, an offset for kind 1. Any other kind
 * ignores its argument and returns a CleanupTask built from the three slots.
 */
package app.remoteconfig;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class SelectorFunction extends BaseFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SelectorFunction(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        Float valueOf;
        int kind = this.kind;
        // f starts at 1 so the visible case and the entering fallback can use it unchanged.
        float f = 1.0f;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Entering uses the first holder, the visible state stays at 1, exiting uses the second holder.
                switch (((VisibilityState) obj).ordinal()) {
                    case 0:
                        SizeSpec sizeSpec = ((ContainerHolder) first).data.sizeSpec;
                        // A missing size spec on entering falls back to 1, not to the third slot's
                        // default.
                        valueOf = Float.valueOf(sizeSpec != null ? sizeSpec.value : 1.0f);
                        break;
                    case 1:
                        valueOf = Float.valueOf(f);
                        break;
                    case 2:
                        SizeSpec sizeSpec2 = ((StyleHolder) second).data.sizeSpec;
                        if (sizeSpec2 != null) {
                            f = sizeSpec2.value;
                        } else {
                            // A missing size spec on exiting falls back to the metrics default;
                            // for example, no spec and a defaultSize of 0.8 yields 0.8.
                            f = ((MetricsSource) third).defaultSize;
                        }
                        valueOf = Float.valueOf(f);
                        break;
                    default:
                        // Any ordinal other than 0, 1 or 2 is treated as impossible.
                        ErrorHelper.unreachable();
                        return null;
                }
                break;
            case 1:
                // Same mapping as kind 0, but over offset specs, with defaultOffset as the exiting
                // fallback.
                switch (((VisibilityState) obj).ordinal()) {
                    case 0:
                        OffsetSpec offsetSpec = ((ContainerHolder) first).data.offsetSpec;
                        valueOf = Float.valueOf(offsetSpec != null ? offsetSpec.value : 1.0f);
                        break;
                    case 1:
                        valueOf = Float.valueOf(f);
                        break;
                    case 2:
                        OffsetSpec offsetSpec2 = ((StyleHolder) second).data.offsetSpec;
                        if (offsetSpec2 != null) {
                            f = offsetSpec2.value;
                        } else {
                            f = ((MetricsSource) third).defaultOffset;
                        }
                        valueOf = Float.valueOf(f);
                        break;
                    default:
                        ErrorHelper.unreachable();
                        return null;
                }
                break;
            default:
                // The argument is cast to Continuation but not used any further.
                Continuation coroutineContinuation = (Continuation) obj;
                // Here the slots take other types than in kinds 0 and 1: first is a
                // SnapshotStateList and third a Holder.
                return new CleanupTask((SnapshotStateList) first, second, (Holder) third, 0);
        }
        return valueOf;
    }
}
