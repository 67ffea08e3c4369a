/*
 * Computes the anchor offsets of a bottom sheet and adds each one to the Observer2 it is given.
 * Hidden sits at the layout height, PartiallyExpanded at the layout height minus the peek height,
 * and Expanded at the layout height minus the sheet height. For layout 800, peek 200, sheet 600
 * with PartiallyExpanded in the state set and Hidden not, it adds partial at 600 and expanded at
 * 200.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetAnchorUpdater implements Function1 {
    public final float sheetHeight;
    public final float peekHeight;
    public final SyncWorker sheetState;
    public final float layoutHeight;

    public SheetAnchorUpdater(float sheetHeight, float peekHeight, SyncWorker sheetState, float layoutHeight) {
        this.sheetHeight = sheetHeight;
        this.peekHeight = peekHeight;
        this.sheetState = sheetState;
        this.layoutHeight = layoutHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        Observer2 observer2 = (Observer2) obj;
        SheetPosition hidden = SheetPosition.Hidden;
        float peek = this.peekHeight;
        float sheet = this.sheetHeight;
        SyncWorker syncWorker = this.sheetState;
        // Hidden is kept when either height is zero, even if the state set lacks Hidden.
        boolean hasHidden = sheet == 0.0f || peek == 0.0f || syncWorker.stateSet.contains(hidden);
        boolean noAnchors = syncWorker.anchorState.anchors().count == 0;
        SheetPosition current = syncWorker.currentState();
        SheetPosition partial = SheetPosition.PartiallyExpanded;
        boolean pendingPartial = current == partial && ((ObservableValue) syncWorker.anchorState.currentValue).getValue() == null;
        // A zero peek still allows a partial anchor while no anchors exist yet or the sheet is
        // partially expanded with no current value.
        boolean emptyPeek = peek == 0.0f && (noAnchors || pendingPartial);
        boolean hasPartial = syncWorker.stateSet.contains(partial) && (peek > 0.0f || emptyPeek) && peek != sheet;
        boolean hasExpanded = sheet > 0.0f;
        // With no anchor possible, Logger3.fail runs and invoke returns null instead of Unit.
        if (!hasHidden && !hasPartial && !hasExpanded) {
            Logger3.fail("BottomSheetScaffold: Require at least 1 anchor to be initialized");
            return null;
        }
        float layout = this.layoutHeight;
        if (hasPartial) {
            observer2.add(partial, layout - peek);
        }
        if (hasHidden) {
            observer2.add(hidden, layout);
        }
        if (hasExpanded) {
            observer2.add(SheetPosition.Expanded, layout - sheet);
        }
        return Unit.INSTANCE;
    }
}
