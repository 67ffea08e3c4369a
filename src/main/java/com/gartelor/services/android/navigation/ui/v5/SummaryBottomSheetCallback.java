package com.gartelor.services.android.navigation.ui.v5;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

/**
 * Bottom sheet callback listener for {@link SummaryBottomSheet}.
 * The primary purpose of this listener is to dispatch these events to our view listener
 * if it is set to alert it to the changes in the bottom sheet.
 *
 */
class SummaryBottomSheetCallback extends BottomSheetCallback {

  public NavigationPresenter presenter;
  public NavigationViewEventDispatcher eventDispatcher;

  /**
   * Forwards the state to any external listener first, then shows the recenter button if the sheet
   * is hidden, then notifies the view.
   */
  @Override
  public void onStateChanged(View bottomSheet, int newState) {
    app.remoteconfig.BottomSheetCallback eventListener = eventDispatcher.eventListener;
    if (eventListener != null) {
      eventListener.onStateChanged(bottomSheet, newState);
    }

    // presenter and eventDispatcher must be set before the first state change, or this throws.
    NavigationContract.View view = presenter.view;
    if (view.isSummaryBottomSheetHidden()) {
      view.showRecenterBtn();
    }

    presenter.view.onSummaryBottomSheetSateChanged(newState);
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
  }

  public SummaryBottomSheetCallback() {}
}
