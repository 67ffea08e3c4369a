/*
 * Callback for autocomplete results: one method receives a chosen search result, the other a tap
 * on the list footer.
 */
package com.ne.services.android.navigation.testapp.demo;

import com.ne.services.android.navigation.testapp.demo.model.AutocompleteFooterData;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

public interface OnAutoCompleteItemSelectedListener {

    void onSelectItem(VMSearchData vmSearchData);

    void onFooterSelected(AutocompleteFooterData autocompleteFooterData);
}
