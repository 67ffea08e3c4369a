/*
 * Draws the premium offer screen inside IAPHelper's store, miss-out and promotion dialogs. Each of
 * the three action-taking constructors turns one dialog's actions object into the same three
 * callbacks: choosing a plan, buying, and closing. Only the close callback differs between them
 * (close, cancel, or cancelPurchase). All three pass their callbacks to the four-argument
 * constructor, and invoke hands the stored state and callbacks to PremiumOfferScreen on each
 * composition.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of IAPHelper's store, miss-out and promotion dialogs: PremiumOfferScreen on the
 * dialog's state, its choices and buttons handed to the dialog's purchase actions.
 */
public final class StoreDialogContent implements Function2 {
    public final DebugSettingsState state;
    public final Function1<Integer, Unit> onSelect;
    public final Function0<Unit> onBuy;
    public final Function0<Unit> onClose;

    public StoreDialogContent(DebugSettingsState state, StorePurchaseActions actions) {
        this(state, plan -> { actions.selectOffer(plan); return Unit.INSTANCE; },
                () -> { actions.purchaseSubscription(); return Unit.INSTANCE; },
                () -> { actions.close(); return Unit.INSTANCE; });
    }

    public StoreDialogContent(DebugSettingsState state, MissOutPurchaseActions actions) {
        this(state, plan -> { actions.selectOffer(plan); return Unit.INSTANCE; },
                () -> { actions.purchaseSubscription(); return Unit.INSTANCE; },
                () -> { actions.cancel(); return Unit.INSTANCE; });
    }

    public StoreDialogContent(DebugSettingsState state, PremiumPurchaseActions actions) {
        this(state, plan -> { actions.selectOffer(plan); return Unit.INSTANCE; },
                () -> { actions.purchaseSubscription(); return Unit.INSTANCE; },
                () -> { actions.cancelPurchase(); return Unit.INSTANCE; });
    }

    /**
     * The other constructors all end here, so the fields hold each dialog's own close or cancel
     * action.
     */
    public StoreDialogContent(DebugSettingsState state, Function1<Integer, Unit> onSelect, Function0<Unit> onBuy, Function0<Unit> onClose) {
        this.state = state;
        this.onSelect = onSelect;
        this.onBuy = onBuy;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When the low two flag bits are 2, nothing was marked changed, and the composer may skip
        // this body and jump to the group's end; any other value redraws the screen.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The flags passed on are 0, so PremiumOfferScreen checks its own arguments for
            // changes.
            PremiumOfferScreenKt.PremiumOfferScreen(state, onSelect, onBuy, onClose, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
