package com.ne.services.android.navigation.testapp.listeners;

/**
 * Written from its callers: the quick-access list keeps one and tells it when its footer ("see
 * more") item is clicked.
 */
public interface OnSeeMoreListener {
    void onSeeMore();
}
