package com.gartelor.services.android.navigation.ui.v5.search;

/**
 * Callbacks from SearchBottomSheet: a category choice, which may be null, and each dismissal.
 */
public interface SearchBottomSheetListener {
    void onSearchDismissed();
    void onSearchPOISelected(SearchPOICategoriesItem searchPOICategoriesItem);
}
