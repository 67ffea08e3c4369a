/*
 * Holds a single Hilt_NavigationApplication reference, fixed once at construction.
 */
package com.ne.services.android.navigation.testapp;

public final class ApplicationHolder {
    public final Hilt_NavigationApplication application;

    public ApplicationHolder(Hilt_NavigationApplication application) {
        this.application = application;
    }
}
