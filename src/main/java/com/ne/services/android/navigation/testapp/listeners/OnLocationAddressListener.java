package com.ne.services.android.navigation.testapp.listeners;

import android.content.Context;
import android.location.Address;

import com.lanvenor.nenativemap.LngLat;

import java.util.List;

/**
 * Written from its callers: the answer of a reverse geocoding (GetLocationAddressAsyncTask) for
 * the point that was asked for.
 */
public interface OnLocationAddressListener {
    void onSuccess(Context context, LngLat location, List<Address> addresses);

    void onFailed(LngLat location);
}
