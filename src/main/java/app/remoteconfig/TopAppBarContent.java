/*
 * Composable that draws a top app bar inside a section box, passing both content lambdas into one
 * slot lambda and using the theme's background color. It follows the restart-group sequence: open
 * a group, skip the body when its inputs are unchanged, close the group, and register a restart
 * block so the call can run again with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public abstract class TopAppBarContent {
    public static final void drawTopAppBar(Function0 leadingContent, Function0 trailingContent, Composer composer, int $changed) {
        int i;
        FlowLayout flowLayout;
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(669498216);
        // Each lambda adds one of two bits, depending on whether it changed: 4 or 2 for the
        // leading one, 32 or 16 for the trailing one.
        i = $changed | (startRestartGroup.changedInstance(leadingContent) ? 4 : 2) | (startRestartGroup.changedInstance(trailingContent) ? 32 : 16);
        // Example: with $changed 0 and both lambdas unchanged, i is 2|16 = 18 and 18 & 19 = 18, so
        // the body may be skipped; a changed leading lambda gives 20 & 19 = 16, which forces the
        // body to run.
        if (!startRestartGroup.shouldExecute((i & 19) != 18, i & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // A single layout value is read here and shared by the box and all three slot lambdas.
            flowLayout = RemoteConfigComposables2.currentLayout(startRestartGroup);
            long color = ((ThemeValues) startRestartGroup.consume(SharedStateKt.LocalContentSpec)).colors.background;
            RemoteConfigComposables2.drawSectionBox(
                    IntUtils.composableLambda(-1433175239, new TransitContentLambda(leadingContent, trailingContent, flowLayout, 21), startRestartGroup), null, null, IntUtils.composableLambda(871989267, new WindowContentLambda(flowLayout, 8), startRestartGroup), flowLayout, false, color, IntUtils.composableLambda(-659346223, new WindowContentLambda(flowLayout, 9), startRestartGroup), startRestartGroup, 100666374, 166);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original $changed rather than i, together with both
            // lambdas.
            RestartLambda block = new RestartLambda($changed, 14, leadingContent, trailingContent);
            endRestartGroup.updateScope(block);
        }
    }
}
