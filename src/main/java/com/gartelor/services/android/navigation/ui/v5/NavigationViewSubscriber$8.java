/*
 * Observes the junction view model. For each non-null model it pulls the JunctionViewData out with
 * retrieveJunctionViewData and hands it to the presenter's view to load. A null model skips both
 * steps, and whatever retrieveJunctionViewData returns is passed on unchecked.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.gartelor.services.android.navigation.ui.v5.instruction.alertzone.JunctionViewModel;
import com.gartelor.services.android.navigation.v5.alertzone.JunctionViewData;

import androidx.lifecycle.Observer;

class NavigationViewSubscriber$8 implements Observer {
    public final NavigationViewSubscriber subscriber;

    public NavigationViewSubscriber$8(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void onChanged(JunctionViewModel junctionViewModel) {
        if (junctionViewModel != null) {
            NavigationPresenter navigationPresenter = this.subscriber.presenter;
            JunctionViewData junctionViewData = junctionViewModel.retrieveJunctionViewData();
            navigationPresenter.view.loadJunctionView(junctionViewData);
        }
    }

    @Override
    public void onChanged(Object value) {
        onChanged((JunctionViewModel) value);
    }
}
