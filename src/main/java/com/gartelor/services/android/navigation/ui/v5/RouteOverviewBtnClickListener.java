/*
 * Implements View.OnClickListener so that an instance can serve as a view's click handler.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.view.View;

class RouteOverviewBtnClickListener implements View.OnClickListener {

  @Override
  public void onClick(View view) {
    throw null;
  }
}
