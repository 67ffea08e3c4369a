/*
 * Builds Jetpack Compose UI pieces: a pill-shaped clickable action button, a chip that opens a
 * bottom-sheet option list, an icon-and-label row, a section header with an optional text button,
 * and a remembered label state. Each composable first opens a restart group. It then packs
 * per-parameter change flags into a dirty bitmask and, through shouldExecute, either emits its
 * layout or skips to the end of the group to reuse the previous output. After endRestartGroup it
 * registers a restart object holding the resolved arguments, so the runtime can recompose that
 * function alone. Themed colors, shapes and text styles are read from
 * SharedStateKt.LocalContentSpec at composition time.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class RemoteConfigComposables {

    /**
     * Emits a clickable surface at least 56 wide-or-high units on the minHeight axis, with the
     * theme's surfaceContainer color and a pill shape; its content lambda draws iconRes,
     * actionLabel and, if given, the sub-label with the chosen accent.
     */
    public static final void accentActionButton(int iconRes, int changed, int defaults, String actionLabel, String subLabel,
            Composer composer, Function0 onClick, Modifier modifier, AccentColor accent) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-425391650);
        // Each parameter has a three-bit slot in the mask. For iconRes, 4 means the runtime saw a
        // new value and 2 means it is unchanged. actionLabel, onClick and modifier use the same
        // scheme in higher slots.
        int dirty = changed | (impl.changed(iconRes) ? 4 : 2) | (impl.changed(actionLabel) ? 256 : 128)
                | (impl.changedInstance(onClick) ? 2048 : 1024) | (impl.changed(modifier) ? 16384 : 8192);
        // Bit 0x20 of defaults means the caller omitted subLabel. Its slot is then marked static
        // (0x30000) instead of being compared, and the value is replaced by null inside the body.
        int subLabelDefault = defaults & 0x20;
        int dirtyAll;
        String actualSubLabel;
        if (subLabelDefault != 0) {
            dirtyAll = dirty | 0x30000;
            actualSubLabel = subLabel;
        } else {
            actualSubLabel = subLabel;
            dirtyAll = dirty | (impl.changed(subLabel) ? 131072 : 65536);
        }
        // The body runs unless every tracked "unchanged" bit in 0x12493 is set and the force bit 0
        // is clear. If all six slots read as unchanged, the masked value equals 74898 and the
        // previous output is reused.
        if (impl.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            if (subLabelDefault != 0) {
                actualSubLabel = null;
            }
            Shape shape = ShapeDefaults.pill;
            long containerColor = (((ThemeValues) impl.consume(SharedStateKt.LocalContentSpec)).colors).surfaceContainer;
            // dirtyAll >> 9 & 0xe moves onClick's slot (bits 10–12) into slot 0 of
            // clickableSurface, where onClick is the first argument. For example, 2048 becomes 4
            // ("changed") and 1024 becomes 2 ("unchanged").
            Surfaces.clickableSurface(onClick, PaddingUtils.minHeight(modifier, 56.0F, 0.0F, 2), false, shape,
                    containerColor, 0L, 0.0F, 0.0F, null, null,
                    IntUtils.rememberLambda(-1615560343,
                            new ActionButtonContent(iconRes, accent, actualSubLabel, actionLabel, 1), impl),
                    impl, dirtyAll >> 9 & 0xe, 996);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object gets the original defaults together with the resolved sub-label,
            // so a later recomposition resolves the default again the same way.
            scope.updateScope(new ActionButtonRestart(iconRes, changed, defaults, actionLabel, actualSubLabel, onClick,
                    modifier, accent));
        }
    }


    /**
     * Shows a filter chip whose click calls onClick, and a bottom sheet whose visibility follows
     * expanded. The sheet lists options, marks selectedIndex, reports picks through onSelect and
     * calls onDismiss when it closes.
     */
    public static final void optionPickerSheet(int iconRes, String title, ArrayList options, int selectedIndex,
            boolean expanded, Function0 onClick, Function0 onDismiss, Function1 onSelect, Modifier modifier,
            Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1539085362);
        int dirty = changed | (impl.changed(iconRes) ? 4 : 2) | (impl.changed(title) ? 32 : 16)
                | (impl.changed(options) ? 256 : 128) | (impl.changed(selectedIndex) ? 2048 : 1024)
                | (impl.changed(expanded) ? 16384 : 8192);
        // onClick and onDismiss are compared only when the caller's changed flags leave their
        // slots unset. Otherwise the caller's own verdict for those slots is kept.
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x6000000 marks the modifier slot as static, so modifier never causes this body to run
        // again.
        int dirtyAll = ((changed & 0x180000) == 0 ? dirty | (impl.changedInstance(onDismiss) ? 1048576 : 524288) : dirty)
                | (impl.changedInstance(onSelect) ? 8388608 : 4194304) | 0x6000000;
        Modifier actualModifier;
        // Same skip test as above, over eight slots. 0x2492493 masks the "unchanged" bit of each
        // slot plus the force bit.
        if (impl.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier empty = Modifier2.EMPTY;
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, empty);
            impl.startReusableNode();
            // A fresh layout node is created only while the composer is inserting new content. On
            // recomposition the existing node is reused, and the setters below update only the
            // properties that differ.
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(boxPolicy, impl, RouteRequest4.setMeasurePolicy);
            NodeUpdater.set(locals, impl, RouteRequest4.setLocals);
            NodeUpdater.set(keyHash, impl, RouteRequest4.setCompositeKeyHash);
            NodeUpdater.updateCompositeKey(impl);
            NodeUpdater.set(materialized, impl, RouteRequest4.setModifier);
            // Each content lambda is remembered under its own key, so the chip receives the same
            // lambda instance across recompositions.
            ComposableLambda titleContent = IntUtils.rememberLambda(902072327, new TextContent(title, 20), impl);
            ComposableLambda iconContent = IntUtils.rememberLambda(-219470262, new IconContent(iconRes, 10), impl);
            Shape chipShape = ((ThemeValues) impl.consume(SharedStateKt.LocalContentSpec)).shapes.chipShape;
            // This shift lines up parameter slots with the callee's argument order. For the chip,
            // & 0x70 moves onClick (bits 16–18) into slot 1, so 131072 becomes 32. For the sheet,
            // & 0xe moves expanded (bits 13–15) into slot 0.
            int shifted = dirtyAll >> 12;
            Function2 trailingArrow = DefaultSlots.trailingArrow;
            actualModifier = empty;
            TransitChipRow.filterChip(false, onClick, titleContent, null, false, iconContent, trailingArrow, chipShape,
                    null, null, null, null, null, impl, shifted & 0x70 | 0x1b0186, 16152);
            // dirtyAll >> 15 & 0x70 places onDismiss (bits 19–21) into slot 1, matching its
            // position as the sheet's second argument.
            LayoutHelpers.bottomSheet(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    (Function3) IntUtils.rememberLambda(1880329337, new OptionListContent(options, onSelect, selectedIndex),
                            impl),
                    impl, shifted & 0xe | dirtyAll >> 15 & 0x70, 2044);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionPickerRestart(iconRes, title, options, selectedIndex, expanded, onClick,
                    onDismiss, onSelect, actualModifier, changed));
        }
    }

    /**
     * Draws a 16-unit icon and a label-styled text in a row, spaced 6 units apart and centered
     * vertically.
     */
    public static final void iconLabelRow(int iconRes, String text, Modifier modifier, long tint, Composer composer,
            int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(561112464);
        // 0x400 fixes tint's slot as unchanged before the defaults step decides its real value.
        int dirty = changed | (impl.changed(iconRes) ? 4 : 2) | (impl.changed(text) ? 32 : 16)
                | (impl.changed(modifier) ? 256 : 128) | 0x400;
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            impl.startDefaults();
            int dirtyDefaults;
            // Caller flag bit 0 with valid defaults means the defaults were already resolved, so
            // the passed tint is kept. In every other case, tint is replaced with the theme's
            // secondaryText.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // Clearing bits 0x1c00 drops tint's slot, so tint is no longer described as
                // unchanged once it may have been reassigned.
                dirtyDefaults = dirty & ~0x1c00;
            } else {
                tint = ((ThemeValues) impl.consume(SharedStateKt.LocalContentSpec)).colors.secondaryText;
                dirtyDefaults = dirty & ~0x1c00;
            }
            impl.endDefaults();
            Object remembered = impl.rememberedValue();
            // The semantics block is created once and stored in the slot table, so the modifier
            // sees the same instance on each recomposition. The true argument merges the icon and
            // text into one accessibility node.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SemanticsBlock(19);
                impl.updateRememberedValue(remembered);
            }
            Modifier rowModifier = SemanticsModifierKt.semantics(modifier, true, (Function1) remembered);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(6.0F),
                    centerVertically, impl, 54);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(rowPolicy, impl, RouteRequest4.setMeasurePolicy);
            NodeUpdater.set(locals, impl, RouteRequest4.setLocals);
            NodeUpdater.set(keyHash, impl, RouteRequest4.setCompositeKeyHash);
            NodeUpdater.updateCompositeKey(impl);
            NodeUpdater.set(materialized, impl, RouteRequest4.setModifier);
            // dirtyDefaults & 0xe forwards iconRes's slot unchanged. 0x1b0 sets slots 1 and 2 to
            // static (0x30 and 0x180), covering the null description and the fixed size modifier.
            IconImage.icon(iconRes, null, PaddingUtils.size(Modifier2.EMPTY, 16.0F), tint, impl,
                    dirtyDefaults & 0xe | 0x1b0, 0);
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            TextStyle labelStyle = ((ThemeValues) impl.consume(themeLocal)).typography.labelStyle;
            // dirtyDefaults >> 3 & 0xe moves text's slot (bits 4–6) into slot 0, the text
            // argument.
            TextRendererCompose.text(text, null, ((ThemeValues) impl.consume(themeLocal)).colors.secondaryText, 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, labelStyle, impl, dirtyDefaults >> 3 & 0xe, 0, 131066);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLabelRestart(iconRes, text, modifier, tint, changed));
        }
    }

    /**
     * Renders a full-width header row at least 40 units high, with the title filling the remaining
     * width and an optional text button after it.
     */
    public static final void sectionHeader(int changed, int defaults, String title, String actionLabel,
            Composer composer, Function0 onAction, Modifier modifier) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1668476154);
        int dirty = changed | (impl.changed(title) ? 4 : 2);
        // Bits 2, 4 and 8 of defaults mark an omitted modifier, actionLabel and onAction. Each
        // omitted value gets a static slot instead of a comparison, and a fallback is substituted
        // inside the body.
        int modifierDefault = defaults & 2;
        int dirtyModifier;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyModifier = dirty | (impl.changed(modifier) ? 32 : 16);
        }
        int labelDefault = defaults & 4;
        int dirtyLabel;
        String actualLabel;
        if (labelDefault != 0) {
            dirtyLabel = dirtyModifier | 0x180;
            actualLabel = actionLabel;
        } else {
            actualLabel = actionLabel;
            dirtyLabel = dirtyModifier | (impl.changed(actionLabel) ? 256 : 128);
        }
        int actionDefault = defaults & 8;
        int dirtyAll;
        Function0 actualOnAction;
        if (actionDefault != 0) {
            dirtyAll = dirtyLabel | 0xc00;
            actualOnAction = onAction;
        } else {
            actualOnAction = onAction;
            dirtyAll = dirtyLabel | (impl.changedInstance(onAction) ? 2048 : 1024);
        }
        if (impl.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier2.EMPTY;
            }
            // An omitted label becomes null, and that null later removes the action button
            // entirely.
            actualLabel = labelDefault != 0 ? null : actualLabel;
            Object emptyMarker = Composer.Companion.getEmpty();
            // When onAction is omitted, a remembered placeholder callback is used, created only on
            // the first composition.
            if (actionDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == emptyMarker) {
                    remembered = new SpecFactory(6);
                    impl.updateRememberedValue(remembered);
                }
                actualOnAction = (Function0) remembered;
            }
            Modifier rowModifier = PaddingModifier2.paddingSides(
                    PaddingUtils.minHeight(PaddingUtils.fillMaxWidth(actualModifier, 1.0F), 40.0F, 0.0F, 2), 8.0F, 12.0F,
                    0.0F, 0.0F, 12);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(rowPolicy, impl, RouteRequest4.setMeasurePolicy);
            NodeUpdater.set(locals, impl, RouteRequest4.setLocals);
            NodeUpdater.set(keyHash, impl, RouteRequest4.setCompositeKeyHash);
            NodeUpdater.updateCompositeKey(impl);
            NodeUpdater.set(materialized, impl, RouteRequest4.setModifier);
            CompositionLocal themeLocal = SharedStateKt.LocalContentSpec;
            TextStyle headerStyle = ((ThemeValues) impl.consume(themeLocal)).typography.headerStyle;
            long textColor = ((ThemeValues) impl.consume(themeLocal)).colors.primaryText;
            // Weight 1 with fill true makes the title take all width not used by the button, which
            // pushes the button to the row's end.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            Object semanticsBlock = impl.rememberedValue();
            if (semanticsBlock == emptyMarker) {
                semanticsBlock = new SemanticsBlock(18);
                impl.updateRememberedValue(semanticsBlock);
            }
            TextRendererCompose.text(title,
                    SemanticsModifierKt.semantics(weightModifier, false, (Function1) semanticsBlock), textColor, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, impl, dirtyAll & 0xe, 0, 131064);
            // The two branches open replace groups with different keys, so toggling between label
            // and no label replaces that region instead of mismatching stored slots.
            if (actualLabel != null) {
                impl.startReplaceGroup(1833395997);
                // dirtyAll >> 9 & 0xe moves onAction's slot (bits 10–12) into slot 0, the button's
                // click argument.
                ButtonGroup.textButton(actualOnAction, null, false, null, null, null,
                        IntUtils.rememberLambda(1771815606, new ButtonLabel(actualLabel, 16), impl), impl,
                        dirtyAll >> 9 & 0xe | 0x30000000, 510);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1833464228);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object receives the resolved modifier, label and callback along with the
            // original defaults bits.
            scope.updateScope(new HeaderRestart(title, actualModifier, actualLabel, actualOnAction, changed, defaults, 4));
        }
    }


    /**
     * Returns a MutableState seeded with text on first composition and kept across recompositions.
     * Structural equality prevents writes of an equal value from counting as changes.
     */
    public static final MutableState rememberLabelState(String text, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        Object remembered = impl.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (remembered == emptyMarker) {
            remembered = SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(remembered);
        }
        MutableState labelState = (MutableState) remembered;
        // The slot-0 bits decide whether text counts as new. Value 4 ("changed") forces true. For
        // 0 ("uncertain"), 0 ^ 6 = 6 > 4, so the composer compares text itself. For 2
        // ("unchanged"), 2 ^ 6 = 4, which gives false, and 6 (static) gives 0.
        boolean textChanged = (changed & 0xe ^ 6) > 4 && impl.changed(text) || (changed & 6) == 4;
        Object effect = impl.rememberedValue();
        // The effect object is rebuilt when text changes or nothing is stored yet. It captures the
        // same labelState, so it updates the state the caller already holds.
        if (textChanged || effect == emptyMarker) {
            effect = new LabelEffect(labelState, text, null, 5);
            impl.updateRememberedValue(effect);
        }
        StringResources.LaunchedEffect(text, impl, effect);
        return labelState;
    }
}
