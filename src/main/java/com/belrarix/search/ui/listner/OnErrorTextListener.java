/*
 * Callback that passes a selected item's integer type together with its text.
 */
package com.belrarix.search.ui.listner;

public interface OnErrorTextListener {
    void onSelectItem(int itemType,String text);
}
