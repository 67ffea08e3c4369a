package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * The error report form's composable, whose body R8 lost, written from its
 * lambdas in FeedbackScreenLambda: variant 0 calls it as a screen's content and variant 2 restarts
 * it; its own content is the same lambda's issue section (the default variant) and send button
 * (variant 1), placed in a column as the issue section places its own rows. The form state is the
 * activity's ReportForm (FeedbackUiState).
 */
public final class FeedbackBuilder {
    private FeedbackBuilder() {
    }

    public static final void build(ReportForm uiState, ReportErrorHolder holder, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1418392157);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(uiState) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(holder) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Alignment2.columnDefault, Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier2.base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.prepareUpdate(composer);
            BundleUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
            IntUtils.composableLambda(-1418392156, new FeedbackScreenLambda(uiState, holder, 3, (byte) 0), composer)
                    .invoke(composer, 6);
            IntUtils.composableLambda(-1418392155, new FeedbackScreenLambda(uiState, holder, 1, (byte) 0), composer)
                    .invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeedbackScreenLambda(uiState, holder, changed));
        }
    }
}
