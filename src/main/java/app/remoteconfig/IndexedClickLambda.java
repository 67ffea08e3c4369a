package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost the lambda class: ComposeBlock2 case 5, kind 1, the rows of
 * ContributeUi.ReportField's suggestion menu): a row's remembered click, which hands the row's index to
 * the select callback and closes the menu (the menu's expanded state, which the caller passes).
 */
public final class IndexedClickLambda implements Function0 {
    public final int index;
    public final int kind;
    public final Function1 onSelect;
    public final Object expanded;

    public IndexedClickLambda(int index, int kind, Function1 onSelect, Object expanded) {
        this.index = index;
        this.kind = kind;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(Integer.valueOf(index));
        ((MutableState) expanded).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
