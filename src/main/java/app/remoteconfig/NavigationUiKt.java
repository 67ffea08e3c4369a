/*
 * Builds the Compose pieces of a route-details screen: icon-and-text rows, expandable mode
 * headers, toggle chips, uppercase section labels, stop names with departure times and a
 * bottom-sheet selector. Every composable follows one protocol: it opens a restart group, works
 * out dirty flags from the caller's changed bits and its own equality checks, runs its body or
 * skips it, and registers a lambda that calls it again with the force bit set. IconBox is the
 * shared layout that ScheduleIcon and RouteModeHeader fill. Colors, shapes and text styles all
 * come from the ThemeValues held in SharedStateKt.localTheme, so these methods have to be called
 * inside a composition that provides it.
 */
package app.remoteconfig;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.draw.ClipKt;



import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;



import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;



import androidx.compose.runtime.State;

import kotlin.Unit;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Only static composables and helpers are defined here, with no instance state. Remembered values
 * live in the Composer's slot table and are keyed by the group keys passed to startRestartGroup
 * and startReplaceGroup.
 */
public abstract class NavigationUiKt {

    /**
     * Shows the schedule icon in an IconBox whose content is an ArrivalTimeContent built from the
     * journey.
     */
    public static final void ScheduleIcon(TransitJourney journey, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1704322861);
        // Each parameter has a 3-bit state field; the first one sits in bits 1-3. A value of 4
        // there means the journey instance differs from the last composition and 2 means it is the
        // same. Bit 0 of changed is the caller's force-recompose flag.
        int dirty = (composer2.changedInstance(journey) ? 4 : 2) | changed;
        // The body may be skipped only when the journey field reads "same" (2) and bit 0 is clear.
        // In that case (dirty & 3) equals 2.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Flags 3120 are 0xC30. They mark parameter slots 2 and 4 as static (0b011 in bits 4-6
            // and 10-12), so IconBox does not compare the modifier slot or the content lambda.
            // Defaults 4 tells IconBox that the modifier was left out, so the null passed here is
            // replaced by the default modifier.
            IconBox(R.drawable.omn_ic_schedule, null,
                    IntUtils.composableLambda(-1511744450, new ArrivalTimeContent(journey), composer2), composer2, 3120, 4);
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state that could invalidate it.
        // Otherwise the registered lambda re-enters with changed | 1, so the rerun cannot be
        // skipped.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ch) -> { ScheduleIcon(journey, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out a row with an 8dp gap between children. The row holds a 28dp circular badge with
     * the icon, a title that takes the remaining width and an optional subtitle on the right. Bit
     * 4 of defaults means the subtitle was left out.
     */
    public static final void InfoRow(int iconRes, String title, String subtitle, Composer composer, int changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-912176019);
        // iconRes fills slot 1 (4 or 2) and title fills slot 2 (32 or 16). They are OR'd onto the
        // caller's bits without checking whether the caller already knew the state.
        int dirty = changed | (composer2.changed(iconRes) ? 4 : 2) | (composer2.changed(title) ? 32 : 16);
        int subtitleDefault = defaults & 4;
        int dirtyAll;
        String actualSubtitle;
        if (subtitleDefault != 0) {
            // A defaulted subtitle gets 0x180 (static) in slot 3, so it never forces the body to
            // run.
            dirtyAll = dirty | 0x180;
            actualSubtitle = subtitle;
        } else {
            actualSubtitle = subtitle;
            dirtyAll = dirty | (composer2.changed(subtitle) ? 256 : 128);
        }
        // Example: iconRes same (2), title same (16), subtitle defaulted (0x180) gives dirtyAll =
        // 402. Then 402 & 0x93 = 146, so the body is skipped. A changed title sets bit 5 instead
        // of bit 4, the masked value becomes 162, and the body runs.
        if (composer2.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            if (subtitleDefault != 0) {
                // The null default is applied only inside the executing branch. The restart lambda
                // still passes the original defaults, so a rerun nulls it again.
                actualSubtitle = null;
            }
            Alignment.Vertical center = Alignment.Companion.getCenterVertically();
            // The remaining steps expand an inline Row by hand: a reusable layout node is created
            // on first composition or reused later, and then receives its measure policy,
            // composition locals, key hash and modifier.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), center, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier base = Modifier2.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, base);
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // While inserting there is no node to reuse, so one is built from the ComposeUiNode
            // constructor factory. On later passes useNode steps onto the existing one.
            if (inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.update(rowPolicy, composer2, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.update(localMap, composer2, setLocalMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.update(keyHash, composer2, setKeyHash);
            // BundleUtils.finishUpdates is called after the key-hash update and before the
            // modifier is set, the same position it holds in IconBox and DepartureTime.
            BundleUtils.finishUpdates(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.update(materialized, composer2, setModifier);
            Modifier circleSize = PaddingUtils.size(base, 28.0F);
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            // The badge is a 28dp box with the theme's containerColor painted in the shape
            // DpUtils.circle. Its single child is centered.
            Modifier circle = CoroutineBuilders.background(circleSize,
                    ((ThemeValues) composer2.consume(themeLocal)).colors.containerColor, DpUtils.circle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, circle);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            BundleUtils.update(boxPolicy, composer2, setMeasurePolicy);
            BundleUtils.update(boxLocalMap, composer2, setLocalMap);
            StringBuilderUtils.updateKeyHash(boxHashCode, composer2, setKeyHash, composer2);
            BundleUtils.update(boxMaterialized, composer2, setModifier);
            long iconTint = ((ThemeValues) composer2.consume(themeLocal)).colors.mutedContent;
            // dirtyAll & 0xe forwards iconRes's state to the icon's first slot. 0x1b0 marks its
            // second and third slots (null description and fixed size) as static.
            IconImage.icon(iconRes, null, PaddingUtils.size(base, 18.0F), iconTint, composer2, dirtyAll & 0xe | 0x1b0, 0);
            // Closes the badge box. The row opened earlier stays open until the second endNode
            // below.
            composer2.endNode();
            TextStyle titleStyle = ((ThemeValues) composer2.consume(themeLocal)).typography.bodyStyle;
            // dirtyAll >> 3 & 0xe moves the title's state from bits 4-6 down to bits 1-3, the
            // first-slot position the text composable reads. The weight element with fill true
            // lets the title take all width the badge and subtitle leave.
            TextComposables.text(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer2, dirtyAll >> 3 & 0xe, 0, 131068);
            // The present and absent cases use distinct replace-group keys. Switching between them
            // replaces the subtitle's slots rather than misreading them; the empty group keeps the
            // slot layout consistent.
            if (actualSubtitle != null) {
                composer2.startReplaceGroup(-658921850);
                TextStyle subtitleStyle = ((ThemeValues) composer2.consume(themeLocal)).typography.labelStyle;
                // The subtitle uses labelStyle in mutedContent, and its state is shifted down from
                // bits 7-9 with >> 6.
                TextComposables.text(actualSubtitle, null, ((ThemeValues) composer2.consume(themeLocal)).colors.mutedContent, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, subtitleStyle, composer2, dirtyAll >> 6 & 0xe, 0, 131066);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-658809103);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            { final var a0 = iconRes; final var a1 = title; final var a2 = actualSubtitle; final var a3 = changed; final var a4 = defaults; endRestartGroup.updateScope((c, ch) -> { InfoRow(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1), a4); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws the expand icon turned 180 degrees when expanded and 0 when collapsed. The turn is
     * animated, and the content description switches between the hide and show strings.
     */
    public static final void ExpandArrow(boolean expanded, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(867381510);
        int dirty = (composer2.changed(expanded) ? 4 : 2) | changed;
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // animateFloat returns a State that moves toward the new target each time expanded
            // flips. It is read inside the layer block rather than here, which keeps the per-frame
            // change out of this composable's body.
            State rotation = AnimationFactory.animateFloat(expanded ? 180.0F : 0.0F, null, "expand arrow", composer2, 3072, 22);
            int icon = IconKind.expandIcon;
            String description = StringResources.stringResource(composer2,
                    expanded ? R.string.route_transit_hide_details : R.string.route_transit_show_details);
            long tint = ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).colors.mutedContent;
            Modifier modifier = PaddingUtils.size(Modifier2.INSTANCE, 24.0F);
            // The layer lambda is rebuilt only when the rotation State object itself changes or
            // the slot is still empty. Otherwise the same instance is reused, so graphicsLayer
            // receives an equal block across recompositions.
            boolean rotationChanged = composer2.changed(rotation);
            Object layerBlock = composer2.rememberedValue();
            if (rotationChanged || layerBlock == Composer.Companion.getEmpty()) {
                layerBlock = new ArrowRotationLambda(rotation, 19);
                composer2.updateRememberedValue(layerBlock);
            }
            IconImage.icon(icon, description, GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) layerBlock), tint, composer2, 0, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            { final var a0 = expanded; final var a1 = changed; endRestartGroup.updateScope((c, ch) -> { ExpandArrow(a0, c, ComposeUtils.updateChangedFlags(a1 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Wraps content in a selectable surface whose fill and border depend on checked. It uses the
     * theme's large shape and onSurface as content color.
     */
    public static final void ToggleButton(boolean checked, Function0 action4, Modifier modifier4, Function2 content, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(986082751);
        int dirty;
        // A parameter's own equality check runs only when the caller left its field as 0
        // (unknown). Any state the caller already supplied is trusted as is, and the same pattern
        // repeats for slots 2-4 below.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(action4) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(modifier4) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(content) ? 2048 : 1024;
        }
        // With four parameters the skip mask is 0x493. Skipping needs every field to read "same":
        // 2 + 16 + 128 + 1024 = 1170, with bit 0 clear.
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            Shape shape = ((ThemeValues) composer2.consume(themeLocal)).shapes.largeShape;
            long containerColor;
            // Checked fills the surface with primary at 8% alpha; unchecked leaves it transparent.
            // Each branch has its own replace group, so the theme read in only one branch does not
            // shift slots.
            if (checked) {
                composer2.startReplaceGroup(-1562238254);
                containerColor = ArgbColor.withAlpha(((ThemeValues) composer2.consume(themeLocal)).colors.primary, 0.08F);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1562237270);
                composer2.endReplaceGroup();
                containerColor = ArgbColor.TRANSPARENT;
            }
            long contentColor = ((ThemeValues) composer2.consume(themeLocal)).colors.onSurface;
            long borderColor;
            // These two branches open differently keyed groups but share the single
            // endReplaceGroup after them.
            if (checked) {
                composer2.startReplaceGroup(-1562232506);
                borderColor = ((ThemeValues) composer2.consume(themeLocal)).colors.primary;
            } else {
                composer2.startReplaceGroup(-1562231251);
                borderColor = ((ThemeValues) composer2.consume(themeLocal)).colors.outline;
            }
            composer2.endReplaceGroup();
            // The border is a 1dp stroke in primary when checked and in outline otherwise. dirty &
            // 0x3fe forwards the states of checked, action4 and modifier4 (bits 1-9) without bit
            // 0.
            Surfaces.selectableSurface(checked, action4, modifier4, false, shape, containerColor, contentColor, 0.0F,
                    Checks.stroke(borderColor, 1.0F), null, content, composer2, dirty & 0x3fe, 1416);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            { final var a0 = checked; final var a1 = action4; final var a2 = modifier4; final var a3 = content; final var a4 = changed; endRestartGroup.updateScope((c, ch) -> { ToggleButton(a0, a1, a2, a3, c, ComposeUtils.updateChangedFlags(a4 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Loads a string resource, upper-cases it and shows it in labelStyle with mutedContent color
     * and 8dp of top padding.
     */
    public static final void UppercaseLabel(int textRes, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1661244354);
        int dirty = (composer2.changed(textRes) ? 4 : 2) | changed;
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String content = StringResources.stringResource(composer2, textRes);
            Locale locale = Locale.getDefault();
            // The case mapping uses the device's default locale, so the same resource can give
            // different capital letters under different locales.
            String upperContent = content.toUpperCase(locale);
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            TextStyle style = ((ThemeValues) composer2.consume(themeLocal)).typography.labelStyle;
            long color = ((ThemeValues) composer2.consume(themeLocal)).colors.mutedContent;
            TextComposables.text(upperContent, PaddingModifier2.padding(Modifier2.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), color, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131064);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            { final var a0 = textRes; final var a1 = changed; endRestartGroup.updateScope((c, ch) -> { UppercaseLabel(a0, c, ComposeUtils.updateChangedFlags(a1 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Shared card layout: a full-width, clipped, padded row with a 24dp icon on the left and a
     * weighted column that runs content on the right. ScheduleIcon and RouteModeHeader both pass
     * static flags (3120) for slots 2 and 4.
     */
    public static final void IconBox(int iconRes, Modifier modifier4, Function2 content, Composer composer, int changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1455143314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(false) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        // When bit 4 of defaults is set, the modifier slot is marked static (0x180) and the
        // argument is ignored. Inside the body it is replaced by Modifier2.INSTANCE, so callers
        // may pass null.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier4;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier4;
            dirty |= composer2.changed(modifier4) ? 256 : 128;
        } else {
            actualModifier = modifier4;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(content) ? 2048 : 1024;
        }
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier base = Modifier2.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = base;
            }
            // The modifier chain is built in order: fill the full width, add symmetric padding of
            // 16 and 2, clip to the theme's mediumShape, paint a transparent background, then add
            // 8dp of inner padding.
            Modifier clipped = ClipKt.clip(PaddingModifier2.paddingSymmetric(PaddingUtils.fillMaxWidth(actualModifier, 1.0F), 16.0F, 2.0F),
                    ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).shapes.mediumShape);
            composer2.startReplaceGroup(-1766601059);
            composer2.endReplaceGroup();
            Modifier padded = PaddingModifier2.paddingAll(CoroutineBuilders.background(clipped, ArgbColor.TRANSPARENT, DpUtils.RECTANGLE), 8.0F);
            // The row is top-aligned with 12dp gaps, so the icon stays at the top when the content
            // column is taller.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.update(rowPolicy, composer2, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.update(localMap, composer2, setLocalMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.update(keyHash, composer2, setKeyHash);
            BundleUtils.finishUpdates(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.update(materialized, composer2, setModifier);
            // The icon is given a tint of 0L, while InfoRow passes a theme color. Its flags
            // forward iconRes's state the same way InfoRow does.
            IconImage.icon(iconRes, null, PaddingUtils.size(base, 24.0F), 0L, composer2, dirty & 0xe | 0x1b0, 8);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The column carries a weight of 1 with fill, so it takes all row width left after the
            // icon and the gap.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.arrangementTop, Alignment.Companion.getStart(), composer2, 0);
            int columnHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, weight);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            BundleUtils.update(columnPolicy, composer2, setMeasurePolicy);
            BundleUtils.update(columnLocalMap, composer2, setLocalMap);
            StringBuilderUtils.updateKeyHash(columnHashCode, composer2, setKeyHash, composer2);
            BundleUtils.update(columnMaterialized, composer2, setModifier);
            // content is the fourth parameter, so its state lives in bits 10-12. Shifting by 9 and
            // masking with 0xe hands it to the lambda in first-slot position.
            content.invoke(composer2, Integer.valueOf(dirty >> 9 & 0xe));
            // The first endNode closes the column and the second closes the row. Dropping either
            // would leave the node tree out of step with the slot table.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            { final var a0 = iconRes; final var a1 = actualModifier; final var a2 = content; final var a3 = changed; final var a4 = defaults; endRestartGroup.updateScope((c, ch) -> { IconBox(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1), a4); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Shows the stop name across the remaining width and, when a time is given, the formatted
     * departure time after it. Both sit in a start-arranged row centered vertically.
     */
    public static final void DepartureTime(TransitStop2 stop, OffsetDateTime offsetDateTime, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-123128690);
        int dirty = changed | (composer2.changedInstance(stop) ? 4 : 2) | (composer2.changedInstance(offsetDateTime) ? 32 : 16);
        // With two parameters the skip mask is 0x13. 18 means stop and time both read "same" and
        // bit 0 is clear.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Vertical center = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.arrangementStart, center, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, Modifier2.INSTANCE);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.update(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.update(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.update(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.finishUpdates(composer2);
            BundleUtils.update(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
            String name = stop.name;
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            TextStyle nameStyle = ((ThemeValues) composer2.consume(themeLocal)).typography.titleStyle;
            // The name uses titleStyle and is weighted to take the space left by the time.
            TextComposables.text(name, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle,
                    composer2, 0, 24960, 110588);
            // A null time leaves only the name in the row. The two distinct group keys keep both
            // cases apart in the slot table.
            if (offsetDateTime != null) {
                composer2.startReplaceGroup(1353339484);
                TextComposables.text(formatTime(offsetDateTime, composer2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((ThemeValues) composer2.consume(themeLocal)).typography.captionStyle, composer2, 0, 0, 131070);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1353427896);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ch) -> { DepartureTime(stop, offsetDateTime, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Formats a time for display following the device's 12/24-hour setting. For 14:05 it gives
     * "14:05" when 24-hour format is on and "2:05 PM" otherwise, with the AM/PM text following the
     * default locale. It reads LocalContext from the composer, so it can only be called during
     * composition.
     */
    public static final String formatTime(OffsetDateTime time, Composer composer) {
        CompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
        String format = DateTimeFormatter.ofPattern(
                DateFormat.is24HourFormat((Context) ((Composer) composer).consume(contextLocal)) ? "HH:mm" : "h:mm a",
                Locale.getDefault()).format(time);
        return format;
    }

    /**
     * Maps a transport type to a drawable by ordinal: 1 train, 2 subway, 3 tram, 4
     * IconKind.specialTransitIcon, and both 0 and 5 fall through to the bus icon. Any other
     * ordinal goes to ErrorLogger.unreachable and returns 0.
     */
    public static final int transitIconRes(TransportType type) {
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return R.drawable.omn_ic_train;
            }
            if (ordinal == 2) {
                return R.drawable.omn_ic_subway;
            }
            if (ordinal == 3) {
                return R.drawable.omn_ic_tram;
            }
            if (ordinal == 4) {
                int defaultIcon = IconKind.defaultIcon;
                return IconKind.specialTransitIcon;
            }
            if (ordinal != 5) {
                ErrorLogger.unreachable();
                return 0;
            }
        }
        return R.drawable.omn_ic_directions_bus;
    }
    /**
     * Shows a clickable IconBox for a walking, driving or cycling leg. Tapping it flips a saved
     * expanded flag, and that flag, together with the leg and a distance formatter, is passed to
     * the content lambda.
     */
    public static final void RouteModeHeader(TransitWalkLeg leg, Composer composer, int changed) {
        // mode is read from leg once, before the restart group opens, and both switches below use
        // that value.
        TransitMode mode = leg.mode;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-17280141);
        int dirty = (composer2.changed(leg) ? 4 : 2) | changed;
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A distance formatter is created from the current context on every pass that runs the
            // body.
            DistanceFormatter formatter = InstructionDisplays.createDistanceFormatter(context, composer2);
            Object[] inputs = new Object[0];
            Object initializer = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initializer is stored once in an unkeyed slot, so rememberSaveable receives the
            // same instance on every recomposition.
            if (initializer == empty) {
                initializer = new StateInitLambda(1);
                composer2.updateRememberedValue(initializer);
            }
            // With no inputs, the expanded state is created once and kept across recompositions.
            // Through rememberSaveable it is also restored after the saved state is recreated.
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initializer, composer2, 48);
            int titleRes;
            // Ordinals 0, 1 and 2 pick the walk, drive and cycle titles, and the icon switch below
            // uses the same order.
            switch (mode.ordinal()) {
                case 0:
                    titleRes = R.string.route_mode_walk;
                    break;
                case 1:
                    titleRes = R.string.route_mode_drive;
                    break;
                case 2:
                    titleRes = R.string.route_mode_cycle;
                    break;
                default:
                    ErrorLogger.unreachable();
                    return;
            }
            String title = StringResources.stringResource(composer2, titleRes);
            int iconRes;
            switch (mode.ordinal()) {
                case 0:
                    iconRes = IconKind.walkIcon;
                    break;
                case 1:
                    iconRes = IconKind.driveIcon;
                    break;
                case 2:
                    iconRes = IconKind.cycleIcon;
                    break;
                default:
                    ErrorLogger.unreachable();
                    return;
            }
            boolean expandedChanged = composer2.changed(expanded);
            Object onClick = composer2.rememberedValue();
            // The toggle lambda is keyed on the expanded state object. An unchanged state keeps
            // the same instance, so the clickable modifier compares equal and IconBox can skip.
            if (expandedChanged || onClick == empty) {
                onClick = new SearchStateAction(expanded, 21);
                composer2.updateRememberedValue(onClick);
            }
            Function0 toggle = (Function0) onClick;
            // Defaults 0 means IconBox uses this clickable modifier instead of its default. Flags
            // 3120 mark the modifier's slot neighbours 2 and 4 as static.
            IconBox(iconRes, CacheFactory.clickable(Modifier2.INSTANCE, false, null, null, toggle, 15),
                    IntUtils.composableLambda(175298270, new OnboardingContentLambda(title, context, leg, formatter, expanded, 20), composer2),
                    composer2, 3120, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ch) -> { RouteModeHeader(leg, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Opens a modal bottom sheet and closes it through onDismiss. The sheet's container color
     * comes from the theme, and its content lambda receives action2, onDismiss and a locally held
     * copy of the options.
     */
    public static final void TabSelector(TransitOptions options, Function1 action2, Function0 onDismiss, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-148349950);
        int dirty = changed | (composer2.changedInstance(options) ? 4 : 2) | (composer2.changedInstance(action2) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The options are captured in an unkeyed remembered slot on first composition only.
            // Later calls with a different options object keep the stored value until this group
            // leaves the composition.
            Object optionsValue = composer2.rememberedValue();
            if (optionsValue == Composer.Companion.getEmpty()) {
                optionsValue = androidx.compose.runtime.e.e(options);
                composer2.updateRememberedValue(optionsValue);
            }
            MutableState currentOptions = (MutableState) optionsValue;
            // The sheet state is remembered by ModalSheets.rememberModalBottomSheetState.
            // currentOptions is handed to the content lambda, so the content can change the
            // options inside the sheet without touching the caller's object.
            ModalSheets.ModalBottomSheet(onDismiss, null, ModalSheets.rememberModalBottomSheetState(6, 2, composer2, null), 0.0F, false, null,
                    ColorUtils.tabContainerColor(((ThemeValues) composer2.consume(SharedStateKt.localTheme)).colors), 0L, 0L, null,
                    null, null,
                    IntUtils.composableLambda(-113349660, new ComposeContentLambda10(action2, onDismiss, currentOptions, 2), composer2),
                    composer2, 6, 3072, 8122);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            { final var a0 = options; final var a1 = action2; final var a2 = onDismiss; final var a3 = changed; endRestartGroup.updateScope((c, ch) -> { TabSelector(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1)); return Unit.INSTANCE; }); }
        }
    }
}
