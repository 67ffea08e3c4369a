/*
 * When the theme selection sheet's dialog is shown, makes its bottom-sheet container transparent,
 * opens it expanded with no collapsed stop, and caps its width at 560 density-scaled units.
 */
package app.remoteconfig;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.demo.ThemeSelectionBottomSheet;
import com.belrarix.offlinemapnavigationtracker.R;

public final class ThemeSheetShowListener
implements DialogInterface.OnShowListener {
    public final ThemeSelectionBottomSheet sheet;

    public ThemeSheetShowListener(ThemeSelectionBottomSheet themeSelectionBottomSheet) {
        this.sheet = themeSelectionBottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The container is looked up after the dialog is shown; if it is absent, nothing is
        // changed.
        View view = (FrameLayout) ((Dialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (view == null) return;
        view.setBackgroundColor(0);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setState(3);
        bottomSheetBehavior.setSkipCollapsed(true);
        // 560 is scaled by display density, giving 1120 px at density 2.0; Math.round handles
        // fractional densities.
        bottomSheetBehavior.setMaxWidth(Math.round(560.0f * this.sheet.getResources().getDisplayMetrics().density));
        view.requestLayout();
    }
}
