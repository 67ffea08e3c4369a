/*
 * Builds reusable Compose UI pieces: chips, a progress button, pill labels, action rows, headers,
 * badges, a highlight card, a drag handle, settings rows, tiles, a typing hint, a chip row and a
 * search bar. Each is a static function that takes the Composer plus a `changed` bitmask, and
 * sometimes a `defaults` bitmask. Each call opens a restart group and folds per-argument change
 * checks into a dirty mask. It runs its body only when some argument changed or bit 0 forces a
 * run, and it always closes the group by handing the runtime a restart block built from its
 * inputs. Colors, shapes and typography come from the ThemeValues read through
 * ThemeLocals.localTheme. Several functions emit layout nodes directly with a create-or-reuse,
 * set-properties, endNode sequence. MyLocationButton reuses SectionLabel, and SearchBar puts
 * CardContentLambda inside its surface.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;





import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ListItemColors;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.State;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Holds only static composables and no fields, so any remembered value lives in the Composer's
 * slots at each call site, not in this class.
 */
public abstract class RemoteConfigComposablesKt {
    /**
     * Draws a 76-wide clickable column: a 56-square icon box sits above a label. Pressing animates
     * a value between 0 and 1, which feeds the box layer, the icon layer and the background
     * element. Bit 4 of defaults marks modifier as omitted and bit 8 marks maxLines as omitted;
     * inside the body they become EmptyModifier and 1.
     */
    public static final void ChipItem(Chip chip, Function0 onClick, Modifier modifier, int maxLines, Composer composer,
            int changed, int defaults) {
        // getClass() on a null reference throws NullPointerException, so chip and onClick must be
        // non-null. chip.accent may still be null and picks the theme colors below.
        chip.getClass();
        AccentColor accent = chip.accent;
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1192296005);
        // Each argument owns a 3-bit slot in dirty, starting at bit 1: chip in bits 1–3, onClick
        // in 4–6, modifier in 7–9, maxLines in 10–12. For chip, 2 means equal to last time and 4
        // means changed; each later slot repeats this pattern shifted 3 bits. Example: unchanged
        // chip 2, new onClick 32, default modifier 0x180 and default maxLines 0xc00 give 0xda2.
        int dirty = (composerImpl.changed(chip) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 2048 : 1024;
        }
        // Masking keeps bit 0 and the low bit of each slot. The result equals 1170 (0x492) only
        // when no run is forced and every slot is unchanged (001) or static (011). With 0xda2 the
        // mask gives 0x482, because onClick's slot holds 32 rather than 16, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Defaults are resolved only inside the body, so the skip branch keeps the caller's
            // raw modifier and maxLines for the restart block.
            if (modifierDefault != 0) {
                currentModifier = base;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            long containerColor;
            long iconTint;
            // With an accent, both colors come from its container and onContainer roles. Otherwise
            // theme surfaceVariant and textSecondary are used. Distinct replace-group keys let the
            // runtime drop one branch's slots when accent switches between null and non-null.
            if (accent != null) {
                composerImpl.startReplaceGroup(310972810);
                OmnAccentRoles roles = ColorUtils.accentRoles(accent, composerImpl);
                containerColor = roles.container;
                iconTint = roles.onContainer;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(311093555);
                ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
                containerColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.surfaceVariant;
                iconTint = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary;
                composerImpl.endReplaceGroup();
            }
            // The interaction source is created only when the slot is still empty on first
            // composition, then reused. The clickable and collectIsPressedAsState therefore share
            // one source, and pressed state survives recomposition.
            Object remembered = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == emptyValue
                    ? ComposerNodeHelper.createInteractionSource(composerImpl) : remembered);
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl, 6);
            Shape ripple = RoundedCornerShapeKt.getCircleShape();
            // The target is 1 while pressed and 0 otherwise. The spring uses damping ratio 1 and
            // stiffness 1500, and the 0.01 visibility threshold lets the value settle once within
            // 0.01 of the target.
            State iconScale = AnimateAsStateKt.animateFloatAsState(
                    ((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.spring(1.0F, 1500.0F, null), 0.01F, "FloatAnimation", null, composerImpl, 0, 0);
            // Order of the chain: width 76, then clip to the theme's medium shape so the
            // indication stays inside it, then the clickable, then symmetric padding of 0 and 4.
            // Padding placed after the clickable still counts as part of the tappable area.
            Modifier widthModifier = PaddingUtils.width(currentModifier, 76.0F);
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            Modifier columnModifier = PaddingModifiers.paddingSymmetric(Clickables.clickableWithIndication(
                    ClipKt.clip(widthModifier, ((ThemeValues) composerImpl.consume(themeLocal)).shapes.medium),
                    interactionSource, null, false, null, Clickables.role(0), onClick, 12), 0.0F, 4.0F, 1);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children are centered horizontally and spaced 6 apart, so the icon box and the label
            // sit 6 apart.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    SpacedArrangements.spacedBy(6.0F), centerHorizontally, composerImpl, 54);
            // The key hash, the current composition locals and the materialized modifier are
            // captured before the node opens. They are written onto the node right after it is
            // created or reused.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            // On first insertion a fresh ComposeUiNode is created from the constructor; afterwards
            // the existing node is reused. Everything composed until the matching endNode becomes
            // its child.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The four setters push measure policy, locals, key hash and modifier onto the open
            // node. Each must run while this node is the current one, which is why they come
            // between startReusableNode and the first child.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(columnPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(localMap, composerImpl, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdates.set(keyHashValue, composerImpl, setKeyHash);
            NodeUpdates.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(materialized, composerImpl, setModifier);
            // The icon box starts from EmptyModifier, not currentModifier, so the caller's
            // modifier affects only the outer column.
            Modifier iconBoxSize = PaddingUtils.squareSize(base, 56.0F);
            boolean scaleChanged = composerImpl.changed(iconScale);
            Object boxScaleBlock = composerImpl.rememberedValue();
            // Keyed on the State object rather than its value. A new layer block is made only on
            // first composition or when iconScale is a different State instance, not on every
            // animation frame.
            if (scaleChanged || boxScaleBlock == emptyValue) {
                boxScaleBlock = new ScaleLambda(iconScale, 8);
                composerImpl.updateRememberedValue(boxScaleBlock);
            }
            Modifier scaledBox = GraphicsLayerModifierKt.graphicsLayer(iconBoxSize, (Function1) boxScaleBlock);
            boolean scaleValueChanged = composerImpl.changed(iconScale);
            Object scaleValue = composerImpl.rememberedValue();
            // The same keying applies to the provider handed to the background element: it is
            // rebuilt only when iconScale itself is replaced.
            if (scaleValueChanged || scaleValue == emptyValue) {
                scaleValue = new StateValueLambda(iconScale, 5);
                composerImpl.updateRememberedValue(scaleValue);
            }
            Function0 scaleProvider = (Function0) scaleValue;
            scaledBox.getClass();
            ripple.getClass();
            scaleProvider.getClass();
            // BackgroundPulseElement receives the container color, the circle shape and the scale
            // provider. It is chained after the size and layer, so it works on the 56-square area.
            Modifier boxModifier = scaledBox.then(
                    new BackgroundPulseElement(0, containerColor, ripple, scaleProvider));
            // The box centers its single child, the icon.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(boxPolicy, composerImpl, setMeasurePolicy);
            NodeUpdates.set(boxLocalMap, composerImpl, setLocalMap);
            // BundleUtils.endUpdate takes the place of the separate key-hash set and finish calls
            // used for the column node.
            BundleUtils.endUpdate(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(boxMaterialized, composerImpl, setModifier);
            int icon = chip.icon;
            boolean iconScaleChanged = composerImpl.changed(iconScale);
            Object iconScaleBlock = composerImpl.rememberedValue();
            if (iconScaleChanged || iconScaleBlock == emptyValue) {
                iconScaleBlock = new ScaleLambda(iconScale, 9);
                composerImpl.updateRememberedValue(iconScaleBlock);
            }
            // The icon gets its own layer block, built from the same iconScale with a different
            // trailing argument, and is tinted with the accent or theme color chosen above.
            IconImage.Icon(icon, null, GraphicsLayerModifierKt.graphicsLayer(base, (Function1) iconScaleBlock), iconTint, composerImpl,
                    48, 0);
            // Closes the icon box, so the label that follows becomes the column's second child.
            composerImpl.endNode();
            String label = chip.label;
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.labelMedium;
            // dirty << 3 & 0xe000 moves maxLines' slot from bits 10–12 to bits 13–15, passing its
            // change state on with the call. The 0x180 marks another slot static.
            ComposeRuntime.text(label, null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.textPrimary, 0L, null, 0L,
                    null, TextAligns.of(3), 0L, 2, false, maxLines, 0, labelStyle, composerImpl, 0,
                    dirty << 3 & 0xe000 | 0x180, 109562);
            // Closes the outer column node opened before the icon box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this call. The
        // block stored in it carries the same chip, onClick, resolved modifier, maxLines, changed
        // and defaults.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipItemRecompose(chip, onClick, currentModifier, maxLines, changed, defaults, 0));
        }
    }

    /**
     * Draws a 48-square pill surface on the surfaceContainerLow color. Its content draws the
     * progress value using the theme's progressTrack and secondary colors. progress is compared as
     * a float value, so any numeric change reruns the body.
     */
    public static final void LoadingIndicator(float progress, Function0 onClick, Modifier modifier, Composer composer,
            int changed) {
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-562949170);
        // The 0x180 marks the modifier slot as static, so only progress and onClick can make the
        // masked check below differ from 146.
        int dirty = changed | (composerImpl.changed(progress) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | 0x180;
        Modifier currentModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long trackColor = ThemeColors.current(composerImpl).progressTrack;
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            long progressColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.secondary;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // dirty >> 3 & 0xe moves onClick's slot from bits 4–6 to bits 1–3, the slot of
            // ClickableSurface's first argument, which is onClick.
            Surfaces.ClickableSurface(onClick, PaddingUtils.squareSize(base, 48.0F), false, ShapeDefaults.pill,
                    (((ThemeValues) composerImpl.consume(themeLocal)).colors).surfaceContainerLow, 0L, 0.0F, 3.0F, null,
                    null, ComposableLambdaKt.rememberComposableLambda(1492632985, true,
                            new ProgressContent(progress, trackColor, progressColor), composerImpl, 54),
                    composerImpl, dirty >> 3 & 0xe, 868);
            currentModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressRecompose(progress, onClick, currentModifier, changed));
        }
    }

    /**
     * Draws a 48-square pill clickable surface whose content shows the icon and label. selected
     * switches the content color from textPrimary to the theme accent. Slots follow icon, label,
     * onClick, modifier, selected, not the Java argument order. Defaults bits 8 and 16 mark
     * modifier and selected as omitted, and they then become EmptyModifier and false.
     */
    public static final void SectionLabel(int icon, int changed, int defaults, String label, Composer composer,
            Function0 onClick, Modifier modifier, boolean selected) {
        label.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(582668605);
        int dirty;
        // Each slot is compared only when the caller left it at 0. Otherwise the caller's reported
        // state is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int selectedDefault = defaults & 0x10;
        if (selectedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(selected) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of all five slots. 9362 (0x2492) means every argument
        // is unchanged or static.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            BorderShape colors = ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).colors;
            // dirty >> 6 & 0xe moves onClick's slot from bits 7–9 to bits 1–3 for
            // ClickableSurface's first argument.
            Surfaces.ClickableSurface(onClick, PaddingUtils.squareSize(currentModifier, 48.0F), false, ShapeDefaults.pill,
                    colors.surfaceContainerLow, selected ? colors.accent : colors.textPrimary, 0.0F, 3.0F, null,
                    null, ComposableLambdaKt.rememberComposableLambda(1550945544, true, new IconLabelContent(icon, label, 2, (byte) 0),
                            composerImpl, 54),
                    composerImpl, dirty >> 6 & 0xe, 836);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block is a RouteInstructionsDrawer built from the same seven inputs,
            // including currentModifier and selected as they stand after defaults.
            scope.updateScope(new RouteInstructionsDrawer(icon, changed, defaults, label, onClick, currentModifier, selected));
        }
    }

    /**
     * Draws a full-width 52-high clickable row. It holds a leading icon, a 16 gap, the title
     * filling the remaining width, and a trailing open-in-new icon when opensOutside is true.
     */
    public static final void ActionRow(int icon, AccentColor accent, String title, Function0 onClick, Modifier modifier,
            boolean opensOutside, Composer composer, int changed) {
        title.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(133174160);
        // accent is compared through its ordinal, with -1 for null, so null and every enum
        // constant give distinct ints. The 0x6000 marks the modifier slot, bits 13–15, as static.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2)
                | (composerImpl.changed(accent == null ? -1 : accent.ordinal()) ? 32 : 16)
                | (composerImpl.changed(title) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | 0x6000 | (composerImpl.changed(opensOutside) ? 131072 : 65536);
        Modifier currentModifier;
        // 0x12493 covers bit 0 and six slots: icon, accent, title, onClick, modifier and
        // opensOutside. 74898 (0x12492) is the all-unchanged pattern.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Symmetric padding of 12 and 0 is applied before the 52 height. The pill clip comes
            // before the clickable so the indication follows the rounded outline. The inner 16
            // padding after the clickable insets the content while the whole pill stays tappable.
            Modifier rowSize = PaddingUtils.height(
                    PaddingModifiers.paddingSymmetric(PaddingUtils.fillMaxWidth(base, 1.0F), 12.0F, 0.0F, 2), 52.0F);
            Shape pill = ShapeDefaults.pill;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    CacheFactory.clickable(ClipKt.clip(rowSize, pill), false, null, Clickables.role(0), onClick, 11),
                    16.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(rowPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(localMap, composerImpl, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdates.set(keyHashValue, composerImpl, setKeyHash);
            NodeUpdates.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(materialized, composerImpl, setModifier);
            // With an accent, AccentIcons draws a 36 badge with a 20 icon. dirty & 0xe and dirty &
            // 0x70 pass the icon and accent slots on unchanged, and 0x6c00 marks the two size
            // arguments static.
            if (accent != null) {
                composerImpl.startReplaceGroup(485218942);
                AccentIcons.accentIcon(icon, accent, null, 36.0F, 20.0F, null, composerImpl,
                        dirty & 0xe | 0x6c00 | dirty & 0x70, 36);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(485314391);
                // The plain badge is a 36 circle in surfaceVariant with a centered 20 icon in
                // textSecondary. It is built as its own box node inside the row.
                Modifier badgeSize = PaddingUtils.squareSize(base, 36.0F);
                ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
                Modifier badge = BackgroundModifiers.background(badgeSize,
                        ((ThemeValues) composerImpl.consume(themeLocal)).colors.surfaceVariant, pill);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badge);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(boxPolicy, composerImpl, setMeasurePolicy);
                NodeUpdates.set(boxLocalMap, composerImpl, setLocalMap);
                BundleUtils.endUpdate(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdates.set(boxMaterialized, composerImpl, setModifier);
                long tint = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary;
                IconImage.Icon(icon, null, PaddingUtils.squareSize(base, 20.0F), tint, composerImpl, dirty & 0xe | 0x1b0, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            CacheFactory.Spacer(composerImpl, PaddingUtils.width(base, 16.0F));
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            TextStyle titleStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.titleSmall;
            long titleColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textPrimary;
            // The weight element (1, fill true) gives the title all leftover width, pushing the
            // optional icon to the row's end. dirty >> 6 & 0xe forwards the title's slot from bits
            // 7–9.
            ComposeRuntime.text(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, composerImpl, dirty >> 6 & 0xe, 0, 131064);
            // The icon's content description comes from the string resource, so assistive services
            // can announce it, unlike the decorative leading icon.
            if (opensOutside) {
                composerImpl.startReplaceGroup(485995182);
                int openIcon = AppIcons.openInNew;
                String description = ComposeResources.stringResource(composerImpl, R.string.home_opens_outside);
                long openIconTint = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary;
                IconImage.Icon(openIcon, description, PaddingUtils.squareSize(base, 18.0F), openIconTint, composerImpl, 384,
                        0);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group under its own key lets the runtime insert or drop the icon's
                // slots cleanly when opensOutside flips.
                composerImpl.startReplaceGroup(486251118);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            currentModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowRecompose(icon, accent, title, onClick, currentModifier, opensOutside, changed));
        }
    }

    /**
     * Draws a labelSmall text in textSecondary, padded by the values 28, 16, 16 and 4 around it.
     * The 0x30 marks the modifier slot static, so only a text change makes the masked value differ
     * from 18.
     */
    public static final void SectionHeader(String text, Modifier modifier, Composer composer, int changed) {
        text.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1234072364);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | 0x30;
        Modifier currentModifier;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            TextStyle headerStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.labelSmall;
            long headerColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ComposeRuntime.text(text, PaddingModifiers.padding(base, 28.0F, 16.0F, 16.0F, 4.0F), headerColor, 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, headerStyle, composerImpl, dirty & 0xe, 0, 131064);
            currentModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderRecompose(text, currentModifier, changed, 2));
        }
    }

    /**
     * Picks an icon from the mode and delegates to SectionLabel with the mylocation string.
     * enabled is always true, so selected is false only for MyLocationMode.Off.
     */
    public static final void MyLocationButton(MyLocationMode mode, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-693915857);
        // The mode is compared through its ordinal, so a different enum constant counts as
        // changed.
        int dirty = (composerImpl.changed(mode.ordinal()) ? 4 : 2) | changed
                | (composerImpl.changedInstance(onClick) ? 32 : 16);
        boolean enabled = true;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int ordinal = mode.ordinal();
            int icon;
            // Ordinal 0 maps to myLocationOff, 1 to myLocation and 2 to myLocationTracking. Any
            // other ordinal calls Errors.noWhenBranchMatched and returns before SectionLabel.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    icon = AppIcons.myLocationTracking;
                } else {
                    icon = AppIcons.myLocation;
                }
            } else {
                icon = AppIcons.myLocationOff;
            }
            // dirty << 3 & 0x1f80 moves onClick's slot from bits 4–6 to 7–9 and modifier's from
            // 7–9 to 10–12, matching SectionLabel's onClick and modifier slots. Mode's shifted
            // bits fall outside the mask, and defaults 0 means every argument is supplied.
            SectionLabel(icon, dirty << 3 & 0x1f80, 0, ComposeResources.stringResource(composerImpl, R.string.mylocation),
                    composerImpl, onClick, modifier, mode == MyLocationMode.Off ? false : enabled);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MyLocationRecompose(mode, onClick, modifier, changed, 21));
        }
    }

    /**
     * Draws a round icon badge: accentIcon when an accent is given, otherwise a 40 circle in
     * surfaceContainerLow with a 20 icon in textSecondary. The 0x180 marks the modifier slot
     * static.
     */
    public static final void IconBadge(int icon, AccentColor accent, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1236281620);
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2)
                | (composerImpl.changed(accent == null ? -1 : accent.ordinal()) ? 32 : 16) | 0x180;
        Modifier currentModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (accent != null) {
                composerImpl.startReplaceGroup(-721052668);
                // Defaults 56 sets bits 3, 4 and 5, flagging both sizes and the sixth argument as
                // omitted, so the zeros passed here stand as unused defaults. dirty & 0x3fe
                // forwards the icon, accent and modifier slots.
                AccentIcons.accentIcon(icon, accent, base, 0.0F, 0.0F, null, composerImpl, dirty & 0x3fe, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-720987568);
                Modifier badgeSize = PaddingUtils.squareSize(base, 40.0F);
                ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
                Modifier badge = BackgroundModifiers.background(badgeSize,
                        (((ThemeValues) composerImpl.consume(themeLocal)).colors).surfaceContainerLow, ShapeDefaults.pill);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, badge);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdates.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                // keyHash is boxed to Integer by this call.
                NodeUpdates.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdates.finishCompositeKeyHash(composerImpl);
                NodeUpdates.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                long tint = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary;
                IconImage.Icon(icon, null, PaddingUtils.squareSize(base, 20.0F), tint, composerImpl, dirty & 0xe | 0x1b0, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            currentModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconBadgeRecompose(icon, changed, 11, accent, currentModifier));
        }
    }

    /**
     * Draws a full-width surface in the theme's large shape, colored by the Teal accent's
     * container and onContainer roles. The content gets the roles, both labels, both actions, the
     * title and the body. All six non-modifier arguments must be non-null, or getClass() throws.
     */
    public static final void HighlightCard(String title, String body, String primaryLabel, Function0 onPrimary,
            Function0 onSecondary, String secondaryLabel, Modifier modifier, Composer composer, int changed) {
        title.getClass();
        body.getClass();
        primaryLabel.getClass();
        onPrimary.getClass();
        onSecondary.getClass();
        secondaryLabel.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-372408773);
        // The modifier has no default here, so it is always compared. 0x92493 then covers all
        // seven slots, with 599186 (0x92492) meaning all unchanged.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(body) ? 32 : 16)
                | (composerImpl.changed(primaryLabel) ? 256 : 128) | (composerImpl.changedInstance(onPrimary) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSecondary) ? 16384 : 8192)
                | (composerImpl.changed(secondaryLabel) ? 131072 : 65536)
                | (composerImpl.changed(modifier) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            OmnAccentRoles roles = ColorUtils.accentRoles(AccentColor.Teal, composerImpl);
            Shape shape = ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).shapes.large;
            long containerColor = roles.container;
            long contentColor = roles.onContainer;
            // 12582912 (0xC00000) marks the content lambda's slot, bits 22–24, as static. Defaults
            // 112 (bits 4, 5 and 6) flag the two elevation floats and the null as omitted.
            Surfaces.surface(PaddingUtils.fillMaxWidth(modifier, 1.0F), shape, containerColor, contentColor, 0.0F, 0.0F,
                    null, ComposableLambdaKt.rememberComposableLambda(1091105152, true, new HighlightCardLambda(roles, onSecondary, title,
                            body, onPrimary, primaryLabel, secondaryLabel, 2), composerImpl, 54),
                    composerImpl, 12582912, 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block reuses the HighlightCardLambda class with the card's own seven
            // inputs and changed, distinguished from the content use by its last argument.
            scope.updateScope(new HighlightCardLambda(title, body, primaryLabel, onPrimary, onSecondary, secondaryLabel,
                    modifier, changed, 3));
        }
    }

    /**
     * Draws a centered 32 by 4 pill in textSecondary at 40 percent alpha inside a full-width box.
     * The box uses padding values 10 and 12, and mask 5 flags the other two values as omitted.
     * modifier is the only slot, in bits 1–3, and bit 1 of defaults marks it omitted.
     */
    public static final void DragHandle(int changed, int defaults, Composer composer, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-127252043);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        // With one slot the check keeps bit 0 and bit 1. 2 means the modifier is unchanged or
        // static and no run is forced.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = base;
            }
            Modifier boxModifier = PaddingUtils.padding(PaddingUtils.fillMaxWidth(currentModifier, 1.0F), 0.0F,
                    10.0F, 0.0F, 12.0F, 5);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdates.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.finishCompositeKeyHash(composerImpl);
            NodeUpdates.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            Shape pill = ShapeDefaults.pill;
            long handleColor = ArgbColor.withAlpha(
                    ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).colors.textSecondary, 0.4F);
            // 12582918 (0xC00006) marks the modifier slot and the content slot static. Defaults
            // 120 flag the four middle arguments as omitted, and the content is the empty lambda
            // from ComposableDefaults.
            Surfaces.surface(PaddingUtils.size(base, 32.0F, 4.0F), pill, handleColor, 0L, 0.0F, 0.0F, null,
                    ComposableDefaults.empty(1848270517), composerImpl, 12582918, 120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DragHandleRecompose(currentModifier, changed, defaults, 2));
        }
    }

    /**
     * Draws a settings row through ScaffoldHost.drawClickableItem. The row has a leading icon
     * lambda, a title lambda, an optional subtitle lambda and an optional trailing composable,
     * with segmented shapes chosen from the two line counts. Defaults bits 0x40, 0x80 and 0x100
     * mark modifier, accent and trailing as omitted, and they become EmptyModifier, null and null.
     */
    public static final void SettingsListItem(int icon, String title, String subtitle, int headlineLines,
            int supportingLines, Function0 onClick, Modifier modifier, AccentColor accent, Function2 trailing,
            Composer composer, int changed, int defaults) {
        title.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2096928397);
        // icon and title are always compared. subtitle, the two line counts and onClick fill bits
        // 7–18, with the first three compared only when the caller left their slot at 0.
        int dirtyLeading = (composerImpl.changed(icon) ? 4 : 2) | changed | (composerImpl.changed(title) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirtyLeading |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyLeading |= composerImpl.changed(headlineLines) ? 2048 : 1024;
        }
        int dirtyWithClick = ((changed & 0x6000) == 0
                ? dirtyLeading | (composerImpl.changed(supportingLines) ? 16384 : 8192) : dirtyLeading)
                | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        int modifierDefault = defaults & 0x40;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = dirtyWithClick | 0x180000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = dirtyWithClick | (composerImpl.changed(modifier) ? 1048576 : 524288);
        }
        int accentDefault = defaults & 0x80;
        // 12582912 (0xC00000) is the static pattern for accent's slot, bits 22–24, used when
        // accent is omitted.
        int accentBits = 12582912;
        if (accentDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                accentBits = composerImpl.changed(accent == null ? -1 : accent.ordinal()) ? 8388608 : 4194304;
                dirty |= accentBits;
            }
        } else {
            dirty |= accentBits;
        }
        int trailingDefault = defaults & 0x100;
        if (trailingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(trailing) ? 67108864 : 33554432;
        }
        AccentColor currentAccent;
        Function2 currentTrailing;
        // 0x2492493 covers bit 0 and all nine slots, and 38347922 (0x2492492) is the all-unchanged
        // pattern.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            currentModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : currentModifier;
            androidx.compose.runtime.internal.ComposableLambda supportingContent = null;
            if (accentDefault != 0) {
                currentAccent = null;
            } else {
                currentAccent = accent;
            }
            currentTrailing = trailingDefault != 0 ? null : trailing;
            // Shifting by 9 moves headlineLines' slot from bits 10–12 to 1–3 and supportingLines'
            // from 13–15 to 4–6, matching segmentedShapes' first two arguments.
            int shifted = dirty >> 9;
            ListItemShapes metrics = ListItemDefaults.INSTANCE.segmentedShapes(headlineLines, supportingLines, null, composerImpl,
                    shifted & 0xe | 0xc00 | shifted & 0x70, 4);
            // Defaults 16777214 (0xFFFFFE) sets bits 1 to 23, so only the first color,
            // surfaceContainer, counts as supplied.
            ListItemColors itemColors = SegmentedItemColors.containerColors(
                    (((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).colors).surfaceContainer, 0L, 0L,
                    0L, 0L, 0L, 0L, composerImpl, 16777214);
            // A null subtitle leaves supportingContent null. The two keys differ by one, so
            // switching between null and text swaps groups rather than reusing the wrong slots.
            if (subtitle == null) {
                composerImpl.startReplaceGroup(-704810288);
            } else {
                composerImpl.startReplaceGroup(-704810287);
                supportingContent = ComposableLambdaKt.rememberComposableLambda(-896453467, true, new TextLambda(subtitle, 9, (byte) 0),
                        composerImpl, 54);
            }
            composerImpl.endReplaceGroup();
            // dirty >> 15 & 0xe forwards onClick from bits 16–18, dirty >> 12 & 0x380 forwards the
            // modifier from bits 19–21 to 7–9, and shifted & 0x70000 forwards trailing from bits
            // 25–27 to 16–18. 0x6000 marks the leading-icon lambda static.
            ScaffoldHost.drawClickableItem(onClick, metrics, currentModifier, false,
                    ComposableLambdaKt.rememberComposableLambda(-1545018951, true, new LeadingIconLambda(icon, currentAccent, 3),
                            composerImpl, 54),
                    currentTrailing, supportingContent, null, itemColors, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1381772817, true, new TextLambda(title, 10, (byte) 0), composerImpl, 54),
                    composerImpl, dirty >> 15 & 0xe | 0x6000 | dirty >> 12 & 0x380 | shifted & 0x70000, 196608, 30536);
        } else {
            composerImpl.skipToGroupEnd();
            currentAccent = accent;
            currentTrailing = trailing;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets currentAccent and currentTrailing. These are resolved
            // defaults after a run and the caller's values after a skip.
            scope.updateScope(new ListItemRecompose(icon, title, subtitle, headlineLines, supportingLines, onClick,
                    currentModifier, currentAccent, currentTrailing, changed, defaults));
        }
    }

    /**
     * Draws a full-width 40-high row: a titleMedium title fills the leftover width, followed by a
     * text button when actionLabel is non-null. Defaults bit 4 omits actionLabel, which then
     * becomes null. Bit 8 omits onAction, which is replaced by a remembered no-op.
     */
    public static final void HeaderRow(int changed, int defaults, String title, String actionLabel, Composer composer,
            Function0 onAction, Modifier modifier) {
        title.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1889105219);
        int dirtyTitle = changed | (composerImpl.changed(title) ? 4 : 2);
        int dirtyWithModifier = dirtyTitle | 0x30;
        int actionLabelDefault = defaults & 4;
        int dirtyLabel;
        String currentActionLabel;
        if (actionLabelDefault != 0) {
            // When actionLabel is omitted, 0x1b0 marks both the modifier slot (0x30) and the label
            // slot (0x180) static in one step.
            dirtyLabel = dirtyTitle | 0x1b0;
            currentActionLabel = actionLabel;
        } else {
            currentActionLabel = actionLabel;
            dirtyLabel = dirtyWithModifier | (composerImpl.changed(actionLabel) ? 256 : 128);
        }
        int onActionDefault = defaults & 8;
        int dirty;
        Function0 currentOnAction;
        if (onActionDefault != 0) {
            dirty = dirtyLabel | 0xc00;
            currentOnAction = onAction;
        } else {
            currentOnAction = onAction;
            dirty = dirtyLabel | (composerImpl.changedInstance(onAction) ? 2048 : 1024);
        }
        Modifier currentModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (actionLabelDefault != 0) {
                currentActionLabel = null;
            }
            if (onActionDefault != 0) {
                // The no-op is created once on first composition, with no key. The same instance
                // is handed to the button on every run, so the click argument never looks changed.
                Object noOp = composerImpl.rememberedValue();
                if (noOp == Composer.Companion.getEmpty()) {
                    noOp = new NoOpLambda(19);
                    composerImpl.updateRememberedValue(noOp);
                }
                currentOnAction = (Function0) noOp;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The row uses padding values 16, 24, 4 and 4, applied before the 40 height, so the
            // padding is counted inside that height.
            Modifier rowModifier = PaddingUtils.height(
                    PaddingModifiers.padding(PaddingUtils.fillMaxWidth(base, 1.0F), 16.0F, 24.0F, 4.0F, 4.0F), 40.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdates.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.finishCompositeKeyHash(composerImpl);
            NodeUpdates.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            TextStyle titleStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.titleMedium;
            long titleColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textPrimary;
            ComposeRuntime.text(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, composerImpl, dirty & 0xe, 0, 131064);
            if (currentActionLabel != null) {
                composerImpl.startReplaceGroup(-2094590238);
                // dirty >> 9 & 0xe moves onAction's slot from bits 10–12 to 1–3 for textButton's
                // first argument.
                ButtonGroup.textButton(currentOnAction, null, false, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1314417793, true, new ButtonLabel(currentActionLabel, 9),
                                composerImpl, 54),
                        composerImpl, dirty >> 9 & 0xe | 0x30000000, 510);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2094522007);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            currentModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries the resolved actionLabel and onAction, so a restart reuses
            // the same no-op instance rather than creating another.
            scope.updateScope(new HeaderRowRecompose(title, currentModifier, currentActionLabel, currentOnAction, changed,
                    defaults, 0));
        }
    }

    /**
     * Draws a clickable surface in the theme's extraLarge shape and surfaceContainer color. Its
     * content shows the icon, accent, title and subtitle. title and onClick must be non-null,
     * subtitle is compared but not checked, and defaults bit 0x20 omits accent, making it null.
     */
    public static final void TileCard(int icon, int changed, int defaults, String title, String subtitle,
            Composer composer, Function0 onClick, Modifier modifier, AccentColor accent) {
        title.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1810786195);
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024)
                | (composerImpl.changed(subtitle) ? 16384 : 8192);
        int accentDefault = defaults & 0x20;
        // 196608 (0x30000) is the static pattern for accent's slot, bits 16–18.
        int accentBits = 196608;
        if (accentDefault == 0) {
            if ((changed & 0x30000) == 0) {
                accentBits = composerImpl.changed(accent == null ? -1 : accent.ordinal()) ? 131072 : 65536;
                dirty |= accentBits;
            }
        } else {
            dirty |= accentBits;
        }
        AccentColor currentAccent;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (accentDefault != 0) {
                currentAccent = null;
            } else {
                currentAccent = accent;
            }
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            // dirty >> 6 & 0x7e forwards onClick from bits 7–9 to 1–3 and modifier from 10–12 to
            // 4–6, the first two slots of ClickableSurface.
            Surfaces.ClickableSurface(onClick, modifier, false,
                    ((ThemeValues) composerImpl.consume(themeLocal)).shapes.extraLarge,
                    (((ThemeValues) composerImpl.consume(themeLocal)).colors).surfaceContainer, 0L, 0.0F, 0.0F, null,
                    null, ComposableLambdaKt.rememberComposableLambda(1218204328, true,
                            new TileContent(icon, currentAccent, title, subtitle, 0), composerImpl, 54),
                    composerImpl, dirty >> 6 & 0x7e, 996);
        } else {
            composerImpl.skipToGroupEnd();
            currentAccent = accent;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TileRecompose(icon, changed, defaults, title, subtitle, onClick, modifier, currentAccent));
        }
    }

    /**
     * Shows prefix followed by a cycling hint and a blinking caret. It falls back to plain
     * fallback text when system animations are off or hints is empty. fallback must be non-null;
     * the 0xc00 marks the modifier slot static.
     */
    public static final void TypingHintText(String prefix, List hints, String fallback, Modifier modifier,
            Composer composer, int changed) {
        fallback.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(277147382);
        int dirty = changed | (composerImpl.changed(prefix) ? 4 : 2) | (composerImpl.changed(hints) ? 32 : 16)
                | (composerImpl.changed(fallback) ? 256 : 128) | 0xc00;
        Modifier currentModifier;
        ScopeUpdateScope scope;
        TypingTextRecompose recompose;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The animator setting is read once per Context and re-read only when the Context
            // instance changes.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composerImpl.changed(context);
            Object animationsEnabledValue = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (contextChanged || animationsEnabledValue == emptyValue) {
                // A zero animator scale means the user disabled system animations.
                animationsEnabledValue = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale",
                        1.0F) > 0.0F;
                composerImpl.updateRememberedValue(animationsEnabledValue);
            }
            boolean animationsEnabled = (Boolean) animationsEnabledValue;
            ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
            long textColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // This path returns early, so it must call endRestartGroup and register its own
            // restart block before leaving. Otherwise the group opened at the start would stay
            // unbalanced. dirty >> 6 & 0x7e forwards the fallback and modifier slots to the text
            // call.
            if (!animationsEnabled || hints.isEmpty()) {
                composerImpl.startReplaceGroup(1570922460);
                ComposeRuntime.text(fallback, base, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodyMedium, composerImpl,
                        dirty >> 6 & 0x7e, 24960, 110584);
                composerImpl.endReplaceGroup();
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    recompose = new TypingTextRecompose(prefix, hints, fallback, base, changed, 0);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(1571091596);
            composerImpl.endReplaceGroup();
            // hintsBits equals 32 only when the hints slot reports changed. A new list then gets a
            // new state holder, restarting from its first element.
            int hintsBits = dirty & 0x70;
            int hintsChanged = hintsBits != 32 ? 0 : 1;
            Object currentHintValue = composerImpl.rememberedValue();
            if (hintsChanged != 0 || currentHintValue == emptyValue) {
                // CollectionsKt.first throws on an empty list. The early return above guarantees
                // hints has at least one element here.
                currentHintValue = androidx.compose.runtime.e.e(CollectionsKt.first(hints));
                composerImpl.updateRememberedValue(currentHintValue);
            }
            MutableState currentHint = (MutableState) currentHintValue;
            // The non-short-circuit | makes composer.changed(currentHint) run on every pass,
            // keeping the slot it reads in step even when the hints check is already true.
            boolean effectChanged = hintsBits == 32 | composerImpl.changed(currentHint);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == emptyValue) {
                effect = new HintCycleEffect(hints, currentHint, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on hints, so a list that differs by equals cancels the running
            // coroutine and starts HintCycleEffect again with the current state holder.
            ComposeResources.LaunchedEffect(hints, composerImpl, (Function2) effect);
            // The caret alpha runs from 1 to 0 forever, using a keyframes spec whose builder
            // lambda is remembered once with no key.
            InfiniteTransition caretTransition = InfiniteTransitionKt.rememberInfiniteTransition("caret", composerImpl, 6, 0);
            Object keyframes = composerImpl.rememberedValue();
            if (keyframes == emptyValue) {
                keyframes = new KeyframesSpecLambda(26);
                composerImpl.updateRememberedValue(keyframes);
            }
            State caretAlpha = InfiniteTransitionKt.animateFloat(caretTransition, 1.0F, 0.0F,
                    Animations.infiniteRepeatable(AnimationSpecKt.keyframes((Function1) keyframes), null, 6),
                    "caret blink", composerImpl, 29112, 0);
            long caretColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.accent;
            // The semantics block is rebuilt only when the fallback slot reports changed (256) or
            // on first composition, and it is built from fallback.
            int fallbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object semanticsBlock = composerImpl.rememberedValue();
            if (fallbackChanged != 0 || semanticsBlock == emptyValue) {
                semanticsBlock = new SemanticsLambda(fallback, 17);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            Modifier semanticsModifier = SemanticsModifierKt.semantics(Modifier.Companion, false, semanticsProperties);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, semanticsModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdates.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.finishCompositeKeyHash(composerImpl);
            NodeUpdates.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The shown text is read from the state on each composition, so each hint the effect
            // stores recomposes the row. A null prefix is not checked and would appear as the text
            // null.
            String shownText = prefix + (String) currentHint.getValue();
            TextStyle textStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodyMedium;
            // Weight 1 without fill lets the text shrink to its own width, so the caret sits right
            // after it, up to the remaining width. maxLines 1 keeps it on one line.
            ComposeRuntime.text(shownText, new LayoutWeightElement(1.0F, false), textColor, 0L, null, 0L, null, null, 0L, 2,
                    false, 1, 0, textStyle, composerImpl, 0, 24960, 110584);
            // The caret is 2 by 20 with a 1 padding value, and mask 14 flags the other three
            // padding values as omitted. It is drawn as an accent pill whose alpha comes from the
            // caretAlpha layer block.
            Modifier caretModifier = PaddingUtils.size(PaddingUtils.padding(base, 1.0F, 0.0F, 0.0F, 0.0F, 14),
                    2.0F, 20.0F);
            boolean caretChanged = composerImpl.changed(caretAlpha);
            Object caretBlock = composerImpl.rememberedValue();
            // Keyed on the State object, so the layer block is not rebuilt on each blink frame.
            if (caretChanged || caretBlock == emptyValue) {
                caretBlock = new CaretAlphaLayer(caretAlpha, 7);
                composerImpl.updateRememberedValue(caretBlock);
            }
            BoxKt.Box(BackgroundModifiers.background(
                    GraphicsLayerModifierKt.graphicsLayer(caretModifier, (Function1) caretBlock), caretColor, ShapeDefaults.pill),
                    composerImpl, 0);
            composerImpl.endNode();
            currentModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new TypingTextRecompose(prefix, hints, fallback, currentModifier, changed, 1);
        scope.updateScope(recompose);
    }
    /**
     * Lays out the chips in a LazyRow spaced 2 apart, with content built from chips and
     * onChipClick. modifier and contentPadding get defaults between startDefaults and endDefaults.
     * onChipClick must be non-null.
     */
    public static final void ItemList(ArrayList chips, Function1 onChipClick, Modifier modifier,
            PaddingValues contentPadding, Composer composer, int changed) {
        onChipClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-696258465);
        int dirty = changed | (composerImpl.changed(chips) ? 4 : 2) | (composerImpl.changedInstance(onChipClick) ? 32 : 16)
                | 0x580;
        int changedFlag = 1;
        Modifier currentModifier;
        PaddingValues currentPadding;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // Bit 0 of changed with valid defaults means the defaults were already resolved, so
            // the caller's modifier and padding are kept. Otherwise the default padding and
            // EmptyModifier are used. Both paths clear the padding slot, bits 10–12, from
            // dirtyDefaults.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x1c00;
                currentModifier = modifier;
                currentPadding = contentPadding;
            } else {
                PaddingValues defaultPadding = PaddingModifiers.paddingValues(2, 8.0F);
                dirtyDefaults = dirty & ~0x1c00;
                EmptyModifier base = EmptyModifier.INSTANCE;
                currentPadding = defaultPadding;
                currentModifier = base;
            }
            composerImpl.endDefaults();
            Arrangement.HorizontalOrVertical spacing = SpacedArrangements.spacedBy(2.0F);
            // The content is rebuilt when the chips slot reads 4 or the onChipClick slot reads 32,
            // meaning either changed. Otherwise the remembered content is reused.
            int contentChanged = ((dirtyDefaults & 0xe) != 4 ? 0 : 1) | ((dirtyDefaults & 0x70) != 32 ? 0 : changedFlag);
            Object content = composerImpl.rememberedValue();
            if (contentChanged != 0 || content == Composer.Companion.getEmpty()) {
                content = new ChipListContent(chips, onChipClick, 0);
                composerImpl.updateRememberedValue(content);
            }
            LazyDslKt.LazyRow(currentModifier, null, currentPadding, false, spacing, null, null, false, null, null,
                    (Function1) content, composerImpl, 6, 0, 490 | 512);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentPadding = contentPadding;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRecompose(chips, onChipClick, currentModifier, currentPadding, changed, 11));
        }
    }
    /**
     * Draws a full-width 56-high pill clickable surface whose content shows text, hints,
     * hintPrefix and a trailing action. text and onClick must be non-null. containerColor defaults
     * to the theme's surfaceContainer.
     */
    public static final void SearchBar(String text, Function0 onClick, Modifier modifier, List hints, String hintPrefix,
            Function0 onTrailingClick, long containerColor, Composer composer, int changed) {
        text.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1315460751);
        // 0x80000 sets the low bit of containerColor's slot, bits 19–21. That slot alone therefore
        // never makes the masked value differ from 599186, and dirtyDefaults clears it afterwards.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(hints) ? 2048 : 1024)
                | (composerImpl.changed(hintPrefix) ? 16384 : 8192)
                | (composerImpl.changedInstance(onTrailingClick) ? 131072 : 65536) | 0x80000;
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // When bit 0 of changed is set and defaults are valid, the passed containerColor is
            // kept. Otherwise it is overwritten with the theme color before use.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x380000;
            } else {
                containerColor = (((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).colors).surfaceContainer;
                dirtyDefaults = dirty & ~0x380000;
            }
            composerImpl.endDefaults();
            BorderShape colors = ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).colors;
            // dirtyDefaults >> 3 & 0xe forwards onClick's slot from bits 4–6 to ClickableSurface's
            // first slot. The content color is the theme's textPrimary.
            Surfaces.ClickableSurface(onClick, PaddingUtils.height(PaddingUtils.fillMaxWidth(modifier, 1.0F), 56.0F),
                    false, ShapeDefaults.pill, containerColor, colors.textPrimary, 0.0F, 0.0F, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-897803002, true,
                            new CardContentLambda(onTrailingClick, colors, hints, hintPrefix, text), composerImpl, 54),
                    composerImpl, dirtyDefaults >> 3 & 0xe, 964);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives containerColor as resolved in the body, so a restart
            // reuses that color.
            scope.updateScope(new SearchBarRecompose(text, onClick, modifier, hints, hintPrefix, onTrailingClick,
                    containerColor, changed));
        }
    }

    /** HomeContentParts' SearchBarCardContent under the name SearchBar's lines give it. */
    static final class CardContentLambda extends SearchBarCardContent {
        /**
         * Passes all five values to SearchBarCardContent unchanged and in the same order; nothing
         * is stored here.
         */
        CardContentLambda(Function0 onTrailingClick, BorderShape colors, List hints, String hintPrefix, String text) {
            super(onTrailingClick, colors, hints, hintPrefix, text);
        }
    }
}
