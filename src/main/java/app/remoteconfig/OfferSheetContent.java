/*
 * Renders an offer sheet as a Compose lambda taking the composer and the changed-flags mask, with
 * kind choosing the body. Kind 0 draws a full-size surface in the theme background colour and
 * places a copy of itself with kind 1 inside it. Any other kind draws a section box holding two
 * empty slots, a window-content slot bound to the navigation controller, and a
 * ContributionFormContent built from the captured offer, product, list, context and text. Both
 * bodies read the theme through ThemeLocals.LOCAL_THEME, so they must run under a composition that
 * provides it.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.belrarix.iap.OfferDetails;
import androidx.compose.ui.Modifier;

import com.belrarix.iap.ProductInfoData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferSheetContent implements Function2 {

    /**
     * Selects the body in invoke: 0 for the outer surface, any other value for the inner section
     * box.
     */
    public final int kind;
    public final FlowLayout navController;
    public final OfferDetails offerDetails;
    public final Function1 valueMapper;
    public final Function0 supplier;
    public final ProductInfoData productInfoData;
    public final SnapshotStateList items;
    public final Context context;
    public final String text;

    /**
     * Stores every captured value unchanged, so a kind-0 instance can hand them all to the kind-1
     * instance it creates.
     */
    public OfferSheetContent(FlowLayout navController, OfferDetails offerDetails, Function1 valueMapper, Function0 supplier, ProductInfoData productInfoData, SnapshotStateList items, Context context, String text, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.offerDetails = offerDetails;
        this.valueMapper = valueMapper;
        this.supplier = supplier;
        this.productInfoData = productInfoData;
        this.items = items;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of the changed mask equal 2 only when Compose reports the
                // inputs unchanged, which is the only case where skipping is allowed.
                boolean shouldRun = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // The content lambda is a new OfferSheetContent with the same captures and
                    // kind 1, so the default branch below is what draws inside this surface.
                    Surfaces.surface(Modifier.Companion, null, ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.background, 0L, 0.0f, 0.0f, null, IntUtils.composableLambda(-54767928, new OfferSheetContent(this.navController, this.offerDetails, this.valueMapper, this.supplier, this.productInfoData, this.items, this.context, this.text, 1), composerImpl), composerImpl, 12582918, 122);
                } else {
                    // Skipping must still move the composer past this group, otherwise later
                    // groups would read the wrong slots.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Read before the call so the section box and its content use the current
                    // theme's background colour.
                    long background = ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.background;
                    // The form slot receives the offer details, product info, item list, context,
                    // text and value mapper, while the navigation controller goes both to the
                    // window-content slot and to the box itself.
                    RemoteConfigComposables2.drawSectionBox(IntUtils.composableLambda(117836889, NoContent.INSTANCE, composerImpl), null, IntUtils.composableLambda(-1073821349, NoContent.INSTANCE, composerImpl), IntUtils.composableLambda(445296307, new WindowContentLambda(this.navController, 6), composerImpl), this.navController, false, background, IntUtils.composableLambda(2094270449, new ContributionFormContent(this.productInfoData, this.navController, this.items, this.context, this.offerDetails, this.text, this.valueMapper), composerImpl), composerImpl, 100666758, 162);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
