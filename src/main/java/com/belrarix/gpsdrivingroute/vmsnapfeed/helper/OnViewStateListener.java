/*
 * Callback through which feed views ask the host to change the feed view state, open a filtered
 * list or open the filter selector.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.helper;

import com.belrarix.gpsdrivingroute.activity.SnapFeedActivity;

public interface OnViewStateListener {
    void onViewStateChanged(SnapFeedActivity.FeedViewState feedViewState);
    void onOpenFeedFilteredList(String filterId, String filterValue, String isFilterTitle);

    void onOpenFeedFilterSelector();
}
