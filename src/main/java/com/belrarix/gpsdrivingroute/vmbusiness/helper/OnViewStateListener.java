/*
 * Callback contract through which business screens report view-state and toolbar changes, add and
 * edit results, coupon creation and its success, image upload success and analytics events to
 * whatever implements it. Each method is only declared here, so what each notification does is
 * decided by the implementer.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.helper;

import androidx.appcompat.widget.Toolbar;

import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCouponDetails;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;

public interface OnViewStateListener {
    void onViewStateChanged(BusinessViewState state);

    void onToolbarChanged(Toolbar toolbar);

    void onOpenAddBusinessFragment(BusinessPlacesData placesData);

    void onEditBusinessSuccess(BusinessPlacesData placesData);

    void onAddBusinessSuccess();

    void onLogEvents(String Category, String Action, String Label);

    /**
     * The coupon fields, the BusinessCouponDetails and the andNext flag are passed through
     * unchanged; the implementer decides what andNext does.
     */
    void onCreateCoupon(String couponName, String instruction, String startDate, String endDate, String termsAndConditions, BusinessCouponDetails businessCouponDetails, boolean andNext);

    void onCreateCouponSuccess();

    void onBusinessImageUploadSuccess(BusinessPlacesData placesData);
}
