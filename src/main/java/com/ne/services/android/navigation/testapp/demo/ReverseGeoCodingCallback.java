/*
 * Callback contract for reverse geocoding: success delivers the VMSearchData results for the
 * queried coordinate, and failure delivers that coordinate with a message.
 */
package com.ne.services.android.navigation.testapp.demo;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.List;

public interface ReverseGeoCodingCallback {
    void onReverseSuccess(List<VMSearchData> result, LngLat latLng);
    void onReverseFailed(LngLat latLng, String message);
}
