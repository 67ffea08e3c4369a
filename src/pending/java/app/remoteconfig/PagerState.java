/*
 * Adapts a ScreenController's item list and layout info to PagerProvider queries. From these it
 * computes the target page, the items per view and the remaining count.
 */
package app.remoteconfig;

public final class PagerState implements PagerProvider {
    public final ScreenController pager;
    public final int offset;

    public PagerState(ScreenController screenController, int i) {
        this.pager = screenController;
        this.offset = i;
    }

    @Override
    public final int getPageCount() {
        return this.pager.getItemCount();
    }

    @Override
    public final int getTargetPage() {
        ScreenController screenController = this.pager;
        // Adds the offset to the first visible item's index and caps the result at the last item:
        // first index 3, offset 2 and 4 items give min(3, 5) = 3.
        return Math.min(screenController.getItemCount() - 1, ((LayoutItem2) ListUtils.first(screenController.getLayoutInfo().items)).index + this.offset);
    }

    @Override
    public final int getPageSize() {
        ScreenController screenController = this.pager;
        if (screenController.getLayoutInfo().items.size() == 0) {
            return 0;
        }
        int totalSize = CollectionUtils.totalSize(screenController.getLayoutInfo());
        int size = screenController.getLayoutInfo().spacing + screenController.getLayoutInfo().itemSize;
        if (size == 0) {
            return 1;
        }
        // Counts whole items that fit the total size, at least 1: total 1000, item 280 and spacing
        // 20 give 1000 / 300 = 3.
        int i = totalSize / size;
        if (i < 1) {
            return 1;
        }
        return i;
    }

    @Override
    public final boolean hasPages() {
        return !this.pager.getLayoutInfo().items.isEmpty();
    }

    @Override
    public final int getRemainingPages() {
        // Never negative: an offset larger than totalCount yields 0.
        return Math.max(0, this.pager.totalCount - this.offset);
    }
}
