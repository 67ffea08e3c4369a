/*
 * Holds a search result's title, items, tags and url. The constructor takes further arguments that
 * it does not keep.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class SearchResult {
    public final String title;
    public final ArrayList items;
    public final ArrayList tags;
    public final String url;

    public SearchResult(String title, int firstKind, int secondKind, String subtitle, ArrayList items, ArrayList tags, String extra1, String extra2, String url) {
        // Fields are set only when both kinds are non-zero; a zero in either one reaches throw
        // null, which raises a NullPointerException before any field is assigned.
        if (firstKind != 0) {
            if (secondKind != 0) {
                this.title = title;
                this.items = items;
                this.tags = tags;
                this.url = url;
                return;
            }
            throw null;
        }
        throw null;
    }
}
