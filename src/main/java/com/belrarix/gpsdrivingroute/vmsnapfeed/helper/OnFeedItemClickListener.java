/*
 * Callback that reports a click on a feed item view together with its position.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.helper;

import android.view.View;

public interface OnFeedItemClickListener {
    void onFeedItemClick(View v, int position);
}
