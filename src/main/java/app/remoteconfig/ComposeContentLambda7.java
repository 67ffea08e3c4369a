/*
 * Renders a four-argument composable body chosen by caseIndex. captured1 to captured4 hold that
 * body's inputs and are cast to the types it needs only when invoke runs. Every caseIndex takes
 * the same branch, which builds a compass header. When the boolean argument is true it draws a
 * large navigation icon rotated through a graphics layer; otherwise it emits a clickable column
 * with a title, a subtitle and a start or end label read from the captured state. Remembered
 * lambdas are cached in the composer's slots and rebuilt only when the object they close over
 * changes.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.belrarix.search.VMSearchData;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Implements Function4 so Compose can call it with a scope, a value, the Composer and the
 * changed-flags integer; the constructor's argument order fixes which captured field each input
 * lands in.
 */
public final class ComposeContentLambda7 implements Function4 {

    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    @Override
    public final Object invoke(final Object scope, final Object value, final Object composerArg, final Object changedFlags) {
        // Case 1, the compass's heading header, is the one built; the cases that nothing creates
        // are in ComposeContentLambda7.unreached.java.
        switch (this.caseIndex) {
            // Any caseIndex reaches this branch, so the captured values must be a CompassState, a
            // CompassActivity and two Strings, or the casts throw ClassCastException.
            default: {
                final CompassState headerState = (CompassState) this.captured1;
                final CompassActivity activity = (CompassActivity) this.captured2;
                final String startLabel = (String) this.captured3;
                final String endLabel = (String) this.captured4;
                final boolean expanded = (Boolean) value;
                final Composer composer = (Composer) composerArg;
                final int rawFlags = (Integer) changedFlags;
                // When bits 0x30 are clear, the caller has not said whether expanded changed, so
                // the composer is asked: unchanged adds 16 and changed adds 32; for example,
                // rawFlags 0 with a new value gives 32.
                final int flags = (rawFlags & 0x30) == 0
                        ? rawFlags | (!((Composer) composer).changed(expanded) ? 16 : 32)
                        : rawFlags;
                final Composer composer2 = (Composer) composer;
                // The first argument is false only when the masked flags equal 144, that is
                // expanded reported unchanged (16) with bit 128 set; then the composer may skip.
                // With flags 32 the test is true and the header is recomposed.
                if (composer2.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    if (expanded) {
                        // Each branch opens a replaceable group with its own key, so the slots
                        // remembered in the icon branch and in the column branch stay apart, and
                        // switching expanded drops the other branch's slots instead of misreading
                        // them.
                        composer2.startReplaceableGroup(813353909);
                        final int omn_ic_navigation = R.drawable.omn_ic_navigation;
                        final String description = StringResources.stringResource(composer2, R.string.target_direction);
                        // The tint is the theme's primary colour, read through the
                        // LocalContentSpec composition local, so a change of that local recomposes
                        // this icon.
                        final long primary = ((ThemeValues) composer2.consume(SharedStateKt.LocalContentSpec)).colors.primary;
                        final Modifier iconModifier = PaddingUtils.size(modifierCompanion, 120.0F);
                        // The rotation lambda handed to graphicsLayer is rebuilt only when
                        // headerState differs from the last composition, or when the slot is still
                        // empty on the first run.
                        final boolean changed = composer2.changed(headerState);
                        Object rotation = composer2.rememberedValue();
                        if (changed || rotation == Composer.Companion.getEmpty()) {
                            rotation = new NodeBuilder(17, headerState);
                            composer2.updateRememberedValue(rotation);
                        }
                        IconImage.drawIcon(omn_ic_navigation, description,
                                GraphicsLayerModifierKt.graphicsLayer(iconModifier, (Function1) rotation), primary, composer2, 0, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(813774672);
                        final Modifier clipped = ClipKt.clip(modifierCompanion, DpUtils.dp(28.0F));
                        // changedInstance compares by identity, so a different CompassActivity
                        // instance rebuilds the click reference to its onToggleNorthReference,
                        // while the same instance reuses the cached one.
                        final boolean changedInstance = composer2.changedInstance(activity);
                        Object toggle = composer2.rememberedValue();
                        if (changedInstance || toggle == Composer.Companion.getEmpty()) {
                            toggle = new ActionInvoker(0, activity, CompassListener.class, "onToggleNorthReference",
                                    "onToggleNorthReference()V", 0, 2);
                            composer2.updateRememberedValue(toggle);
                        }
                        // Modifiers apply outside-in: clipped with DpUtils.dp(28.0F), then made
                        // clickable, then padded by 12, so the clickable area includes the
                        // padding.
                        final Modifier columnModifier = PaddingModifier2.paddingAll(
                                Clickables.clickable(clipped, false, null, null, (Function0) (FunctionAdapter) toggle, 15), 12.0F);
                        final Alignment.Horizontal end = Alignment.Companion.getEnd();
                        // Children are aligned to the column's end edge; the measure policy
                        // combines that alignment with Alignment2.CENTER.
                        final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.CENTER, end,
                                composer2, 48);
                        // The steps from here to endNode emit a layout node by hand: the node is
                        // started, created on first insertion or reused otherwise, and given its
                        // measure policy, composition locals, key hash and modifier in that order.
                        // The three texts emitted before endNode become the column's children.
                        final int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        final CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                        final Modifier composed = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer2.useNode();
                        }
                        BundleUtils.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.set(currentCompositionLocalScope, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BundleUtils.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.applyPendingUpdates(composer2);
                        BundleUtils.set(composed, composer2, ComposeUiNode.Companion.getSetModifier());
                        // Reading the MutableState values during composition subscribes this
                        // group, so a later title or subtitle change recomposes the header.
                        final String title = (String) ((MutableState) headerState.title).getValue();
                        final TextStyle titleStyle = SearchBarParts.withColor(AppTheme.typography(composer2).body, AppTheme.colors(composer2).onSurface);
                        ComposeRuntime.text(title, null, AppTheme.colors(composer2).onSurface, 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131066);
                        final String subtitle = (String) ((MutableState) headerState.subtitle).getValue();
                        final TextStyle subtitleStyle = AppTheme.typography(composer2).title;
                        ComposeRuntime.text(subtitle, null, AppTheme.colors(composer2).onSurfaceVariant, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, subtitleStyle, composer2, 0, 0, 131066);
                        // isStart selects which of the two captured labels is shown, and its width
                        // is capped at 140.
                        final String label = headerState.isStart() ? startLabel : endLabel;
                        final TextStyle labelStyle = AppTheme.typography(composer2).caption;
                        final long labelColor = AppTheme.colors(composer2).primary;
                        ComposeRuntime.text(label, PaddingUtils.widthIn(modifierCompanion, 0.0F, 140.0F, 1), labelColor, 0L,
                                null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, labelStyle, composer2, 48, 0,
                                130040);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                } else {
                    // Keeps the previously composed output when the body was allowed to skip.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the four captured values and caseIndex exactly as passed; invoke reads them back by
     * position.
     */
    public ComposeContentLambda7(final Object captured1, final Object captured2, final Object captured3,
            final Object captured4, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }
}
