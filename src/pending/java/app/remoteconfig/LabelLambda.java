/*
 * Composable content for a label: a centered box node holding text, colored primary when selected
 * and secondary otherwise, optionally followed by an 8-wide spacer and a circular progress
 * indicator. The four fields are the captured inputs, and invoke is called with a Composer and an
 * int of change flags.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final boolean selected;
    public final String text;
    public final boolean showProgress;
    public final float progress;

    public LabelLambda(final boolean selected, final String text, final boolean showProgress, final float progress) {
        this.selected = selected;
        this.text = text;
        this.showProgress = showProgress;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (int)o2;
        final Composer composer2 = (Composer)composer;
        // The body runs only when shouldExecute allows; low two bits equal to 2 pass false as the
        // changed argument, so the composer may skip the group.
        if (composer2.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final LayoutPolicy policy = RememberHelper.remember(Alignment2.CENTER, BoundsPresets.CENTER, composer2, 0);
            final int hashCode = Long.hashCode(composer2.contextKey);
            final CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            final Modifier empty = Modifier2.INSTANCE;
            final Modifier box = ComposedModifiers.materialize(composer2, empty);
            composer2.startRestartGroup();
            // A new layout node is created while inserting, that is on first composition, and the
            // existing node is reused on recomposition.
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer2.useNode();
            }
            // Measure policy, composition locals and the context-key hash are set on the node
            // before the group ends, then the materialized modifier.
            NodeUpdates.setValue(policy, composer2, RouteRequest4.SET_REMEMBERED);
            NodeUpdates.setValue(currentCompositionLocalMap, composer2, RouteRequest4.SET_COMPOSITION_LOCAL);
            NodeUpdates.setValue(hashCode, composer2, RouteRequest4.SET_HASH);
            NodeUpdates.endGroup(composer2);
            NodeUpdates.setValue(box, composer2, RouteRequest4.SET_MODIFIER);
            final TextStyleSpec style = ((ThemeValues)composer2.consume(SharedStateKt.LocalContentSpec)).typography.fontFamily.merge(TextDefaults.defaultStyle);
            long n;
            if (this.selected) {
                // Distinct group keys for the two color branches let the composer tell them apart
                // when selected flips.
                composer2.startReplaceableGroup(2111593107);
                n = ((ThemeValues)composer2.consume(SharedStateKt.LocalContentSpec)).colorScheme.primary;
            }
            else {
                composer2.startReplaceableGroup(2111594395);
                n = ((ThemeValues)composer2.consume(SharedStateKt.LocalContentSpec)).colorScheme.secondary;
            }
            composer2.endReplaceGroup();
            // The text uses the theme font family merged with the default text style.
            TextRenderer.renderText(this.text, null, n, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131066);
            final float progress;
            // The indicator shows only when showProgress is set and progress is above 0; e.g.
            // progress 0 with showProgress true draws the text alone.
            if (this.showProgress && (progress = this.progress) > 0.0f) {
                composer2.startReplaceableGroup(1035013527);
                CacheFactory.spacer(composer2, PaddingUtils.width(empty, 8.0f));
                final boolean changed = composer2.changed(progress);
                Object rememberedValue = composer2.rememberedValue();
                // The progress lambda is rebuilt only when progress changed or nothing is
                // remembered yet; e.g. 0.4 followed by 0.4 again reuses the stored lambda.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0) () -> Float.valueOf(progress);
                    composer2.updateRememberedValue(rememberedValue);
                }
                ProgressBars.CircularProgress((Function0)rememberedValue, PaddingUtils.fillWidth(empty, 1.0f), 0L, 0L, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, composer2, 48, 2044);
                composer2.endReplaceGroup();
            }
            else {
                // An empty group with its own key keeps the group structure matched when no
                // progress is shown.
                composer2.startReplaceableGroup(1035198039);
                composer2.endReplaceGroup();
            }
            composer2.endReplaceableGroup(true);
        }
        else {
            // Skipping leaves the previously composed output for this group in place.
            composer2.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
