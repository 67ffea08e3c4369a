/*
 * Selection callback in three forms: item with its position, item alone, or item with the view
 * chosen.
 */
package com.belrarix.search.ui.listner;

import android.view.View;

public interface OnItemSelectedListener {
    void onItemSelected(Object item, int position);
    void onItemSelected(Object item);
    void onItemViewSelected(Object item, View view);

}
