package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (OfflineMapsKt.showRegionItem): the content of a
 * continent's card in the region catalog, the composable OfflineMapContents.ContinentCard.
 */
public final class ContinentCardLambda implements Function2 {
    public final ContinentNode item;

    public ContinentCardLambda(ContinentNode item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            OfflineMapContents.ContinentCard(this.item, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
