package app.remoteconfig;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (R8 lost the composable lambda): the row that the offline region catalog's
 * search results show when nothing matches the query (ContentClickHandler kind 3 adds it as the
 * list's "empty" item): "Nothing found" (RegionSearchRows.emptyRow).
 */
public final class EmptyContent implements Function3 {
    public final Context context;
    public final SearchQueryState searchQuery;
    public final MapInitUiState regionState;
    public final int kind;

    public EmptyContent(Context context, SearchQueryState searchQuery, MapInitUiState regionState, int kind) {
        this.context = context;
        this.searchQuery = searchQuery;
        this.regionState = regionState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        ((LazyItemScope) itemScope).getClass();
        RegionSearchRows.emptyRow((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
