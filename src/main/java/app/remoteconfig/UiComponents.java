package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class UiComponents {
    /**
     * Labelled row holding a checkbox that toggles and remembers its own checked state.
     */
    public static final void ToggleSection(String label, boolean checked, Function1 onToggle, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1915486679);
        // Dirty bits hold two bits per parameter. For example label at 4/2, checked at 32/16,
        // onToggle at 256/128. The first of each pair means changed.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(checked) ? 32 : 16) | (composerImpl.changedInstance(onToggle) ? 256 : 128);
        // The body is skipped only when every parameter reports unchanged, that is dirty & 0x93
        // equals 146.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object stateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initial checked value is remembered once. A later change to checked does not
            // reset state.
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.e.e(checked);
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState state = (MutableState) stateValue;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // The row is full width, at least 48 tall, with 12 padding on top.
            Modifier rowModifier = PaddingUtils.minHeight(PaddingUtils.fillWidth(PaddingModifiers.padding(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), 48.0F, 0.0F, 2);
            boolean booleanValue = (Boolean) state.getValue();
            Role role = Roles.of(1);
            // The toggle handler is rebuilt only when onToggle changed, so the handler does not
            // close over a stale callback.
            int onToggleChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object handler = composerImpl.rememberedValue();
            if (onToggleChanged != 0 || handler == empty) {
                handler = new ToggleHandler(onToggle, state, 1);
                composerImpl.updateRememberedValue(handler);
            }
            Modifier toggleModifier = ToggleableModifiers.toggleable(rowModifier, booleanValue, role, (Function1) handler);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, toggleModifier);
            // Nodes are created on first composition and reused afterwards. The setters that
            // follow must run in this order before any child content.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.commitKeyHash(composerImpl);
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            CheckboxKt.Checkbox((Boolean) state.getValue(), null, PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 12.0F, 0.0F, 11), false, null, null, composerImpl, 48, 56);
            // Only label's dirty bits (dirty & 0xe) are passed on to the text.
            TextComposables.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).typography.bodyStyle, composerImpl, dirty & 0xe, 0,
                    131070);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter captures the original changed value, not dirty, so a recomposition
            // recomputes the dirty bits.
            scope.updateScope(new ComposableRestarter(changed, 5, label, onToggle, checked));
        }
    }

    /**
     * Full-size container where a tap on the backdrop calls onDismiss, and content sits in a
     * padded inner box on top.
     */
    public static final void FooterBar(Function0 onDismiss, Function2 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1151092894);
        int dirty = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillSize = PaddingUtils.fillSize;
            Modifier outerModifier = fillSize;
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(outerPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMap, composerImpl, setLocalMap);
            Integer hash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(hash, composerImpl, setKeyHash);
            NodeUpdater.commitKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, composerImpl, setModifier);
            // The tap handler is rebuilt only when onDismiss changed.
            int dismissChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object tapBlock = composerImpl.rememberedValue();
            if (dismissChanged != 0 || tapBlock == Composer.Companion.getEmpty()) {
                tapBlock = new TapHandler(0, onDismiss);
                composerImpl.updateRememberedValue(tapBlock);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapBlock;
            // The backdrop box is emitted before the inner box, so the inner box lies above it.
            BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(fillSize, Unit.INSTANCE, handler), composerImpl, 0);
            Modifier innerModifier = PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 24.0F, 24.0F);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int innerHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(innerPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(innerLocalMap, composerImpl, setLocalMap);
            NodeUpdater.set(innerHashCode, composerImpl, setKeyHash);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeUpdater.set(innerMaterialized, composerImpl, setModifier);
            content.invoke(composerImpl, Integer.valueOf(6));
            // Two ends close the inner node and the outer node, in that order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestarter(onDismiss, content, changed, 16));
        }
    }

    /**
     * Icon that, while pulsing is true, scales repeatedly between 1.0 and 0.9 over 2000 ms each
     * way.
     */
    public static final void PulsingIcon(int iconRes, AccentColor accent, boolean pulsing, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-542657414);
        int dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed | (composerImpl.changed(accent.ordinal()) ? 32 : 16) | (composerImpl.changed(pulsing) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            float floatValue;
            if (pulsing) {
                // Separate replace groups keep the animation's remembered state apart from the
                // static branch.
                composerImpl.startReplaceGroup(-50007038);
                floatValue = ((Number) ((State) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("pulse", composerImpl, 0, 0), 1.0F, 0.9F,
                        InfiniteSpecs.infiniteRepeatable(ObjectEquality.tween(2000, 0, null, 6), RepeatMode.Reverse), "scale", composerImpl, 29112, 0)).getValue())
                        .floatValue();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-49748746);
                composerImpl.endReplaceGroup();
                floatValue = 1.0F;
            }
            // The graphics-layer lambda is rebuilt whenever the scale value changes.
            boolean scaleChanged = composerImpl.changed(floatValue);
            Object scaleBlock = composerImpl.rememberedValue();
            if (scaleChanged || scaleBlock == Composer.Companion.getEmpty()) {
                scaleBlock = new ScaleLambda(7, floatValue);
                composerImpl.updateRememberedValue(scaleBlock);
            }
            Function1 scale = (Function1) scaleBlock;
            AccentIcons.accentIcon(iconRes, accent, GraphicsLayerModifierKt.graphicsLayer(EmptyModifier.INSTANCE, scale), 0.0F, 0.0F, null, composerImpl, dirty & 0x7e, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PulsingIconRestarter(iconRes, changed, accent, pulsing));
        }
    }

}
