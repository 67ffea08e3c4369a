/*
 * Renders one of two Compose contents, picked by $r8$classId, as a three-argument function: the
 * second argument is the Composer and the third is the changed-flags int, while the first is
 * ignored. Id 1 draws a single text label, and $showOnlyPreviewContent chooses which of two string
 * resources it shows. Any other id draws an optional icon and spacer, then a fixed text. Both
 * paths skip recomposition through the same flag test and return Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;

public final class ComposableContent implements Function3 {
    /**
     * Chooses the branch in invoke: 1 gives the label-only content, and every other value gives
     * the icon-and-text content.
     */
    public final int $r8$classId;
    public final boolean $showOnlyPreviewContent;

    public ComposableContent(int i, boolean z) {
        this.$r8$classId = i;
        this.$showOnlyPreviewContent = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean showOnlyPreviewContent = this.$showOnlyPreviewContent;
        switch (this.$r8$classId) {
            case 1:
                {
                    Composer composer2 = (Composer) obj2;
                    int iIntValue2 = (Integer) obj3;
                    // Masking with 0x11 keeps bits 0 and 4. Only the value 16 (bit 4 set, bit 0
                    // clear) counts as unchanged: flags of 16 give false, while 17 or 0 give true.
                    boolean changed = (iIntValue2 & 0x11) != 16;
                    Composer composerImpl2 = (Composer) composer2;
                    // When shouldExecute declines, skipToGroupEnd keeps the previously composed
                    // content instead of rebuilding it.
                    if (composerImpl2.shouldExecute(changed, iIntValue2 & 1)) {
                        String label;
                        if (showOnlyPreviewContent) {
                            // Each branch opens a group with its own key, so the composer can tell
                            // the two label variants apart when the flag flips between
                            // compositions.
                            composerImpl2.startReplaceGroup(1407185457);
                            label = StringResources.stringResource(composerImpl2, R.string.text_grant_permission);
                            composerImpl2.endReplaceGroup();
                        } else {
                            composerImpl2.startReplaceGroup(1407289214);
                            label = StringResources.stringResource(composerImpl2, R.string.ok_label);
                            composerImpl2.endReplaceGroup();
                        }
                        // Only the label is supplied; every other argument is passed as zero, null
                        // or false.
                        TextComposables.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer3 = (Composer) obj2;
                    int iIntValue3 = (Integer) obj3;
                    boolean changed = (iIntValue3 & 0x11) != 16;
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.shouldExecute(changed, iIntValue3 & 1)) {
                        // The icon and spacer appear only when the flag is false, so the preview
                        // variant shows the text alone.
                        if (!showOnlyPreviewContent) {
                            composerImpl3.startReplaceGroup(279582446);
                            int icon = IconKind.DEFAULT;
                            float iconSize = Dimens.iconSize;
                            Modifier modifier = Modifier2.INSTANCE;
                            IconImage.Icon(icon, null, PaddingUtils.size(modifier, iconSize), 0L, composerImpl3, 48, 8);
                            CacheFactory.Spacer(composerImpl3, PaddingUtils.padding(modifier, Dimens.iconSpacing));
                            composerImpl3.endReplaceGroup();
                        } else {
                            // The empty group mirrors the other branch, so both outcomes leave the
                            // same group structure in the slot table.
                            composerImpl3.startReplaceGroup(279831345);
                            composerImpl3.endReplaceGroup();
                        }
                        TextComposables.Text(StringResources.stringResource(composerImpl3, R.string.load_upcoming_weather), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl3, 0, 0, 262142);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
