/*
 * Adapts two kinds of scrollable state to one index-based interface: kind 0 wraps a
 * ListScrollState, and any other kind wraps a ScreenController of pages. Each method switches on
 * kind and casts source to match, so kind and the source's real type must agree or a
 * ClassCastException follows. Scrolling by pixels goes straight to the delegate handler. Index
 * lookups, offset estimates and jumps to an index are answered from the source's layout info.
 */
package app.remoteconfig;

import java.util.List;

public final class IndexMapper implements ScrollHandler {
    public final int kind;
    public final ScrollAdapter source;
    public final ScrollHandler delegate;

    public IndexMapper(ScrollHandler scrollHandler, ScrollAdapter scrollAdapter, int kind) {
        this.kind = kind;
        this.source = scrollAdapter;
        this.delegate = scrollHandler;
    }

    @Override
    public final float scrollBy(float f) {
        return this.delegate.scrollBy(f);
    }

    /**
     * Returns the first visible item index for lists and the first visible page for pages.
     */
    public final int getFirstIndex() {
        int kind = this.kind;
        ScrollAdapter scrollAdapter = this.source;
        switch (kind) {
            case 0:
                return ((ListScrollState) scrollAdapter).firstVisibleIndex();
            default:
                return ((ScreenController) scrollAdapter).firstVisiblePage;
        }
    }

    /**
     * Returns the index of the last visible item or page; a list with no visible items yields 0.
     */
    public final int getFirstKey() {
        int kind = this.kind;
        ScrollAdapter scrollAdapter = this.source;
        switch (kind) {
            case 0:
                ListItemInfo itemInfo = (ListItemInfo) ListUtils.lastOrNull(((ListScrollState) scrollAdapter).layoutInfo().visibleItems);
                if (itemInfo != null) {
                    return itemInfo.index;
                }
                return 0;
            default:
                return ((PageEntry) ListUtils.last(((ScreenController) scrollAdapter).layoutInfo().visiblePages)).index;
        }
    }

    /**
     * Returns the scroll offset of the first visible item or page within itself, not an index.
     */
    public final int getLastIndex() {
        int kind = this.kind;
        ScrollAdapter scrollAdapter = this.source;
        switch (kind) {
            case 0:
                return ((ListScrollState) scrollAdapter).firstVisibleOffset();
            default:
                return ((ScreenController) scrollAdapter).firstVisiblePageOffset;
        }
    }

    /**
     * Computes the pixel distance to scroll so that index reaches the start of the viewport. A
     * list with no visible items returns 0. A visible index returns that item's layout offset, and
     * any other index is extrapolated from a per-item size.
     */
    public final int indexToOffset(int index) {
        int kind = this.kind;
        ScrollAdapter scrollAdapter = this.source;
        switch (kind) {
            case 0:
                ListScrollState listState = (ListScrollState) scrollAdapter;
                ListLayoutInfo layoutInfo = listState.layoutInfo();
                int result = 0;
                if (!layoutInfo.visibleItems.isEmpty()) {
                    int firstIndex = listState.firstVisibleIndex();
                    // The range runs from the first visible index to the last visible one given by
                    // getFirstKey; inside it the exact offset is looked up, falling back to 0 if
                    // that index is not in the visible items.
                    if (index <= getFirstKey() && firstIndex <= index) {
                        List visibleItems = layoutInfo.visibleItems;
                        int size = visibleItems.size();
                        Object found = null;
                        for (int i = 0; i < size; i++) {
                            Object item = visibleItems.get(i);
                            if (((ListItemInfo) item).index == index) {
                                found = item;
                                break;
                            }
                        }
                        ListItemInfo itemInfo = (ListItemInfo) found;
                        if (itemInfo != null) {
                            result = itemInfo.offset;
                        }
                        return result;
                    }
                    int averageSize = dx8.z(layoutInfo);
                    // Out-of-range indexes step from the first visible item by the size dx8.z
                    // returns. For example, with first visible index 3 scrolled 20 px in and a
                    // size of 100, index 7 gives (7-3)*100-20 = 380.
                    result = (index - listState.firstVisibleIndex()) * averageSize - listState.firstVisibleOffset();
                }
                return result;
            default:
                ScreenController screenController = (ScreenController) scrollAdapter;
                // Pages: (index - currentPage) page sizes minus the current page's fractional
                // offset, rounded, give a distance. That distance plus the current scroll offset
                // is clamped to the min and max scroll offsets, and then the current offset is
                // subtracted again. E.g. page size 500, current page 2 at fraction 0.2 and index 4
                // give 1000-100 = 900 px, less if the clamp hits an end.
                return (int) (ReflectionUtil.coerceIn(IntUtils.roundToInt(((index - screenController.currentPage()) * screenController.pageSizeWithSpacing()) - (screenController.currentPageOffsetFraction() * screenController.pageSizeWithSpacing())) + DensityUtils.scrollOffset(screenController), screenController.minScrollOffset, screenController.maxScrollOffset) - DensityUtils.scrollOffset(screenController));
        }
    }

    public final void scrollTo(int index) {
        int kind = this.kind;
        ScrollAdapter scrollAdapter = this.source;
        switch (kind) {
            case 0:
                ((ListScrollState) scrollAdapter).requestScrollToItem(index);
                return;
            default:
                ScreenController screenController = (ScreenController) scrollAdapter;
                float f = screenController.pageSizeWithSpacing();
                // The page variant passes the index with an offset fraction of 0 and the flag true
                // to scrollToPage; a zero page size skips the division.
                screenController.scrollToPage(f != 0.0f ? 0.0f / f : 0.0f, index, true);
                return;
        }
    }
}
