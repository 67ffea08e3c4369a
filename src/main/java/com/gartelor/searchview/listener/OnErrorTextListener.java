/*
 * A single callback that receives a position and a string when an item is selected.
 */
package com.gartelor.searchview.listener;

public interface OnErrorTextListener {
    void onSelectItem(int pos, String s);
}
