package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.location.Address;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.listeners.OnLocationAddressListener;

import java.util.List;

/**
 * Written from its caller (DemoAppViewModel's address lookup of a point chosen on the map; the first
 * commit names it MapCallback, a name R8 gave several unrelated classes): the point's first address
 * becomes the chosen-on-map place, as the reverse geocoding answer does (Listener5 kind 12); without
 * an address the bare point is taken.
 */
public final class LocationAddressCallback implements OnLocationAddressListener {
    public final DemoAppViewModel viewModel;

    public LocationAddressCallback(DemoAppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Context context, LngLat location, List<Address> addresses) {
        Address address = addresses.get(0);
        viewModel.setChooseOnMapModel(location, address.getFeatureName(), address.getAddressLine(0));
    }

    @Override
    public void onFailed(LngLat location) {
        viewModel.setChooseOnMapModel(location);
    }
}
