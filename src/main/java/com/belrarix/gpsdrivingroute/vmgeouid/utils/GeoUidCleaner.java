package com.belrarix.gpsdrivingroute.vmgeouid.utils;

import android.content.Context;

import com.belrarix.gpsdrivingroute.utils.AppPrefs;

/*
 * Written from its callers: when the server turns geo-UID tracking off, the tracker's local data goes: its
 * cache of locations not yet sent ("updates.cache") and the stored geo id.
 */
public class GeoUidCleaner {
    public static void clean(Context context) {
        context.deleteFile("updates.cache");
        AppPrefs.setGeoId(context, null);
    }
}
