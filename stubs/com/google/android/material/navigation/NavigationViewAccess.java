package com.google.android.material.navigation;

/**
 * Reaches NavigationView's package-private item-selected listener for the decompiled copy of its
 * menu callback (CallbackAdapter3's kind 21).
 */
public final class NavigationViewAccess {
    private NavigationViewAccess() {
    }

    public static NavigationView.OnNavigationItemSelectedListener listenerOf(NavigationView view) {
        return view.listener;
    }
}
