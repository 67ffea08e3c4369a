package app.remoteconfig;

import com.lanvenor.nenativemap.search.Search;

import java.util.List;

/**
 * Written from its callers (SearchSheetKt): the state the search sheet is shown with. The sheet
 * builds its autocomplete config from {@link #search}, syncs {@link #query} into the view model,
 * treats a {@link #mode} that is a RouteSheetMode as route editing, picks its page by
 * {@link #pageId} and lists {@link #primaryItems} and (while no route points are set)
 * {@link #secondaryItems} on the suggestion page.
 */
public final class SearchSuggestionLoader {
    public final Search search;
    public final String query;
    public final Object mode;
    public final int pageId;
    public final List primaryItems;
    public final List secondaryItems;

    public SearchSuggestionLoader(Search search, String query, Object mode, int pageId, List primaryItems,
            List secondaryItems) {
        this.search = search;
        this.query = query;
        this.mode = mode;
        this.pageId = pageId;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }
}
