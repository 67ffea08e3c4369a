/*
 * Places measured lazy items into a LayoutRunner. Variant 0 treats every item as a
 * LazyGridMeasuredItem, any other variant as a LazyMeasuredItem2. Both place
 * extraListenerPlaceables first and extraListeners second, each with the same
 * hasSpecifiedAnimations flag, between setting and clearing isChildrenModificationRunning, and
 * then read the state.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerDispatcher implements Function1 {
    /**
     * 0 selects grid items; an item of the other type makes its cast throw ClassCastException.
     */
    public final int variant;
    public final MutableState state;
    public final ArrayList extraListenerPlaceables;
    public final List extraListeners;
    public final boolean hasSpecifiedAnimations;

    public ListenerDispatcher(MutableState mutableState, ArrayList arrayList, List list, boolean z, int i) {
        this.variant = i;
        this.state = mutableState;
        this.extraListenerPlaceables = arrayList;
        this.extraListeners = list;
        this.hasSpecifiedAnimations = z;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The argument must be a LayoutRunner, or this cast throws.
        LayoutRunner layoutRunner = (LayoutRunner) obj;
        switch (i) {
            case 0:
                // The flag is true only while children are placed and is cleared before the state
                // read.
                layoutRunner.isChildrenModificationRunning = true;
                ArrayList arrayList = this.extraListenerPlaceables;
                boolean z = this.hasSpecifiedAnimations;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ((LazyGridMeasuredItem) arrayList.get(i2)).placeChildren(layoutRunner, z);
                }
                List list = this.extraListeners;
                boolean z2 = this.hasSpecifiedAnimations;
                int size2 = list.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    ((LazyGridMeasuredItem) list.get(i3)).placeChildren(layoutRunner, z2);
                }
                layoutRunner.isChildrenModificationRunning = false;
                // The value is discarded; reading a MutableState records the read with the current
                // snapshot observer, if one is active.
                this.state.getValue();
                return Unit.INSTANCE;
            default:
                // Same steps as variant 0, with LazyMeasuredItem2 items.
                layoutRunner.isChildrenModificationRunning = true;
                ArrayList arrayList2 = this.extraListenerPlaceables;
                boolean z3 = this.hasSpecifiedAnimations;
                int size3 = arrayList2.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    ((LazyMeasuredItem2) arrayList2.get(i4)).placeChildren(layoutRunner, z3);
                }
                List list2 = this.extraListeners;
                boolean z4 = this.hasSpecifiedAnimations;
                int size4 = list2.size();
                for (int i5 = 0; i5 < size4; i5++) {
                    ((LazyMeasuredItem2) list2.get(i5)).placeChildren(layoutRunner, z4);
                }
                layoutRunner.isChildrenModificationRunning = false;
                this.state.getValue();
                return Unit.INSTANCE;
        }
    }
}
