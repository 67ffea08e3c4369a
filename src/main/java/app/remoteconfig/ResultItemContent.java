package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (R8 lost the composable lambda): one row of the offline region catalog's
 * search results (ContentClickHandler kind 3 hands it to the list's items): the result's name with
 * the query in bold and its subtitle; a tap opens an item with children (onItemAction, the
 * catalog's LambdaDispatcher2 kind 8) or hands a region to onItemClick (the download click).
 */
public final class ResultItemContent implements Function4 {
    public final List results;
    public final RegionSearchResult result;
    public final Function1 onItemClick;
    public final Function1 onItemAction;
    public final MapInitUiState regionState;
    public final int kind;

    public ResultItemContent(List results, RegionSearchResult result, Function1 onItemClick, Function1 onItemAction,
            MapInitUiState regionState, int kind) {
        this.results = results;
        this.result = result;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.regionState = regionState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ((LazyItemScope) itemScope).getClass();
        ListItem item = (ListItem) results.get((Integer) index);
        RegionSearchRows.resultRow(item, result, onItemClick, onItemAction, regionState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
