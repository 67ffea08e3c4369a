package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.ProductInfoData;
import kotlin.Unit;

/**
 * kind 0 draws the sheet surface and nests a kind 1 instance as its content. Any other kind draws
 * the scaffold with top bar, actions, navigation and body.
 */
public final class OfferSheetContent implements qj2 {

    public final int kind;
    public final lc2 navController;
    public final OfferDetails offerDetails;
    public final ValueMapper valueMapper;
    public final lj2 supplier;
    public final ProductInfoData productInfoData;
    public final SnapshotStateList items;
    public final Context context;
    public final String text;

    public OfferSheetContent(lc2 navController, OfferDetails offerDetails, ValueMapper valueMapper, lj2 supplier, ProductInfoData productInfoData, SnapshotStateList items, Context context, String text, int kind) {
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
                // When the low two bits of changed equal 2, the call is marked skippable. isActive
                // uses that together with bit 0 to decide between rendering and skipping.
                boolean shouldRun = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.isActive(changed & 1, shouldRun)) {
                    // The content is a copy of this object with kind 1, so the same fields feed
                    // the scaffold branch. The lambda key and trailing ints are passed as fixed
                    // values.
                    SheetSurface.render(ModifierChain.ROOT, null, ColorTools.resolve(((ThemeColors) composerImpl.read(ThemeLocals.COLORS)).background), 0L, 0.0f, 0.0f, null, LambdaFactory.create(-54767928, new OfferSheetContent(this.navController, this.offerDetails, this.valueMapper, this.supplier, this.productInfoData, this.items, this.context, this.text, 1), composerImpl), composerImpl, 12582918, 122);
                } else {
                    // When nothing is drawn, the group is skipped so the composer's position stays
                    // in step.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.isActive(changed & 1, shouldRun)) {
                    // The background colour is read from the theme on every run, so theme changes
                    // show up.
                    long background = ColorTools.resolve(((ThemeColors) composerImpl.read(ThemeLocals.COLORS)).background);
                    SheetScaffold.render(LambdaFactory.create(117836889, new OfferTopBar(this.offerDetails, this.valueMapper), composerImpl), null, LambdaFactory.create(-1073821349, new ActionLambdas(29, this.supplier), composerImpl), LambdaFactory.create(445296307, new NavLambdas(this.navController, 6), composerImpl), this.navController, false, background, LambdaFactory.create(2094270449, new OfferBody(this.productInfoData, this.navController, this.items, this.context, this.offerDetails, this.text, this.valueMapper), composerImpl), composerImpl, 100666758, 162);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
