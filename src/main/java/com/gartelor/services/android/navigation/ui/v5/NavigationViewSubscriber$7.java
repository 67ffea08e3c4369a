/*
 * Observes loadTilesData and calls the view's loadTilesData only when the value, named hide here,
 * is true. A null or false value is ignored.
 */
package com.gartelor.services.android.navigation.ui.v5;

import androidx.lifecycle.Observer;

class NavigationViewSubscriber$7 implements Observer {
    public final NavigationViewSubscriber subscriber;

    public NavigationViewSubscriber$7(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void onChanged(Boolean hide) {
        if (hide != null && hide.booleanValue()) {
            NavigationContract.View view = this.subscriber.presenter.view;
            view.loadTilesData();
        }
    }

    @Override
    public void onChanged(Object value) {
        onChanged((Boolean) value);
    }
}
