/*
 * Observes checkAlertZone and calls the view's checkAlertZone only when the value is true. A null
 * or false value does nothing.
 */
package com.gartelor.services.android.navigation.ui.v5;

import androidx.lifecycle.Observer;

class NavigationViewSubscriber$6 implements Observer {
    public final NavigationViewSubscriber subscriber;

    public NavigationViewSubscriber$6(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void onChanged(Boolean send) {
        if (send != null && send.booleanValue()) {
            NavigationContract.View view = this.subscriber.presenter.view;
            view.checkAlertZone();
        }
    }

    @Override
    public void onChanged(Object value) {
        onChanged((Boolean) value);
    }
}
