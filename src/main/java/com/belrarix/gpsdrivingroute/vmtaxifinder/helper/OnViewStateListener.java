/*
 * Callback contract through which screens report view state changes, hand over their toolbar, log
 * events given as category, action and label, and ask the implementer to open other screens.
 * Requests tied to a driver pass DriverDetailsData, the vehicle detail request passes an
 * app-button flag, and the rest take no arguments.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.helper;

import androidx.appcompat.widget.Toolbar;

import com.belrarix.gpsdrivingroute.vmtaxifinder.data.DriverDetailsData;

public interface OnViewStateListener {
    void onViewStateChanged(DriverViewState viewState);
    void onToolbarChanged(Toolbar toolbar);
    void onLogEvents(String category,String action,String label);
    void onDriverDocumentsUpload(DriverDetailsData driverDetailsData);
    void onOpenAssociationDetailFragment();
    void onOpenVehicleDocumentUploadFragment(DriverDetailsData driverDetailsData);
    void onOpenVehicleDetailFragment(boolean isAppButtonClick);
    void onOpenDriverProfileFragment();
    void onOpenDriverTripHistoryFragment();
    void onOpenDriverTripCompletedFragment();
    void onOpenCustomerDetailFragment();
    void onOpenUserFeedback();
    void onOpenVehicleImagesFragment(DriverDetailsData driverDetailsData);
    }
