/*
 * Adapts an ExitDialogFragment to a no-argument Kotlin callback. The mode fixed at construction
 * picks its effect, and invoke returns Unit either way.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogExitAction implements Function0 {
    public final int mode;
    public final ExitDialogFragment dialog;

    public DialogExitAction(ExitDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ExitDialogFragment exitDialogFragment = this.dialog;
        switch (mode) {
            case 0:
                exitDialogFragment.dismiss();
                return unit;
            default:
                // Any mode other than 0 first flags the fragment, then finishes the hosting
                // activity together with the activities below it that share its affinity.
                exitDialogFragment.finishOnExit = true;
                exitDialogFragment.requireActivity().finishAffinity();
                return unit;
        }
    }
}
