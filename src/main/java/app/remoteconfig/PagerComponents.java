/*
 * Draws small pager-related pieces of a screen with Jetpack Compose: a ringed flag icon, a
 * segmented list row with title and detail text, a row of animated page dots, a full-width button,
 * and a section label framed by dividers. Each function follows the same protocol. It opens a
 * restart group and builds a dirty mask of three-bit change slots, one per parameter. It skips the
 * body when every tracked slot reads unchanged. On exit it registers a block that can call it
 * again with captured arguments. Colours, typography and motion specs come from the THEME
 * composition local, so the visuals follow whatever theme the caller provides.
 */
package app.remoteconfig;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;

public abstract class PagerComponents {

    public static final void flagRing(
            int flagResource,
            Modifier modifier,
            float size,
            boolean selected,
            Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2070301910);
        // Each parameter contributes its change bits to the dirty mask.
        int dirty = changed | (composerImpl.changed(flagResource) ? 4 : 2) | 0x1b0
                | (composerImpl.changed(selected) ? 2048 : 1024);
        Modifier resultModifier;
        // 0x493 keeps the force bit and the low bit of the first four slots, and 1170 is the
        // pattern where all four read unchanged. With flagResource and selected unchanged the mask
        // gives 2|16|128|1024 = 1170, because 0x1b0 marks modifier and size as static. The body is
        // then skipped unless bit 0 forces it.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The ring width targets 2 dp when selected and 0 otherwise, and the theme's spatial
            // spec animates between the two.
            float ringWidth = selected ? 2.0F : 0.0F;
            CompositionLocal localTheme = ThemeLocals.THEME;
            Dp value = (Dp) Closeables.animateDp(ringWidth,
                    ((ThemeValues) composerImpl.consume(localTheme)).motion.spatialSpec(), "flag ring", composerImpl, 384, 8)
                    .getValue();
            Dp zero = DpValues.boxed(0.0F);
            // The animated width is clamped at zero, so neither the border nor the padding derived
            // from it is ever given a negative value.
            float borderWidth = (value.getValue() < zero.getValue() ? zero : value).getValue();
            Modifier base = Modifier2.Companion;
            Modifier sized = PaddingUtils.size(base, 40.0F);
            long primary = ((ThemeValues) composerImpl.consume(localTheme)).colors.primary;
            Shape shape = DpUtils.defaultShape;
            // The padding is 1.5 times the ring width. A selected flag with a 2 dp ring sits 3 dp
            // inside it, while an unselected one gets no ring and no padding inside the 40 dp
            // centred box.
            Modifier ringModifier = PaddingModifier2.padding(BorderModifiers.border(sized, borderWidth, primary, shape),
                    borderWidth * 1.5F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, ringModifier);
            composerImpl.startNode();
            // On first composition a fresh layout node is created. On later passes the existing
            // node is reused, and only the properties set below are refreshed.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(policy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.update(composerImpl);
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The flag image is clipped to the same shape as the ring and gets its own 1 dp
            // outline in onSurfaceVariant at 60% alpha. dirty & 0xe hands flagResource's change
            // bits on to the resource lookup.
            ImageKt.Image(IconResources.resolve(flagResource, composerImpl, dirty & 0xe), null,
                    BorderModifiers.border(ClipKt.clip(Modifier2.Companion, shape), 1.0F,
                            ArgbColor.withAlpha(((ThemeValues) composerImpl.consume(localTheme)).colors.onSurfaceVariant,
                                    0.6F),
                            shape),
                    null, null, 0.0F, null, composerImpl, 56, 120);
            composerImpl.endNode();
            size = 40.0F;
            resultModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A scope comes back only when this group can be recomposed on its own. It is then told
        // how to rerun this function with the captured arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagRingBlock(flagResource, resultModifier, size, selected, changed));
        }
    }

    /**
     * Builds one segmented list row and hands it to ScaffoldHost.drawScaffold, together with the
     * shapes and colours for the row's position. The row has a lambda drawing the title, a lambda
     * driven by titleOnly, optional trailing content, and an optional line of joined detail text.
     */
    public static final void titleAndSubtitle(
            String title,
            String subtitle,
            boolean titleOnly,
            Function0 buttons,
            int stepCount,
            int iconOrder,
            Modifier statusStyle,
            Integer actionSheetLabel,
            String progressDescription,
            String selectedIndex,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(376895214);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16)
                | (composerImpl.changed(titleOnly) ? 256 : 128)
                | (composerImpl.changedInstance(buttons) ? 2048 : 1024)
                | (composerImpl.changed(stepCount) ? 16384 : 8192)
                | (composerImpl.changed(iconOrder) ? 131072 : 65536)
                | (composerImpl.changed(actionSheetLabel) ? 8388608 : 4194304)
                | (composerImpl.changed(progressDescription) ? 67108864 : 33554432)
                | (composerImpl.changed(selectedIndex) ? 536870912 : 268435456);
        // Ten slots are tracked here. 0x12492493 keeps the force bit and each slot's low bit, and
        // 306783378 is every slot reading unchanged, so any single changed argument reruns the
        // body.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            ListItemColors pagerState = ListItemDefaults.INSTANCE.segmentedColors(composerImpl, 0);
            // Shifting by 12 moves stepCount's slot to slot 0 and iconOrder's to slot 1. Those
            // match their positions as the first two arguments of segmentedShapes, which the 0xe
            // and 0x70 masks then pick out.
            int stepFlags = dirty >> 12;
            ListItemShapes style = ListItemDefaults.INSTANCE.segmentedShapes(stepCount, iconOrder, null, composerImpl,
                    stepFlags & 0x70 | (stepFlags & 0xe | 0xc00), 4);
            Function2 statusContent;
            // Trailing content is needed only when there is a label id or a non-empty
            // selectedIndex. The empty branch still opens its own keyed replace group, so the slot
            // table holds a distinct group for each case as the row switches between them.
            if (actionSheetLabel == null && selectedIndex.length() == 0) {
                composerImpl.startReplaceGroup(1041383023);
                composerImpl.endReplaceGroup();
                statusContent = null;
            } else {
                composerImpl.startReplaceGroup(1041411327);
                statusContent = IntUtils.composableLambda(2081180176,
                        new TrailingContent(actionSheetLabel, titleOnly, selectedIndex, 6), composerImpl);
                composerImpl.endReplaceGroup();
            }
            // The subtitle is shown only when it differs from the title.
            String subtitle2 = ListUtils.joinToString(
                    CollectionsKt.listOfNotNull(new String[]{!subtitle.equals(title) ? subtitle : null, progressDescription}),
                    " \u00b7 ", null, null, null, 62);
            // For example, title "Home", subtitle "Home" and progressDescription "2 of 5" give "2
            // of 5". Subtitle "Work" with progress "2 of 5" gives "Work · 2 of 5". If both drop
            // out, the joined string is empty and becomes null, and no detail lambda is built.
            if (subtitle2.length() <= 0) {
                subtitle2 = null;
            }
            Function2 detailContent;
            if (subtitle2 == null) {
                composerImpl.startReplaceGroup(1042250217);
                composerImpl.endReplaceGroup();
                detailContent = null;
            } else {
                composerImpl.startReplaceGroup(1042250218);
                detailContent = IntUtils.composableLambda(-1934611113,
                        new TransitLabelContent(subtitle2, 24, (byte) 0), composerImpl);
                composerImpl.endReplaceGroup();
            }
            Function2 buttonsContent = IntUtils.composableLambda(1300640128,
                    new FlagLambda(titleOnly, 5, (byte) 0), composerImpl);
            Function2 subtitleContent = IntUtils.composableLambda(-1055516407,
                    new TransitLabelContent(title, 25, (byte) 0), composerImpl);
            // Shifting by 6 moves titleOnly's slot to slot 0 and buttons' slot to slot 1, the
            // first two parameters of drawScaffold.
            int scaffoldFlags = dirty >> 6;
            ScaffoldHost.drawScaffold(titleOnly, buttons, style, statusStyle, false, statusContent, buttonsContent,
                    detailContent, null, pagerState, null, null, subtitleContent, composerImpl,
                    scaffoldFlags & 0x70 | (scaffoldFlags & 0xe | 0x180000) | 0xc00, 61072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleSubtitleBlock(title, subtitle, titleOnly, buttons, stepCount, iconOrder, statusStyle,
                    actionSheetLabel, progressDescription, selectedIndex, changed));
        }
    }

    /**
     * Draws a row of totalPages dots, with the dot at currentPage animated wider and in the
     * primary colour, plus a semantics label. Bit 4 of defaults means the modifier was omitted,
     * and bit 8 means the description was omitted.
     */
    public static final void pageIndicator(
            int totalPages,
            int currentPage,
            Modifier modifier,
            String contentDescription,
            Composer composer,
            int changed,
            int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(579636647);
        int dirty = changed | (composerImpl.changed(totalPages) ? 4 : 2)
                | (composerImpl.changed(currentPage) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        Modifier resolvedModifier;
        // An omitted modifier is marked static with 0x180, so it can never by itself force a
        // rerun.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x180;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 256 : 128);
        }
        int descriptionFlag;
        String label;
        if ((defaults & 8) == 0) {
            label = contentDescription;
            if (composerImpl.changed(contentDescription)) {
                descriptionFlag = 2048;
            } else {
                descriptionFlag = 1024;
            }
        } else {
            label = contentDescription;
            descriptionFlag = 1024;
        }
        int dirtyAll = dirtyWithModifier | descriptionFlag;
        if (composerImpl.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            composerImpl.startDefaults();
            Modifier base = Modifier2.Companion;
            // On a recomposition with valid defaults, the defaults block is skipped and the
            // earlier values stand. Clearing the description slot makes the label check below ask
            // the composer directly.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = base;
                }
                if ((defaults & 8) != 0) {
                    // Default description: "Page <current> of <total>".
                    label = StringConcat.concat(currentPage + 1, totalPages, "Page ", " of ");
                    // The computed default is not a caller argument, so its slot is cleared to
                    // uncertain and change detection falls back to comparing the label value.
                    dirtyAll &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            // For the description slot, a cleared value of 0 gives 0 ^ 0xc00 = 3072 > 2048, so
            // composer.changed(label) decides. A same value of 1024 gives 2048, which is not
            // greater, and 1024 & 0xc00 is not 2048, so the old lambda is reused. A different
            // value of 2048 fails the first test but matches the second, which forces a rebuild.
            boolean labelChanged = (dirtyAll & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(label)
                    || (dirtyAll & 0xc00) == 2048;
            Object remembered = composerImpl.rememberedValue();
            // The semantics lambda is rebuilt only when the label changes or on first composition,
            // when rememberedValue returns the Empty sentinel. Between those points the semantics
            // modifier keeps one instance.
            if (labelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new PageLabelLambda(label, 22);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier labelledModifier = SemanticsModifierKt.semantics(resolvedModifier, false, (Function1) remembered);
            MeasurePolicy policy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F),
                    Alignment.Companion.getTop(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, labelledModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(policy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.update(composerImpl);
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-1594851753);
            // Each dot runs its own width and colour animations. Moving currentPage animates the
            // old dot from 24 to 8 dp and the new one from 8 to 24 dp. With totalPages at zero the
            // row is empty, and a currentPage outside 0..totalPages-1 highlights no dot.
            for (int index = 0; index < totalPages; index++) {
                boolean isCurrent = index == currentPage;
                float width = isCurrent ? 24.0F : 8.0F;
                CompositionLocal localTheme = ThemeLocals.THEME;
                State widthState = Closeables.animateDp(width,
                        ((ThemeValues) composerImpl.consume(localTheme)).motion.spatialSpec(), "indicator width",
                        composerImpl, 384, 8);
                long colorValue;
                if (isCurrent) {
                    composerImpl.startReplaceGroup(1099634690);
                    colorValue = ((ThemeValues) composerImpl.consume(localTheme)).colors.primary;
                } else {
                    composerImpl.startReplaceGroup(1099635945);
                    colorValue = ((ThemeValues) composerImpl.consume(localTheme)).colors.onSurfaceVariant;
                }
                composerImpl.endReplaceGroup();
                State colorState = ColorAnimations.animateColor(colorValue,
                        ((ThemeValues) composerImpl.consume(localTheme)).motion.effectsSpec(), "indicator color",
                        composerImpl, 384, 8);
                Shape shape = DpUtils.defaultShape;
                long color = ArgbColor.valueOf(colorState.getValue());
                // Each dot is 8 dp tall, takes the animated width, and is filled with the animated
                // colour. The row spaces the dots 8 dp apart.
                Surfaces.surface(
                        PaddingUtils.size(base, DpValues.value(widthState.getValue()), 8.0F), shape, color,
                        0L, 0.0F, 0.0F, null, ComposableSingletons2.composable21, composerImpl, 12582912, 120);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndicatorBlock(totalPages, currentPage, resolvedModifier, label, changed, defaults));
        }
    }

    /**
     * Shows a full-width button at Dimens.buttonHeight, with content passed as the button's first
     * argument. Its inner lambda receives that height, the description and the provider.
     */
    public static final void actionSheet(
            SignInProvider label,
            Function0 content,
            Modifier modifier,
            String contentDescription,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(881853887);
        // Only content and contentDescription are tracked. The modifier slot is pre-marked static
        // with 0x180, and label contributes no bits of its own.
        int dirty = changed | (composerImpl.changedInstance(content) ? 32 : 16) | 0x180
                | (composerImpl.changed(contentDescription) ? 2048 : 1024);
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // On a recomposition with valid defaults the passed modifier is kept. Otherwise it is
            // replaced by the empty Modifier2.Companion.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier2.Companion;
            }
            composerImpl.endDefaults();
            // One height drives the button shapes, the content padding and the height modifier, so
            // all three stay in step.
            float spacing = Dimens.buttonHeight;
            ButtonShapes colours = Dimens.shapesFor(spacing, composerImpl);
            PaddingValues shape = Dimens.contentPaddingFor(spacing);
            // dirty >> 3 & 0xe moves content's change bits from slot 1 to slot 0, which is its
            // position in button. 0x30000000 marks the composable lambda's slot as static.
            ButtonGroup.button(content, colours,
                    PaddingUtils.height(PaddingUtils.fillMaxWidth(resolvedModifier, 1.0F), spacing), false, null,
                    null, shape,
                    IntUtils.composableLambda(-250686287,
                            new ActionSheetLambda(spacing, contentDescription, label), composerImpl),
                    composerImpl, dirty >> 3 & 0xe | 0x30000000, 376);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(label, content, resolvedModifier, contentDescription, changed, 15));
        }
    }

    /**
     * Draws a full-width row with a divider, the title in small label style and outline colour,
     * then a second divider.
     */
    public static final void sectionTitle(
            String title,
            Modifier modifier,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(981344601);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        // 0x13 covers the force bit and the two tracked slots, and 18 is both slots reading
        // unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = PaddingUtils.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Alignment2.START, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(policy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.update(composerImpl);
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            if (!(1.0F > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill on both dividers splits the width left after the title equally,
            // so the text sits centred between two lines. Each weight is checked to be positive
            // and capped at Float.MAX_VALUE before use.
            Modifier weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            CompositionLocal localTheme = ThemeLocals.THEME;
            Indicators.divider(weight, 0.0F, ((ThemeValues) composerImpl.consume(localTheme)).colors.onSurfaceVariant,
                    composerImpl, 0, 2);
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.labelSmall;
            long textColor = ((ThemeValues) composerImpl.consume(localTheme)).colors.outline;
            // 16 dp of horizontal padding keeps the title clear of both lines. dirty & 0xe passes
            // the title's change bits on to text.
            ComposeRuntime.text(title, PaddingModifier2.paddingSymmetric(Modifier2.Companion, 16.0F, 0.0F, 2),
                    textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty & 0xe, 0,
                    131064);
            if (!(1.0F > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Indicators.divider(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F,
                    ((ThemeValues) composerImpl.consume(localTheme)).colors.onSurfaceVariant, composerImpl, 0, 2);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelBlock(title, modifier, changed, 4));
        }
    }
}
