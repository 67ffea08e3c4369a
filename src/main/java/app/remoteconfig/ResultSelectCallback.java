package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): SearchSheetKt.SearchSheet's result
 * click (kind 21). It only stores the picked result in the pending-selection state; the effect
 * keyed on that state then acts on it outside the click handler.
 */
public final class ResultSelectCallback implements Function1 {
    public final int kind;
    public final VMAutocompleteViewModel model;
    public final MutableState pendingSelection;

    public ResultSelectCallback(int kind, VMAutocompleteViewModel model, Object pendingSelection) {
        this.kind = kind;
        this.model = model;
        this.pendingSelection = (MutableState) pendingSelection;
    }

    @Override
    public Object invoke(Object result) {
        pendingSelection.setValue(result);
        return Unit.INSTANCE;
    }
}
