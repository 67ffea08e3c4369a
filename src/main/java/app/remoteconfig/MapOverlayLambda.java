/*
 * Composable lambda for a map overlay dialog, switched on mode. Mode 0 wraps a mode-1 copy of
 * itself, with the same four captured objects, in a keyed composable lambda and shows it through
 * DialogContainer.showContainer. Any other mode draws a footer bar whose action is a remembered
 * TaskInvoker2 built from the dialog builder and the ComponentDialog, with a TransitContentLambda
 * as its content.
 */
package app.remoteconfig;

import androidx.activity.ComponentDialog;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapOverlayLambda implements Function2 {
    public final DialogBuilder viewModel;
    public final ComponentDialog callbacks;
    public final BooleanHolder scope;
    public final MapCallback listener;
    public final int mode;

    public MapOverlayLambda(DialogBuilder viewModel, ComponentDialog callbacks, BooleanHolder scope, MapCallback listener, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.scope = scope;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        boolean validFlags;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        DialogBuilder viewModel = this.viewModel;
        ComponentDialog callbacks = this.callbacks;
        BooleanHolder scope = this.scope;

        switch (this.mode) {
            case 0: {
                // (flags & 3) != 2 is false only when the low two bits are exactly 2: flags 2 lets
                // shouldExecute skip, while flags 3 or 0 run the body.
                validFlags = (flags & 3) != 2;
                int unmasked = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(validFlags, unmasked)) {
                    DialogContainer.showContainer((Function2) IntUtils.composableLambda(1793273939, new MapOverlayLambda(viewModel, callbacks, scope, this.listener, 1), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                validFlags = (flags & 3) != 2;
                int unmasked = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(validFlags, unmasked)) {
                    boolean viewModelChanged = composerImpl.changed(viewModel);
                    boolean callbacksChanged = composerImpl.changed(callbacks);
                    // The non-short-circuit | runs both changed calls every time, so each one
                    // records its argument and the remembered slots keep their order.
                    boolean current = viewModelChanged | callbacksChanged;
                    Object previous = composerImpl.rememberedValue();
                    // The action is rebuilt only on first composition, when the slot is empty, or
                    // when the builder or dialog instance changes; otherwise the stored instance
                    // is reused, so FooterBar receives the same callback object.
                    if (current || previous == Composer.Companion.getEmpty()) {
                        previous = new TaskInvoker2(5, viewModel, callbacks);
                        composerImpl.updateRememberedValue(previous);
                    }
                    UiComponents.FooterBar((Function0) previous, IntUtils.composableLambda(993053396, new TransitContentLambda(viewModel, scope, this.listener, 4), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
