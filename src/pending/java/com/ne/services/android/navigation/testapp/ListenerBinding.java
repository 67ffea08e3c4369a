package com.ne.services.android.navigation.testapp;

import app.remoteconfig.BindingListener;

/**
 * Holds the two component references passed in; it adds no listener behaviour of its own.
 */
public final class ListenerBinding implements BindingListener {
    public final SingletonComponentImpl activityComponent;
    public final ActivityRetainedComponentImpl viewModelComponent;

    public ListenerBinding(SingletonComponentImpl activityComponent, ActivityRetainedComponentImpl viewModelComponent) {
        this.activityComponent = activityComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
