package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.belrarix.iap.OfferDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PurchaseOfferComposables.OfferDetailsContent,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class OfferDetailsUpdateBlock implements Function2 {
    public final int i;
    public final OfferDetails offerDetails;
    public final Function1 resultCallback2;

    public OfferDetailsUpdateBlock(int i, OfferDetails offerDetails, Function1 resultCallback2) {
        this.i = i;
        this.offerDetails = offerDetails;
        this.resultCallback2 = resultCallback2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PurchaseOfferComposables.OfferDetailsContent(offerDetails, resultCallback2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
