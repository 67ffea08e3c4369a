/*
 * Shows the current way name on the presenter's view. The label is hidden when the name is null or
 * empty, or when the summary bottom sheet is hidden; otherwise the text is updated and the label
 * made visible.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.gartelor.services.android.navigation.ui.v5.map.OnWayNameChangedListener;

import android.text.TextUtils;

class NavigationViewWayNameListener implements OnWayNameChangedListener {
  public final NavigationPresenter presenter;

  public NavigationViewWayNameListener(NavigationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onWayNameChanged(String wayName) {
    NavigationContract.View view = presenter.view;
    // TextUtils.isEmpty is true for both null and a zero-length name.
    if (TextUtils.isEmpty(wayName) || view.isSummaryBottomSheetHidden()) {
      view.updateWayNameVisibility(false);
    } else {
      // The text is set before the label is shown, so it never appears with the old name.
      view.updateWayNameView(wayName);
      view.updateWayNameVisibility(true);
    }
  }
}
