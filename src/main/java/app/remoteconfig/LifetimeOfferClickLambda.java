package app.remoteconfig;

import android.content.Context;
import com.belrarix.iap.OfferDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (PurchaseOfferContent kind 4, the lifetime plan row):
 * the row's click hands the lifetime offer to the plan selection callback, as the other
 * plan rows' PlanSelectLambda does. The context it is also given is kept; nothing here reads it.
 */
public final class LifetimeOfferClickLambda implements Function0 {
    public final OfferDetails offer;
    public final Context context;
    public final Function1 onSelect;
    public final int kind;

    public LifetimeOfferClickLambda(OfferDetails offer, Context context, Function1 onSelect, int kind) {
        this.offer = offer;
        this.context = context;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.offer);
        return Unit.INSTANCE;
    }
}
