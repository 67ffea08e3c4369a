/*
 * Observes the feedback model and asks the view for a screenshot only when the value is true. A
 * null or false value does nothing.
 */
package com.gartelor.services.android.navigation.ui.v5;

import androidx.lifecycle.Observer;

class NavigationViewSubscriber$3 implements Observer {
    public final NavigationViewSubscriber subscriber;

    public NavigationViewSubscriber$3(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void onChanged(Boolean takeScreenshot) {
        if (takeScreenshot != null && takeScreenshot.booleanValue()) {
            this.subscriber.presenter.view.takeScreenshot();
        }
    }

    @Override
    public void onChanged(Object value) {
        onChanged((Boolean) value);
    }
}
