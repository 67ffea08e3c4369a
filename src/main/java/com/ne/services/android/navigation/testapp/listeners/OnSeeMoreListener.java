package com.ne.services.android.navigation.testapp.listeners;

/**
 * Written from its callers: the quick-access list keeps one, and nothing in the tree calls it.
 */
public interface OnSeeMoreListener {
}
