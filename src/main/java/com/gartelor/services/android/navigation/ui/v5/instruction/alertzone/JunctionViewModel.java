package com.gartelor.services.android.navigation.ui.v5.instruction.alertzone;

import com.gartelor.services.android.navigation.v5.alertzone.JunctionViewData;

/** Written from its callers: the junction view that the navigation view loads. */
public class JunctionViewModel {
    private final JunctionViewData junctionViewData;

    public JunctionViewModel(JunctionViewData junctionViewData) {
        this.junctionViewData = junctionViewData;
    }

    public JunctionViewData retrieveJunctionViewData() {
        return junctionViewData;
    }
}
