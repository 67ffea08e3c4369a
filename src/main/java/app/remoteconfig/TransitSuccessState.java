/*
 * Immutable route state that holds the transit journeys, the index of the chosen one, and two
 * flags for navigating and for confirming the end. The static copy changes fields while always
 * reusing the same journey list. equals and hashCode cover all four fields.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TransitSuccessState extends RouteState2 {
    public final boolean confirmEnd;
    public final List journeys;
    public final boolean navigating;
    public final int selectedIndex;

    public TransitSuccessState(List list, int flags) {
        // The flags only decide navigating, which is true when bit 4 is clear: flags 0 gives true
        // and flags 4 gives false. selectedIndex starts at 0 and confirmEnd at false.
        this(list, 0, (flags & 4) == 0, false);
    }

    public TransitSuccessState(List journeys, int selectedIndex, boolean navigating, boolean confirmEnd) {
        journeys.getClass();
        this.journeys = journeys;
        this.selectedIndex = selectedIndex;
        this.navigating = navigating;
        this.confirmEnd = confirmEnd;
    }

    /**
     * Bit 2 keeps the old selectedIndex, bit 4 the old navigating and bit 8 the old confirmEnd;
     * any other field takes the passed value. For example, flags 10 keeps the index and confirmEnd
     * but takes the new navigating.
     */
    public static TransitSuccessState copy(TransitSuccessState state, int selectedIndex, boolean navigating, boolean confirmEnd, int flags) {
        List list = state.journeys;
        if ((flags & 2) != 0) {
            selectedIndex = state.selectedIndex;
        }
        if ((flags & 4) != 0) {
            navigating = state.navigating;
        }
        if ((flags & 8) != 0) {
            confirmEnd = state.confirmEnd;
        }
        list.getClass();
        return new TransitSuccessState(list, selectedIndex, navigating, confirmEnd);
    }

    public final TransitJourney getSelectedJourney() {
        List list = this.journeys;
        // The index is clamped into 0..lastIndex, so selectedIndex 5 with 3 journeys returns
        // journeys[2] and -1 returns journeys[0]. An empty list gives lastIndex -1, which makes
        // the range invalid, so coerceIn throws.
        return (TransitJourney) list.get(RangesKt.coerceIn(this.selectedIndex, 0, CollectionsKt.getLastIndex(list)));
    }

    public final int hashCode() {
        return Boolean.hashCode(this.confirmEnd) + BitHashing.hashBooleanCombine(CodeUtils2.hashIntCombine(this.selectedIndex, this.journeys.hashCode() * 31, 31), 31, this.navigating);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitSuccessState)) {
            return false;
        }
        TransitSuccessState transitSuccessState = (TransitSuccessState) obj;
        return Intrinsics.areEqual(this.journeys, transitSuccessState.journeys) && this.selectedIndex == transitSuccessState.selectedIndex && this.navigating == transitSuccessState.navigating && this.confirmEnd == transitSuccessState.confirmEnd;
    }

    public final String toString() {
        return "OnTransitSuccess(journeys=" + this.journeys + ", selectedIndex=" + this.selectedIndex + ", navigating=" + this.navigating + ", confirmEnd=" + this.confirmEnd + ")";
    }
}
