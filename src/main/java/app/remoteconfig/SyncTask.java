package app.remoteconfig;

import androidx.compose.material3.SheetState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ContentClickHandler kind 2; R8 lost the class): the coroutine body that
 * hides the contribution sheet (SheetState.hide). Kind 19 is the only one created.
 */
public final class SyncTask implements Function2 {
    public final SheetState sheetState;
    public final int kind;

    public SyncTask(SheetState sheetState, Continuation completion, int kind) {
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return sheetState.hide((Continuation) continuation);
    }
}
