/*
 * Stand-in for the native engine behind NEEngineBridge (its `native` methods live in a native
 * library that can't be had). It is a Robolectric shadow of NEEngineBridge:
 * a search started through the bridge gets a handle of its own; the
 * bridge's other native calls do nothing (the bridge sends no map data and drops the search result).
 */
package com.gartelor.android.compat;

import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.gartelor.android.compat.NEEngineBridge", isInAndroidSdk = false)
public class ShadowNEEngineBridge {
    private static final AtomicLong HANDLES = new AtomicLong(1);

    @Implementation
    protected static long nativeInitSearch(long engineHandle, String mapDataJson, String accessToken, String searchType) {
        return HANDLES.getAndIncrement();
    }

    @Implementation
    protected static long nativeInitSearchUI(long engineHandle, String mapDataJson, String accessToken, String searchType) {
        return HANDLES.getAndIncrement();
    }
}
