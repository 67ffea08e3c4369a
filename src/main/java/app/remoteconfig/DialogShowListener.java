package app.remoteconfig;

import android.app.Dialog;
import android.content.DialogInterface;

import com.gartelor.services.android.navigation.ui.v5.utils.MapUtils;

/**
 * Written from its callers (NavSettingsSheet, kind 2; AddStopSheet, kind 0, which named it
 * BottomSheetShowListener): when the sheet's dialog shows, it opens fully over a clear strip and a
 * flat navigation bar, as the steps sheet's does (MapUtils).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final int kind;

    public DialogShowListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        MapUtils.applyFlatNavBarAndStripBehind(dialog);
    }
}
