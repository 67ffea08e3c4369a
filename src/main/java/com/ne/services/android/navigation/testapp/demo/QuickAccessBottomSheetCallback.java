/*
 * Forwards the quick access sheet's Material bottom-sheet callbacks to the presenter's view,
 * passing each state change and slide offset straight through, so the presenter and its view must
 * be non-null while the sheet moves.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

public class QuickAccessBottomSheetCallback extends BottomSheetCallback {
    public final DemoAppPresenter presenter;

    public QuickAccessBottomSheetCallback(DemoAppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        presenter.view.quickAccessBottomSheetStateChanged(newState);

    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        presenter.view.onQuickAccessBottomSheetOnSlide(slideOffset);
    }
}
