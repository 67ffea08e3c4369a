/*
 * Holds a SingletonComponentImpl and an ActivityRetainedComponentImpl. Both are fixed at
 * construction and exposed as public final fields.
 */
package com.ne.services.android.navigation.testapp;


public final class ListenerBinding {
    public final SingletonComponentImpl activityComponent;
    public final ActivityRetainedComponentImpl viewModelComponent;

    public ListenerBinding(SingletonComponentImpl activityComponent, ActivityRetainedComponentImpl viewModelComponent) {
        this.activityComponent = activityComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
