/*
 * Observes the search response and shows each non-null one on the presenter's view. The null set
 * by NavigationViewSearchResultCallback.onFailure is ignored here, so a failure does not clear a
 * result that is already shown.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.lanvenor.nenativemap.search.SearchResponse;

import androidx.lifecycle.Observer;

class NavigationViewSubscriber$4 implements Observer {
    public final NavigationViewSubscriber subscriber;

    public NavigationViewSubscriber$4(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void onChanged(SearchResponse currentSearchResponse) {
        if (currentSearchResponse != null) {
            NavigationPresenter navigationPresenter = this.subscriber.presenter;
            NavigationContract.View view = navigationPresenter.view;
            view.onShowSearchResult(currentSearchResponse);
        }
    }

    @Override
    public void onChanged(Object value) {
        onChanged((SearchResponse) value);
    }
}
