/*
 * Composable that draws a themed section box around the caller's content. The box is laid out from
 * the current window size class and filled with the theme's content background color.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public abstract class ThemedBackgroundKt {
    public static final void ThemedBackground(Function0 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-318194000);
        // Bit 4 records that content changed since the last composition and bit 2 that it did not;
        // the caller's flags are ORed in.
        int dirty = (composerImpl.changed(content) ? 4 : 2) | changed;
        // When the low two bits equal 2 and no skip is forced, the body is skipped through
        // skipToGroupEnd.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            FlowLayout layout = RemoteConfigComposables2.getWindowSizeClass(composerImpl);
            long backgroundColor = ColorUtils.resolveColor(((ThemeValues) composerImpl.consume(SharedStateKt.localContentSpec)).contentBackgroundColor);
            RemoteConfigComposables2.drawSectionBox(IntUtils.composableLambda(318103425, new ContentBlock(content, layout, 3), composerImpl), null, null, null, layout, false, backgroundColor, IntUtils.composableLambda(860662041, new StateBlock(layout, 7), composerImpl), composerImpl, 100663302, 174);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When Compose returns a scope, RecomposeBlock is registered to re-run this function with
        // the same content and flags.
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(changed, content));
        }
    }
}
