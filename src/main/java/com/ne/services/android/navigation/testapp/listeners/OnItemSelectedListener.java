package com.ne.services.android.navigation.testapp.listeners;

/**
 * Written from its callers: told when a quick-access category is picked, or when "more" is.
 */
public interface OnItemSelectedListener {
    void onItemSelected(Object item);

    void onMoreItemSelected();
}
