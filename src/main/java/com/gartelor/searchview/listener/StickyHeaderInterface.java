/*
 * Supplies HeaderDecoration with header positions, header layouts and binding, so it can draw a
 * pinned section header.
 */
package com.gartelor.searchview.listener;

import android.view.View;

public interface StickyHeaderInterface {

    int getHeaderPositionForItem(int itemPosition);

    int getHeaderLayout(int headerPosition);

    void bindHeaderData(View header, int headerPosition);

    boolean isHeader(int itemPosition);
}
