package com.gartelor.services.android.navigation.v5.alertzone;

/** Written from its callers: told when the alert zone ahead of the user changes. */
public interface AlertZoneChangeListener {
    void onAlertZoneChange(AlertZoneData alertZoneData);
}
