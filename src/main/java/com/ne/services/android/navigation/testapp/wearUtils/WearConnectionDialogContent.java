package com.ne.services.android.navigation.testapp.wearUtils;

import android.app.Dialog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (WearConnectionDialogFragment, where R8 named it DialogContentLambda with
 * the dialog, a case of that merged class which the tree does not have): the dialog's content, the
 * wear connection screen with its default view model, closing the dialog when it is dismissed.
 * Waits in src/pending with WearConnectionDialogKt.
 */
public final class WearConnectionDialogContent implements Function2 {
    public final Dialog dialog;

    public WearConnectionDialogContent(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function0 onDismiss = () -> {
                dialog.dismiss();
                return Unit.INSTANCE;
            };
            // Default flag 1: the view model is the screen's own (from the dialog's owner).
            WearConnectionDialogKt.WearConnectionDialog(null, onDismiss, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
