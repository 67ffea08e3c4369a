/*
 * Selection callbacks for an autocomplete list, with a separate method for a VMSearchData result,
 * a FastMatch entry and a footer row carrying VMAutocompleteFooterData.
 */
package com.belrarix.search.ui.listner;

import com.lanvenor.nenativemap.search.FastMatch;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.models.VMAutocompleteFooterData;

public interface OnVMAutocompleteSearchViewItemSelectListener {
    void onItemSelected(VMSearchData vmAutocompleteSearchItem);
    void onItemSelected(FastMatch fastMatch);
    void onFooterSelected(VMAutocompleteFooterData vmAutocompleteFooterData);
}
