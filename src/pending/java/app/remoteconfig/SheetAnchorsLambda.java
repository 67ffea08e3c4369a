/*
 * Anchor builder for a bottom sheet: it always anchors Hidden at peekHeight, adds
 * PartiallyExpanded when the sheet state lists it and the size test passes, and adds Expanded
 * whenever offset is non-zero.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetAnchorsLambda implements Function1 {
    public final float offset;
    public final float peekHeight;
    public final SyncWorker sheetState;

    public SheetAnchorsLambda(float peekHeight, SyncWorker sheetState, float offset) {
        this.peekHeight = peekHeight;
        this.sheetState = sheetState;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        SheetBuilder sheetAnchors = (SheetBuilder) obj;
        sheetAnchors.anchor(SheetAnchorValue.Hidden, this.peekHeight);
        if (this.sheetState.anchorValues.contains(SheetAnchorValue.PartiallyExpanded)) {
            boolean contentSized = this.sheetState.contentSized;
            float height = this.peekHeight;
            // With peekHeight 1000, a contentSized sheet with offset 300 anchors at 700; a sheet
            // that is not contentSized needs an offset above 500 and then anchors at 500.
            if (contentSized || this.offset > height / 2.0f) {
                sheetAnchors.anchor(SheetAnchorValue.PartiallyExpanded, height - (contentSized ? Math.min(height / 2.0f, this.offset) : height / 2.0f));
            }
        }
        if (this.offset != 0.0f) {
            // Clamped at 0: offset 1200 with peekHeight 1000 gives 0.
            sheetAnchors.anchor(SheetAnchorValue.Expanded, Math.max(0.0f, this.peekHeight - this.offset));
        }
        return Unit.INSTANCE;
    }
}
