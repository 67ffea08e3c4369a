/*
 * Composable body for an air quality card, switched on mode. Mode 0 lays out a padded column: a
 * row with the reading's value, a 12-unit gap and a small column holding a labeled icon and the
 * main pollutant line, then spacers, a progress bar and a summary sentence chosen by the level.
 * Any other mode wraps a mode-0 instance in a composable lambda and hands it to showCaption as the
 * caption's content, so both modes use the reading and level given to the constructor.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AirQualityCardContent implements Function3 {
    /**
     * 0 draws the card body inside a ColumnScope; any other value draws the caption wrapper inside
     * a LazyItemScope, and invoke casts p1 to match.
     */
    public final int mode;
    public final AirLevel level;
    public final AirReading reading;

    public AirQualityCardContent(AirReading reading, AirLevel level, int mode) {
        this.mode = mode;
        this.reading = reading;
        this.level = level;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String summary;
        AirLevel level = this.level;
        AirReading reading = this.reading;

        switch (mode) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Throws NullPointerException if the scope is null; the scope is not used
                // otherwise.
                columnScope.getClass();
                // Skip test on the Compose changed mask: changed 16 gives 16 & 17 = 16, so
                // hasFlags is false and shouldExecute may skip; changed 17 or 0 gives a value
                // other than 16 and the body runs. The low bit is passed separately as validBits.
                boolean hasFlags = (changed & 17) != 16;
                int validBits = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasFlags, validBits)) {
                    Modifier modifier = Modifier2.INSTANCE;
                    // Only this outer column is padded; the row and the inner column below use the
                    // bare Modifier2.INSTANCE.
                    Modifier modifier4 = PaddingModifier2.paddingDefault(modifier, 16.0f, 0.0f, 2);
                    Arrangement.Vertical arrangement = Alignment2.CENTER;
                    Alignment.Horizontal rangeValue = Alignment.Companion.getStart();
                    MeasurePolicy rememberedVal = ColumnKt.columnMeasurePolicy(arrangement, rangeValue, composerImpl, 0);
                    // Each node below follows the same sequence: read the key hash, locals and
                    // modifier, start a reusable node, create it when inserting or reuse it
                    // otherwise, then write the measure policy, locals, key hash and modifier into
                    // it.
                    long compoundHash = composerImpl.getCompositeKeyHashCode();
                    int hashVal = Long.hashCode(compoundHash);
                    CompositionLocalMap compositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier4);
                    ComposeUiNode.Companion.getClass();
                    composerImpl.startReusableNode();
                    boolean isInserting = composerImpl.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // On first composition getInserting is true and a fresh node is built from the
                    // ComposeUiNode constructor; on recomposition the existing node is reused and
                    // only its properties are updated.
                    if (isInserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(rememberedVal, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(compositionLocalScope, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(Integer.valueOf(hashVal), composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.updateKeyHash(composerImpl);
                    BundleUtils.set(resolvedModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // Opens the row nested in the column; it stays open until the second endNode
                    // call after the pollutant text.
                    MeasurePolicy columnState = RowKt.rowMeasurePolicy(Alignment2.START, Alignment.Companion.getCenterVertically(), composerImpl, 48);
                    long compoundHash2 = composerImpl.getCompositeKeyHashCode();
                    int hashVal2 = Long.hashCode(compoundHash2);
                    CompositionLocalMap compositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(columnState, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(compositionLocalScope2, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    StringBuilderUtils.applyKeyHash(hashVal2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
                    BundleUtils.set(resolvedModifier2, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    // The numeric reading is shown as plain text through String.valueOf, in the
                    // theme's value typography and primary color.
                    String valueStr = String.valueOf(reading.value);
                    TextStyle textStyle = AppTheme.typography(composerImpl).value;
                    ComposeRuntime.text(valueStr, null, AppTheme.colors(composerImpl).primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
                    CacheFactory.spacer(composerImpl, PaddingUtils.width(modifier, 12.0f));
                    // The inner column spaces its two children 4 units apart and keeps the outer
                    // column's start alignment.
                    MeasurePolicy rememberedVal2 = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(4.0f), rangeValue, composerImpl, 0);
                    long compoundHash3 = composerImpl.getCompositeKeyHashCode();
                    int hashVal3 = Long.hashCode(compoundHash3);
                    CompositionLocalMap compositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(rememberedVal2, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(compositionLocalScope3, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    StringBuilderUtils.applyKeyHash(hashVal3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
                    BundleUtils.set(resolvedModifier3, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    WeatherScreensKt.showLabeledIcon(reading.value, null, StringResources.stringResource(composerImpl, level.labelRes), null, composerImpl, 0, 10);
                    // Fills the air_main_pollutant format with the localized name of the reading's
                    // pollutant as its only argument.
                    String pollutantName = StringResources.formattedString(R.string.air_main_pollutant, new Object[]{StringResources.stringResource(composerImpl, reading.pollutant.nameRes)}, composerImpl);
                    TextStyle labelStyle = AppTheme.typography(composerImpl).label;
                    ComposeRuntime.text(pollutantName, null, AppTheme.colors(composerImpl).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                    // Closes the inner column, then the row; the outer column stays open for the
                    // progress bar and the summary.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 12.0f));
                    // The progress bar is driven by the same reading.value that is shown as text
                    // above.
                    WeatherScreensKt.showAqiProgressBar(reading.value, 0, composerImpl, null);
                    CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 8.0f));

                    // The summary depends only on the level's ordinal, with 0 through 5 mapping to
                    // good through hazardous; for example, ordinal 2 shows air_summary_sensitive.
                    switch (level.ordinal()) {
                        case 0:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_good);
                            break;
                        case 1:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_moderate);
                            break;
                        case 2:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_sensitive);
                            break;
                        case 3:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_unhealthy);
                            break;
                        case 4:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_very_unhealthy);
                            break;
                        case 5:
                            summary = StringResources.stringResource(composerImpl, R.string.air_summary_hazardous);
                            break;
                        default:
                            // Any other ordinal is logged, and invoke returns null instead of Unit
                            // without drawing a summary.
                            ErrorLogger.logUnknown();
                            return null;
                    }

                    TextStyle titleStyle = AppTheme.typography(composerImpl).title;
                    ComposeRuntime.text(summary, null, AppTheme.colors(composerImpl).primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
                    // Closes the outer column that was opened before the row.
                    composerImpl.endNode();
                } else {
                    // skipToGroupEnd keeps the group's previous content without running any of the
                    // emits above.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope cardScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                cardScope.getClass();
                // The same skip test as mode 0, applied to this call's changed mask.
                boolean hasFlags = (changed & 17) != 16;
                int validBits = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasFlags, validBits)) {
                    // Wraps a new mode-0 instance with the same reading and level in a keyed
                    // composable lambda and passes it to showCaption after three nulls.
                    WeatherScreensKt.showCaption(null, null, null, IntUtils.composableLambda(243265587, new AirQualityCardContent(reading, level, 0), composerImpl), composerImpl, 24576, 15);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
