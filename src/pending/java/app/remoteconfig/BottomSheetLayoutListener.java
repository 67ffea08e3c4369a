/*
 * Runs on each layout change and caps a bottom sheet's height at the space below a header view
 * plus a 16dp gap. That space is measured in the coordinates of the parent of navigationView.D,
 * less the sheet's peek-height setting. When the content fits, the sheet is set to wrap it
 * instead.
 */
package app.remoteconfig;

import android.view.View;
import android.view.ViewGroup;

import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;

public final class BottomSheetLayoutListener implements View.OnLayoutChangeListener {
  public final NavigationView navigationView;
  public final View headerView;
  public final View contentView;
  public final View sheetView;

  public BottomSheetLayoutListener(
      NavigationView navigationView, View headerView, View contentView, View sheetView) {
    this.navigationView = navigationView;
    this.headerView = headerView;
    this.contentView = contentView;
    this.sheetView = sheetView;
  }

  @Override
  public final void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    boolean useModernUi = NavigationView.useModernUi;
    NavigationView navigationView = this.navigationView;
    // Positions are measured against this parent view, so both screen locations below are taken in
    // the same frame.
    final View parentView = (View) navigationView.D.getParent();
    final int[] locContentTop = new int[2];
    final int[] locParentTop = new int[2];
    headerView.getLocationOnScreen(locContentTop);
    parentView.getLocationOnScreen(locParentTop);
    // Subtracting the parent's screen y converts the header's bottom edge plus 16dp from screen
    // coordinates to the parent's coordinates.
    int contentTopRelative =
        (locContentTop[1] + headerView.getHeight())
            + NavigationUIUtils.dpToPx(16)
            - locParentTop[1];
    // Space left below the header, minus the sheet's peek height (-1 when the peek height is automatic).
    int dist =
        parentView.getHeight()
            - contentTopRelative
            - (navigationView.E.g ? -1 : navigationView.E.f);
    // For example, with dist 500, content 700 tall gets height 500, while content 300 tall gets
    // WRAP_CONTENT.
    int height = contentView.getHeight() > dist ? dist : ViewGroup.LayoutParams.WRAP_CONTENT;
    // Layout params are written only when there is positive space and the height actually changes.
    // This keeps repeated layout passes from rewriting them.
    if ((dist > 0) && sheetView.getLayoutParams().height != height) {
      sheetView.getLayoutParams().height = height;
      // The u35 task runs from the sheet's message queue after this layout callback returns.
      sheetView.post(
          new u35(sheetView, 0));
    }
  }
}
