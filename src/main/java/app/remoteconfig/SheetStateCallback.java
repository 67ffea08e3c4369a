package app.remoteconfig;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.AnimationHelper;
import com.ne.services.android.navigation.testapp.demo.POIListView;

/**
 * Written from its caller (POIListView.updateBottomSheet, kind 1): when the user swipes the result
 * list away (hidden without picking a result) the "show list" bar slides in so the list can be
 * brought back; when the list opens again the bar slides away.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final POIListView poiListView;
    public final int kind;

    public SheetStateCallback(POIListView poiListView, int kind) {
        this.poiListView = poiListView;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            if (!poiListView.itemSelected) {
                AnimationHelper.animateTranslateVerticalOpen(poiListView.showListLayout);
            }
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            poiListView.itemSelected = false;
            AnimationHelper.animateTranslateVerticalClose(poiListView.showListLayout, false);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
