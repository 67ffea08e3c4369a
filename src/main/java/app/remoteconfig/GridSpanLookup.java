/*
 * Maps each grid position to a span index by cycling through the columns, with every item one span
 * wide.
 */
package app.remoteconfig;

public final class GridSpanLookup extends SpanIndexLookup {
    @Override
    public final int getSpanIndex(int position, int spanCount) {
        // Cycles through the columns: with 3 spans, positions 0, 1, 2, 3 land on indices 0, 1, 2,
        // 0.
        return position % spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
