/*
 * Keeps every argument of one OnBoardingContent call, so that a later invoke with a Composer can
 * run that same call again unchanged.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.ProductInfoData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PurchaseOfferComposables.OnBoardingContent,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class OnBoardingUpdateBlock implements Function2 {
    public final SnapshotStateList snapshotStateList;
    public final OfferDetails offerDetails;
    public final String str;
    public final String str2;
    public final boolean z;
    public final ProductInfoData productInfoData;
    public final Function1 resultCallback2;
    public final Function0 action4;
    /**
     * The changed-flags argument of the recorded call; it is passed back in place of a fresh
     * value.
     */
    public final int i;

    public OnBoardingUpdateBlock(SnapshotStateList snapshotStateList, OfferDetails offerDetails, String str, String str2, boolean z, ProductInfoData productInfoData, Function1 resultCallback2, Function0 action4, int i) {
        this.snapshotStateList = snapshotStateList;
        this.offerDetails = offerDetails;
        this.str = str;
        this.str2 = str2;
        this.z = z;
        this.productInfoData = productInfoData;
        this.resultCallback2 = resultCallback2;
        this.action4 = action4;
        this.i = i;
    }

    /**
     * The second argument, Compose's own changed value for the restart, is not used; the recorded
     * flags take its place.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 sets the lowest bit before updateChangedFlags adjusts the flags; for example, i
        // = 6 becomes 7 before that adjustment.
        PurchaseOfferComposables.OnBoardingContent(snapshotStateList, offerDetails, str, str2, z, productInfoData, resultCallback2, action4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
