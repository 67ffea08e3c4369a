package com.belrarix.gpsdrivingroute.vmgeouid.listeners;

/*
 * Written from its caller: GeoUIDActivity hands it to its geo-UID fragments, which report what the user does
 * through it as analytics events.
 */
public interface GeoUidListener {
    void sendEvent(String category, String action, String label);
}
