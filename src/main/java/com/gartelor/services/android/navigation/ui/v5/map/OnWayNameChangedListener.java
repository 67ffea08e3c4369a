package com.gartelor.services.android.navigation.ui.v5.map;

/**
 * Told the name of the way the user is on whenever it changes.
 */
public interface OnWayNameChangedListener {
  void onWayNameChanged(String wayName);
}
