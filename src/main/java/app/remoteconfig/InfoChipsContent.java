package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its creator (PlaceComposables.PlaceHeader's chip row, a FlowRow's content; lost; lead
 * 18:05): the place's rating, whether it is open now and its price range, each shown when present
 * (PlaceSheetParts.infoChips). ComposeContentLambda10 kind 12 (unreached) has the same captures, but
 * its body calls composables the tree lacks (titleLine, detailLine), so the two are not joined.
 */
public final class InfoChipsContent implements Function3 {
    public final String rating;
    public final Boolean openNow;
    public final String priceRange;
    public final int kind;

    public InfoChipsContent(String rating, Boolean openNow, String priceRange, int kind) {
        this.rating = rating;
        this.openNow = openNow;
        this.priceRange = priceRange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PlaceSheetParts.infoChips(rating, openNow, priceRange, composer, 0);
        return Unit.INSTANCE;
    }
}
