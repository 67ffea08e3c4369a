package com.ne.services.android.navigation.testapp.demo.model;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span lookup for the category grid, deciding how many columns each row takes.
 */
public final class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final POIFragmentChildCategoryAdapter adapter;

    public CategorySpanSizeLookup(POIFragmentChildCategoryAdapter channelListAdapter) {
        super();
        this.adapter = channelListAdapter;
    }

    // Category items take one span; headers and dividers fill the whole row.
    @Override
    public int getSpanSize(int position) {
        // Example: with spanCount 4, an item takes 1 column, while a header or divider takes all
        // 4.
        return adapter.getItemViewType(position) == 1 ? 1 : adapter.spanCount;
    }
}
