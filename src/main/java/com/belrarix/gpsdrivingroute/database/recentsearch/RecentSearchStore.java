package com.belrarix.gpsdrivingroute.database.recentsearch;

import android.content.Context;

import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.database.vmlocation.RecentLocationTable;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCouponDetails;

import java.util.ArrayList;
import java.util.List;

/*
 * Written from its callers (the older shell's search and business list screens): the shell's database
 * (DatabaseHandler) under its older member names, for the recent searches and the saved coupons.
 */
public class RecentSearchStore extends DatabaseHandler {
    public RecentSearchStore(Context context) {
        super(context);
    }

    public ArrayList<RecentSearchItem> getRecentSearches() {
        ArrayList<RecentSearchItem> items = new ArrayList<>();
        for (RecentLocationTable place : getAllRecentSearch()) {
            RecentSearchItem item = new RecentSearchItem();
            item.setLocationID(place.getLocationID());
            item.setName(place.getLocationName());
            item.setAddress(place.getLocationAddress());
            item.setLatitude(place.getLocationLatitude());
            item.setLongitude(place.getLocationLongitude());
            items.add(item);
        }
        return items;
    }

    public List<String> getSavedCouponIds() {
        return getCouponIds();
    }

    public void saveCoupon(BusinessCouponDetails coupon) {
        addNewCoupon(coupon);
    }

    public void deleteCoupon(String couponId) {
        deleteCouponData(couponId);
    }
}
