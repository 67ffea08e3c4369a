/*
 * Receives the chosen theme value and a notice that theme selection was dismissed.
 */
package com.ne.services.android.navigation.testapp.demo;

public interface ThemeSelectionBottomSheetListener {

    void onThemeSelected(int theme);

    void onThemeSelectionDismissed();
}
