package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Written from its readers (PlaceComposables' PlaceInfoSection, SkeletonItem and TabRowSkeleton;
 * R8's ComposableSingletons of the file, lost): the row that stands in
 * for the address while it loads, given its index and the rows' count (the sheet's own skeleton row,
 * PlaceComposables.SkeletonItem), and the contents of a skeleton list item and of the skeleton tab
 * row: one skeleton bar, padded, as PlaceHeader draws its loading subtitle (160 dp) and chips (72 dp).
 */
public final class PlaceComposableSingletons {
    public static final ComposableLambda ADDRESS_LOADING_ROW = ComposableLambdaKt.composableLambdaInstance(-1386094207,
            false, new AddressLoadingRow());
    public static final ComposableLambda SKELETON_ITEM = ComposableLambdaKt.composableLambdaInstance(-1386094208,
            false, new SkeletonBarContent(160.0F));
    public static final ComposableLambda TAB_ROW_SKELETON = ComposableLambdaKt.composableLambdaInstance(-1386094209,
            false, new SkeletonBarContent(72.0F));

    private PlaceComposableSingletons() {
    }

    static final class SkeletonBarContent implements Function2 {
        final float width;

        SkeletonBarContent(float width) {
            this.width = width;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                // defaults 4: the bar's own height
                PlaceComposables.SkeletonBar(width, PaddingModifier2.padding(EmptyModifier.INSTANCE, 16.0F, 12.0F, 0),
                        0.0F, composerImpl, 6, 4);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    static final class AddressLoadingRow implements Function4 {
        @Override
        public Object invoke(Object index, Object count, Object composer, Object changed) {
            PlaceComposables.SkeletonItem((Integer) index, (Integer) count, EmptyModifier.INSTANCE, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
