package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (SearchResultsUi.showFilterChips' filter sheet; missing from the first
 * commit): the sheet's apply hands the chosen sort order and distance filter on to the chips'
 * onChange and hides the sheet.
 */
public final class FilterApply implements Function2 {
    public final Function2 onChange;
    public final MutableState sheetVisible;

    public FilterApply(Function2 onChange, MutableState sheetVisible) {
        this.onChange = onChange;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke(Object sortOrder, Object distanceFilter) {
        onChange.invoke(sortOrder, distanceFilter);
        sheetVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
