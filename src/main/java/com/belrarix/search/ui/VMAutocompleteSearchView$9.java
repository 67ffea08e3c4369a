/*
 * Editor-action listener for the search field. On action id 3 it copies the field's text into the
 * view's query, then either runs a search or shows an empty result list with a minimum-characters
 * message.
 */
package com.belrarix.search.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.ArrayList;

class VMAutocompleteSearchView$9 implements TextView.OnEditorActionListener {

    public final VMAutocompleteSearchView searchView;

    public VMAutocompleteSearchView$9(VMAutocompleteSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the value of EditorInfo.IME_ACTION_SEARCH; other ids return false so the default
        // handling still runs.
        if (actionId == 3) {
            this.searchView.searchQuery = this.searchView.searchEditText.getText().toString();
            // A query of length 0 or 1, such as "a", searches only when stateVectorMap holds
            // entries; otherwise the message is shown.
            if (this.searchView.searchQuery.length() > 1 || !this.searchView.stateVectorMap.isEmpty()) {
                this.searchView.performSearch(this.searchView.searchQuery, true, null);
            } else {
                this.searchView.showSearchResults(new ArrayList<>(), new ArrayList<>(), null, this.searchView.getResources().getString(R.string.text_minimum_characters_required));
            }
            return true;
        }
        return false;
    }
}
