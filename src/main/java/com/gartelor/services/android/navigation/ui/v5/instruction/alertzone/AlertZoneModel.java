package com.gartelor.services.android.navigation.ui.v5.instruction.alertzone;

import com.gartelor.services.android.navigation.v5.alertzone.AlertZoneData;

/** Written from its callers: the alert zone that the speed view shows. */
public class AlertZoneModel {
    private final AlertZoneData alertZoneData;

    public AlertZoneModel(AlertZoneData alertZoneData) {
        this.alertZoneData = alertZoneData;
    }

    public AlertZoneData retrieveAlertZoneData() {
        return alertZoneData;
    }
}
