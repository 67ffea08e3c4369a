package com.lanvenor.nenativemap.navigation;

public enum NavigationMode {
    REALTIME, SIMULATE, RECORD, REPLAY
}
