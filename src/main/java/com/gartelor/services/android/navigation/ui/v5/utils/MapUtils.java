package com.gartelor.services.android.navigation.ui.v5.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * applyFlatNavBarAndStripBehind is written from its callers (the navigation sheets' show
 * listeners); the final modifier only prevents subclassing.
 */
public final class MapUtils {

  /**
   * A shown bottom sheet opens fully, without a collapsed step, over a clear strip (the sheet's
   * own rounded card shows) and a navigation bar of no colour of its own.
   */
  public static void applyFlatNavBarAndStripBehind(Dialog dialog) {
    View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
    if (sheet != null) {
      sheet.setBackgroundColor(Color.TRANSPARENT);
      BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
      behavior.setSkipCollapsed(true);
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
    Window window = dialog.getWindow();
    if (window != null) {
      window.setNavigationBarColor(Color.TRANSPARENT);
    }
  }
}
