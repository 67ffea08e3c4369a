package com.gartelor.services.android.navigation.v5.alertzone;

import android.location.Location;

/** Written from its implementer (NavigationAlertZoneListener): asked to check the alert zones at each location. */
public interface AlertZoneListener {
    void onCheckAlertZone(Location location);
}
