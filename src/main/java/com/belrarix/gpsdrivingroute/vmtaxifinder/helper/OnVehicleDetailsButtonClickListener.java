/*
 * Callback contract for share and call clicks on vehicle details; both pass the clicked
 * VehicleDetailsData, and call clicks add an isCallRequest flag.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.helper;

import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleDetailsData;

public interface OnVehicleDetailsButtonClickListener {
    void onVehicleDetailsShareClick(VehicleDetailsData vehicleDetailsData);
    void onVehicleDetailsCallClick(VehicleDetailsData vehicleDetailsData, boolean isCallRequest);
    }
