package com.lanvenor.nenativemap.navigation;

/** How navigation gets its locations: from the device, simulated along the route, recorded or replayed. */
public enum NavigationMode {
    REALTIME,
    SIMULATE,
    RECORD,
    REPLAY;

    public String getValue() {
        return name();
    }
}
