/*
 * Callback that takes a cause and runs the stored action only if the stored sheet state reports
 * that the sheet is not visible. A kind code selects a switch branch, but every branch, including
 * the default, makes the same check and call. Kind 0 to 5 and any other value therefore behave the
 * same. The cause is cast to Throwable and not used further, so a non-null argument of another
 * type fails the cast. The result is always Unit.
 */
package app.remoteconfig;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function1 {

    /**
     * Branch selector; it does not change behaviour because all branches are identical.
     */
    public final int kind;

    public final SheetState sheetState;
    /**
     * Action run at most once per invoke, and only while the sheet is hidden.
     */
    public final Function0 callback;

    public ConditionalInvoker(SheetState sheetState, Function0 callback, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object cause) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SheetState sheetState = this.sheetState;
                Throwable error = (Throwable) cause;
                // Visibility is read on each call, not at construction, so repeated calls follow
                // the sheet's current state.
                if (!sheetState.isVisible()) this.callback.invoke();
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) cause;
                SheetState sheetState = this.sheetState;
                if (!sheetState.isVisible()) this.callback.invoke();
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) cause;
                SheetState sheetState = this.sheetState;
                if (!sheetState.isVisible()) this.callback.invoke();
                return unit;
            }
            case 3: {
                Throwable error = (Throwable) cause;
                SheetState sheetState = this.sheetState;
                if (!sheetState.isVisible()) this.callback.invoke();
                return unit;
            }
            case 4: {
                Throwable error = (Throwable) cause;
                SheetState sheetState = this.sheetState;
                if (!sheetState.isVisible()) this.callback.invoke();
                return unit;
            }
            case 5: {
                Throwable error = (Throwable) cause;
                SheetState sheetState = this.sheetState;
                if (!sheetState.isVisible()) this.callback.invoke();
                return unit;
            }
            default: {
                Throwable error = (Throwable) cause;
                SheetState sheetState = this.sheetState;
                if (!sheetState.isVisible()) this.callback.invoke();
                return unit;
            }
        }
    }
}
