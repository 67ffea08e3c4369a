package com.gartelor.services.android.navigation.v5.alertzone;

/** Written from its callers: told when the junction view ahead of the user changes. */
public interface JunctionViewChangeListener {
    void onJunctionViewChanged(JunctionViewData junctionViewData);
}
