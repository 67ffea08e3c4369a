/*
 * Compose content lambda for one downloadable region; the kind value picks what it draws. Kind 0
 * shows the file size of the region's first tile as emphasized label text. Any other kind draws a
 * delete icon whose description names the region. Both paths skip the whole group when the
 * composer reports that nothing needs recomposing.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.Tiles;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegionActionLambda implements Function2 {
    public final int kind;
    public final RegionNode region;

    public RegionActionLambda(RegionNode region, int kind) {
        this.kind = kind;
        this.region = region;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        // Only 0 has its own case; every other kind value falls to the delete icon.
        int selected = kind;
        Unit unit = Unit.INSTANCE;
        boolean predicate = false;
        RegionNode region = this.region;
        switch (selected) {
            case 0: {
                Composer composer = (Composer) arg;
                int value = (Integer) arg2;
                // The second argument carries Compose change flags. When the low two bits equal 2,
                // the predicate stays false and the composer may skip: value 2 gives false, while
                // 0, 1 or 3 give true. Bit 0 is passed on separately.
                if ((value & 3) != 2) {
                    predicate = true;
                }
                if (((Composer) composer).shouldExecute(predicate, value & 1)) {
                    Tiles tile = (Tiles) ListUtils.firstOrNull(region.getTiles());
                    // Shows an empty string when the region has no tiles or the first tile's size
                    // is null.
                    String s = tile != null ? tile.getFileSize() : null;
                    if (s == null) {
                        s = "";
                    }
                    ComposeRuntime.text(s, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) ((Composer) composer).consume(SharedStateKt.LocalContentSpec)).typography.labelStyle.merge(StyleOverrides.EMPHASIZED), (Composer) composer, 0, 0, 131070);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) arg;
                int value = (Integer) arg2;
                if ((value & 3) != 2) {
                    predicate = true;
                }
                if (((Composer) composer).shouldExecute(predicate, value & 1)) {
                    // The description joins the delete string resource, a space and the region
                    // name.
                    IconImage.render(IconKind.DELETE, CommonUtils.concatStrings(StringResources.stringResource((Composer) composer, R.string.delete), " ", region.getName()), null, 0L, (Composer) composer, 0, 12);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
