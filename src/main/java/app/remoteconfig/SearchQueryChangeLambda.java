package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (R8 lost the lambda class): the offline region catalog's search bar
 * callback (OfflineMapsKt.showRegionCatalog makes it as {@code new SearchQueryChangeLambda(16, searchQuery)}
 * and hands it to SurfaceComposables.renderSearchBar, whose clear action, SearchActionLambda, runs
 * it): the query is cleared, so the catalog shows its browse view again.
 */
public final class SearchQueryChangeLambda implements Function0 {
    public final int kind;
    public final SearchQueryState searchQuery;

    public SearchQueryChangeLambda(int kind, SearchQueryState searchQuery) {
        this.kind = kind;
        this.searchQuery = searchQuery;
    }

    @Override
    public Object invoke() {
        searchQuery.getQueryState().setValue("");
        return Unit.INSTANCE;
    }
}
