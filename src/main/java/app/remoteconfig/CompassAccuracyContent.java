/*
 * Draws the compass calibration content: a 12-unit spacer, a full-width picture 160 units tall,
 * then a row holding the accuracy label and the current accuracy text. The reading comes from the
 * State held by the CalibrationState, so reading it during composition ties this body to that
 * value. A missing reading, or one whose description is 0, falls back to the low string. The class
 * is a two-argument function that takes the Composer and its change flags, which is how Compose
 * calls composable lambdas.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Composable body chosen by kind: kind 0, the calibration dialog's content (the picture, then the
 * compass accuracy's label and reading in its level's colour). The kinds that nothing creates are in
 * CompassAccuracyContent.unreached.java.
 */
public final class CompassAccuracyContent implements Function2 {
    /**
     * Chooses the body, but the switch has only a default branch, so every value draws the same
     * content.
     */
    public final int kind;
    /**
     * Supplies the State whose SensorAccuracy value drives both the reading text and its colour.
     */
    public final CalibrationState stateHolder;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CalibrationState stateHolder = this.stateHolder;
        switch (this.kind) {
            default:
                Composer composeScope = (Composer) obj;
                // The first flag is false only when the argument's low two bits are exactly 2; for
                // example, 6 gives false and 3 gives true. When the Composer declines to execute,
                // the else branch skips the group.
                if (composeScope.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    CacheFactory.Spacer(composeScope, PaddingUtils.height(ModifierCompanion.INSTANCE, 12.0F));
                    CompassSections.image(R.drawable.calibration_required_image_1, PaddingUtils.height(PaddingUtils.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 160.0F), composeScope, 48);
                    Modifier padding = PaddingModifier2.padding(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(4.0F), Alignment.Companion.getCenterVertically(), composeScope, 48);
                    int keyHash = Long.hashCode(composeScope.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composeScope.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composeScope, padding);
                    // The node opened here must be closed by endNode after both texts so that the
                    // row contains them. While inserting, a new layout node is created; otherwise
                    // the existing one is reused.
                    composeScope.startReusableNode();
                    if (composeScope.getInserting()) {
                        composeScope.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composeScope.useNode();
                    }
                    BundleUtils.set(rowPolicy, composeScope, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap, composeScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, composeScope, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyPendingUpdates(composeScope);
                    BundleUtils.set(materialized, composeScope, ComposeUiNode.Companion.getSetModifier());
                    String stringRes = StringResources.stringResource(composeScope, R.string.compass_accuracy);
                    CompositionLocal compositionLocal = SharedStateKt.localTheme;
                    // Both texts read the theme through the same composition local. The label uses
                    // the onSurfaceVariant colour and the label style.
                    TextStyle labelStyle = ((ThemeValues) composeScope.consume(compositionLocal)).typography.labelStyle;
                    ComposeRuntime.text(stringRes, null, ((ThemeValues) composeScope.consume(compositionLocal)).colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composeScope, 0, 0, 131066);
                    SensorAccuracy sensorAccuracy = (SensorAccuracy) ((State) stateHolder.state).getValue();
                    // A description resource of 0 is treated like a missing reading, so valueOf
                    // ends up null in both cases.
                    Integer valueOf = sensorAccuracy != null ? Integer.valueOf(sensorAccuracy.descriptionRes) : null;
                    if ((sensorAccuracy != null ? sensorAccuracy.descriptionRes : 0) == 0) {
                        valueOf = null;
                    }
                    String stringRes2 = null;
                    // The two replace groups use different keys so that the slot table keeps the
                    // resolved and unresolved paths apart across recompositions.
                    if (valueOf == null) {
                        composeScope.startReplaceGroup(590847177);
                    } else {
                        composeScope.startReplaceGroup(590847178);
                        stringRes2 = StringResources.stringResource(composeScope, valueOf.intValue());
                    }
                    composeScope.endReplaceGroup();
                    // When no text was resolved, the low string is shown; for example, a null
                    // reading yields the low string.
                    if (stringRes2 == null) {
                        composeScope.startReplaceGroup(1820175866);
                        stringRes2 = StringResources.stringResource(composeScope, R.string.low);
                    } else {
                        composeScope.startReplaceGroup(1820173324);
                    }
                    composeScope.endReplaceGroup();
                    TextStyle valueStyle = ((ThemeValues) composeScope.consume(compositionLocal)).typography.valueStyle;
                    // A reading whose description is 0 shows the low text but still takes its
                    // colour from levelOf. Only a null reading forces the Danger colour.
                    ComposeRuntime.text(stringRes2, null, ColorTokens.colorFor(sensorAccuracy != null ? CompassSections.levelOf(sensorAccuracy) : StatusLevel.Danger, composeScope), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composeScope, 0, 0, 131066);
                    composeScope.endNode();
                    break;
                } else {
                    // Skipping leaves the previously emitted content unchanged.
                    composeScope.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }

    /**
     * The byte argument is not stored; only the kind and the state holder are kept.
     */
    public CompassAccuracyContent(CalibrationState stateHolder, int i, byte marker) {
        this.kind = i;
        this.stateHolder = stateHolder;
    }
}
