/*
 * Restart lambda that reruns SearchResultsUi.showSortOptions with the list, state, callbacks,
 * parent invoker, modifier and enabled flag captured at construction. Both index values lead to
 * the same call, so index does not change the outcome.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeInvoker implements Function2 {
    public final int index;
    public final List items;
    public final StateHolder stateHolder;
    public final CallbackList callbacks;
    public final Function2 parentInvoker;
    public final Modifier sizing;
    public final boolean enabled;
    public final int flagsValue;
    public final int lastFlag;

    /**
     * The last int becomes index, while the first two become flagsValue and lastFlag.
     */
    public RecomposeInvoker(List list, StateHolder stateHolder, CallbackList callbackList, Function2 suspendFunction2, Modifier modifier4, boolean z, int i, int i2, int i3) {
        this.index = i3;
        this.items = list;
        this.stateHolder = stateHolder;
        this.callbacks = callbackList;
        this.parentInvoker = suspendFunction2;
        this.sizing = modifier4;
        this.enabled = z;
        this.flagsValue = i;
        this.lastFlag = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the stored flags is set before ComposeUtils.updateChangedFlags so the
                // rerun counts as forced, and lastFlag is passed on unchanged.
                SearchResultsUi.showSortOptions(this.items, this.stateHolder, this.callbacks, this.parentInvoker, this.sizing, this.enabled, composer, ComposeUtils.updateChangedFlags(this.flagsValue | 1), this.lastFlag);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchResultsUi.showSortOptions(this.items, this.stateHolder, this.callbacks, this.parentInvoker, this.sizing, this.enabled, composer2, ComposeUtils.updateChangedFlags(this.flagsValue | 1), this.lastFlag);
                break;
        }
        return Unit.INSTANCE;
    }
}
