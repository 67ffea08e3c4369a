package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (SearchResultsUi.showFilterChips, kind 2; missing from the first
 * commit): dismissing the filter sheet hides it.
 */
public final class DismissAction implements Function0 {
    public final MutableState sheetVisible;
    public final int kind;

    public DismissAction(MutableState sheetVisible, int kind) {
        this.sheetVisible = sheetVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        sheetVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
