package com.belrarix.search.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects typed input that matches one of the search view's symbol characters.
 */
class VMAutocompleteSearchView$6 implements InputFilter {

    public final VMAutocompleteSearchView searchView;

    public VMAutocompleteSearchView$6(VMAutocompleteSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole inserted chunk is compared as one string, so a paste containing a symbol among
        // other text still passes; returning the source keeps it unchanged.
        return (source == null || !this.searchView.symbolCharacters.contains("" + source)) ? source : "";
    }
}
