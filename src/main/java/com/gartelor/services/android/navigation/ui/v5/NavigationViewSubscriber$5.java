/*
 * Observes isClearSearch and, only on true, resets the search screen. It clears the shown results,
 * then makes the summary sheet non-hideable and sets its state to 4. Last it resets the camera,
 * hides the recenter button and recenters.
 */
package com.gartelor.services.android.navigation.ui.v5;

import androidx.lifecycle.Observer;

class NavigationViewSubscriber$5 implements Observer {
    public final NavigationViewSubscriber subscriber;

    public NavigationViewSubscriber$5(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void onChanged(Boolean selected) {
        if (selected != null && selected.booleanValue()) {
            NavigationPresenter navigationPresenter = this.subscriber.presenter;
            NavigationContract.View view = navigationPresenter.view;
            view.onClearSearchResult();
            // The sheet is made non-hideable before its state is set, and 4 is passed as it
            // stands.
            view.setSummaryBehaviorHideable(false);
            view.setSummaryBehaviorState(4);
            view.resetCameraPosition();
            view.hideRecenterBtn();
            view.setReCenter();
        }
    }

    @Override
    public void onChanged(Object value) {
        onChanged((Boolean) value);
    }
}
