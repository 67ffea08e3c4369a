package app.remoteconfig;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ContentClickHandler kind 2; R8 lost the class): when the sheet's hide job
 * ends, a sheet no longer visible is marked not shown, which takes it out of the composition. Kind 0 is
 * the only one created.
 */
public final class SyncListener implements Function1 {
    public final SheetState sheetState;
    public final MutableState shownState;
    public final int kind;

    public SyncListener(SheetState sheetState, MutableState shownState, int kind) {
        this.sheetState = sheetState;
        this.shownState = shownState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        if (!sheetState.isVisible()) {
            shownState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
