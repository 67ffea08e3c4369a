package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;

/**
 * $r8$classId selects one of three bodies. Each body returns Unit and renders content depending on
 * the flag.
 */
public final class ComposableContent implements Function3 {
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
            default:
                {
                    Composer composer3 = (Composer) obj2;
                    int iIntValue3 = (Integer) obj3;
                    boolean changed = (iIntValue3 & 0x11) != 16;
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.shouldExecute(changed, iIntValue3 & 1)) {
                        // The icon and spacer come before the text only when the flag is false.
                        // The other branch opens an empty group so the group structure stays the
                        // same.
                        if (!showOnlyPreviewContent) {
                            composerImpl3.startReplaceGroup(279582446);
                            int icon = IconKind.DEFAULT;
                            float iconSize = Dimens.iconSize;
                            Modifier modifier = Modifier2.INSTANCE;
                            IconImage.Icon(icon, null, PaddingUtils.size(modifier, iconSize), 0L, composerImpl3, 48, 8);
                            CacheFactory.Spacer(composerImpl3, PaddingUtils.padding(modifier, Dimens.iconSpacing));
                            composerImpl3.endReplaceGroup();
                        } else {
                            composerImpl3.startReplaceGroup(279831345);
                            composerImpl3.endReplaceGroup();
                        }
                        TextComposables.Text(StringResources.stringResource(composerImpl3, R.string.load_upcoming_weather), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl3, 0, 0, 262142);
                    } else {
                        composerImpl3.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
