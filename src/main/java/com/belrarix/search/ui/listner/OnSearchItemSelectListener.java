/*
 * Callback invoked with the single VMSearchData entry that was selected.
 */
package com.belrarix.search.ui.listner;

import com.belrarix.search.VMSearchData;

public interface OnSearchItemSelectListener {
    void onSelectItem(VMSearchData vmSearchData);
}
