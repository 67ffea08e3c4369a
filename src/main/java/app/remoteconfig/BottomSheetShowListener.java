package app.remoteconfig;

import android.app.Dialog;
import android.content.DialogInterface;

import com.gartelor.services.android.navigation.ui.v5.utils.MapUtils;

/**
 * Written from its caller (AddStopSheet, kind 0): when the sheet's dialog shows, it opens fully over a
 * clear strip and a flat navigation bar, as the steps sheet's does (MapUtils).
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final int kind;

    public BottomSheetShowListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        MapUtils.applyFlatNavBarAndStripBehind(dialog);
    }
}
