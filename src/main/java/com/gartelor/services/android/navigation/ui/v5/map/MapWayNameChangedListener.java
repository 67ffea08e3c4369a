/*
 * Implements OnWayNameChangedListener through its single way-name change callback.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

class MapWayNameChangedListener implements OnWayNameChangedListener {

  @Override
  public void onWayNameChanged(String wayName) {
    throw null;
  }
}
