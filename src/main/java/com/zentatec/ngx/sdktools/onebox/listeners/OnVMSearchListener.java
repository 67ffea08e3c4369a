package com.zentatec.ngx.sdktools.onebox.listeners;

import com.zentatec.ngx.sdktools.onebox.VMRecentSearchResult;

/*
 * Written from its callers: what the search box (OneBoxFragment) tells the screen that opened it.
 */
public interface OnVMSearchListener {
    void onSearchSuccess(VMRecentSearchResult result, int resultIndex, int searchType, int fieldMode);

    void onSearchFailed(String message);

    void onSearchClosed();

    void onChooseFromMap(int fieldMode);

    void onChooseYourLocation(int fieldMode);

    void onLogEvents(String category, String action, String label);

    void onLoadImage(String imageUrl, android.widget.ImageView imageView);
}
