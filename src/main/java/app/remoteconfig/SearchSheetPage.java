package app.remoteconfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Written from its callers (SearchSheetKt): the pages of the main map's search sheet. The sheet
 * picks the page whose {@link #id} equals the loader's pageId and falls back to {@link #Main}.
 * Ordinal 0 shows the recent/nearby tabs, 1 the suggestion list, 2 the pick-on-map page.
 * Only Main's name is shown by the code; the names of the other two entries are not known, so
 * they stand here as UNKNOWN_2ND_ENTRY and UNKNOWN_3RD_ENTRY. No caller shows the id values,
 * so each page's id is its position.
 */
public enum SearchSheetPage {
    Main(0),
    /** Name unknown: the page that shows the suggestion lists. */
    UNKNOWN_2ND_ENTRY(1),
    /** Name unknown: the page that picks a point on the map. */
    UNKNOWN_3RD_ENTRY(2);

    public static final Companion Companion = new Companion();
    public static final List<SearchSheetPage> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int id;

    SearchSheetPage(int id) {
        this.id = id;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
