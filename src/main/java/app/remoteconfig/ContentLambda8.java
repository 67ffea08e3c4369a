/*
 * Draws a close icon tinted with the iconTint of the stored BorderShape. Index 0 gives a
 * delete-labelled icon sized 20 from the empty base modifier. Every other index gives an icon
 * labelled with route_transit_explore_close that passes no modifier. Both branches follow the
 * usual changed-flag check and skip the group when nothing changed.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
    public final int index;
    public final BorderShape theme;

    public ContentLambda8(BorderShape theme, int index) {
        this.index = index;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // The base chain that case 0 sizes. The default branch passes null instead.
        Modifier modifier2 = Modifier2.EMPTY;
        Unit unit = Unit.INSTANCE;
        BorderShape theme = this.theme;
        switch (i) {
            case 0: {
                int changed = (Integer) obj2;
                Composer composer2 = (Composer) ((Composer) obj);
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The 384 flag is passed only here, alongside the sized modifier.
                    IconImage.drawIcon(AppIcons.close, StringResources.stringResource(composer2, R.string.delete), PaddingUtils.size(modifier2, 20.0f), theme.iconTint, composer2, 384, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int changed = (Integer) obj2;
                Composer composer24 = (Composer) ((Composer) obj);
                if (composer24.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconImage.drawIcon(AppIcons.close, StringResources.stringResource(composer24, R.string.route_transit_explore_close), null, theme.iconTint, composer24, 0, 4);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
