package com.gartelor.services.android.navigation.ui.v5;

public interface NavigationEndListener {
    /**
     * Stop navigation and Do any cleaning task required
     */
    void onNavigationEnd();
}
