package com.gartelor.services.android.navigation.ui.v5;

public interface NavigationErrorListener {
    /**
     * Retrieve error message and show in your custom UI
     */
    void onNavigationError(String message);

}
