/*
 * Zero-argument action whose kind picks what it sends to onAction for a search result: kind 0 a
 * location built from the result's coordinates and name, kinds 1 and 2 a k54 wrapping the result,
 * others the value from SearchResultItemKt.a.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.compose.components.SearchResultItemKt;

public final class SearchResultAction implements lj2 {
    public final int kind;
    public final nj2 onAction;
    public final VMSearchData searchData;

    public SearchResultAction(nj2 onAction, VMSearchData searchData, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.searchData = searchData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VMSearchData data = this.searchData;
                // LngLat takes longitude before latitude, both copied from the result's own
                // position.
                this.onAction.invoke(new x64(new LngLat(data.getLngLat().longitude, data.getLngLat().latitude), data.getName(), 12));
                return o48.a;
            case 1:
                this.onAction.invoke(new k54(this.searchData));
                return o48.a;
            case 2:
                this.onAction.invoke(new k54(this.searchData));
                return o48.a;
            default:
                return SearchResultItemKt.a(this.onAction, this.searchData);
        }
    }
}
