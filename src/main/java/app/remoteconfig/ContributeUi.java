/*
 * Builds the Compose screens and widgets of a flow for contributing places and road reports. The
 * pieces are a home list of contribution kinds, a chip row, text and dropdown fields, a location
 * picker and summary card, step and dialog headers, action buttons, a loading overlay and a result
 * dialog. Every composable follows one runtime protocol: open a restart group, fold per-argument
 * change checks into a dirty bit mask, run the body only when shouldExecute allows (otherwise skip
 * to the group end), then register a lambda that re-invokes the same method. Kind strings from
 * primaryKinds and reportKinds flow into ContributeHome, which resolves their labels, while
 * kindIcon maps each kind to an icon and accent. Colours, shapes, typography and motion are read
 * from the localTheme composition local inside each body.
 */
package app.remoteconfig;

import vms.remoteconfig.ConfigComposablesKt;
import kotlin.collections.MapsKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicSize;

import androidx.compose.foundation.layout.IntrinsicKt;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.ButtonDefaults;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonShapes;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.foundation.layout.FlowLayoutKt;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Holds only static fields and static composable methods; nothing here keeps per-instance state,
 * so all shared state lives in the composer's remembered slots.
 */
public abstract class ContributeUi {

    /** Primary add actions, shown under "Add". */
    public static final List primaryKinds = CollectionHelpers.listOf(new String[]{"business", "cng_ev"});

    /** Condition-report kinds, shown under "Report". */
    public static final List reportKinds = CollectionHelpers.listOf(new String[]{"traffic", "accident", "road_closure",
            "bad_weather", "speed_camera", "map_issue"});

    /**
     * Draws one clickable row for a contribution kind: an accent-tinted leading icon, the title as
     * headline, an optional subtitle and a fixed trailing element. stateStart and stateEnd pick
     * the row's shape through ListItemDefaults.segmentedShapes, so neighbouring rows can join as
     * one segmented group. The modifier argument is not applied to the row; after a full run the
     * restart lambda stores the base Modifier2.INSTANCE.
     */
    public static final void KindListItem(int iconRes, AccentColor accent, String title, int stateStart, int stateEnd,
            Function0 onClick, Modifier modifier, String subtitle, Composer uiComposer, int changed) {
        // getClass serves as a null check: a null accent, title or onClick throws
        // NullPointerException here, before startRestartGroup, so no group is left open.
        accent.getClass();
        title.getClass();
        onClick.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-1656758065);
        // Each argument owns a three-bit slot above the force bit, where 4 means different from
        // the last run and 2 means the same, shifted left three bits per argument. So iconRes uses
        // 4/2, accent 32/16, title 256/128, stateStart 2048/1024 and onClick 131072/65536. The
        // modifier slot is fixed at 0x180000 and never compared. Accent is compared by its
        // ordinal.
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(accent.ordinal()) ? 32 : 16)
                | (composer.changed(title) ? 256 : 128) | (composer.changed(stateStart) ? 2048 : 1024)
                | (composer.changed(stateEnd) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536)
                | 0x180000 | (composer.changed(subtitle) ? 8388608 : 4194304);
        Modifier usedModifier;
        // 0x492493 selects the force bit plus the low bit of all eight slots; 4793490 (0x492492)
        // is the pattern where every slot reads same. Skipping is only allowed when that pattern
        // matches and bit 0 is clear. The restart lambda always sets bit 0.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Shifting by 9 moves stateStart's slot to bits 1-3 and stateEnd's slot to bits 4-6,
            // the positions segmentedShapes expects for its first two arguments.
            int shifted = dirty >> 9;
            ListItemShapes state = ListItemDefaults.INSTANCE.segmentedShapes(stateStart, stateEnd, null, composer,
                    shifted & 0x70 | (shifted & 0xe | 0xc00), 4);
            ListItemColors colors = ListItemDefaults.INSTANCE.segmentedColors(composer, 0);
            Function2 supporting;
            // Null and non-null subtitles use neighbouring replace-group keys, so flipping between
            // them swaps the group instead of reading slots left by the other branch. With null,
            // no supporting content reaches the row.
            if (subtitle == null) {
                composer.startReplaceGroup(1285168670);
                composer.endReplaceGroup();
                supporting = null;
            } else {
                composer.startReplaceGroup(1285168671);
                // Subtitle text is wrapped as a keyed composable lambda so its slot keeps the same
                // identity across recompositions, and it is built only inside the non-null branch.
                supporting = IntUtils.composableLambda(1130439095, new TextLambda(subtitle, 6, (byte) 0), composer);
                composer.endReplaceGroup();
            }
            // Both the icon and the headline lambdas capture their values; a new iconRes, accent
            // or title produces a new lambda on the next executed run.
            Function2 leading = IntUtils.composableLambda(227727651, new LeadingIconLambda(iconRes, accent, 0),
                    composer);
            Function2 headline = IntUtils.composableLambda(590599115, new TextLambda(title, 7, (byte) 0),
                    composer);
            Modifier base = Modifier2.INSTANCE;
            // dirty >> 15 & 0xe moves onClick's slot (bits 16-18) into bits 1-3, the callee's
            // first-argument slot, so the item row can compare its click handler without
            // rechecking it.
            ScaffoldHost.drawClickableItem(onClick, state, base, false, leading, FlagDefinitions.kindItemTrailing, supporting, null,
                    colors, null, null, headline, composer, dirty >> 15 & 0xe | 0x36180, 196608, 30536);
            usedModifier = base;
        } else {
            // With nothing changed, skipToGroupEnd keeps the previously emitted row, and the
            // caller's modifier is what the restart lambda captures.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The lambda then re-calls this method with the captured arguments, and changed | 1 sets
        // the force bit so the rerun executes instead of skipping.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            int restartIconRes = iconRes;
            AccentColor restartAccent = accent;
            String restartTitle = title;
            int restartStateStart = stateStart;
            int restartStateEnd = stateEnd;
            Function0 restartOnClick = onClick;
            Modifier restartModifier = usedModifier;
            String restartSubtitle = subtitle;
            int restartChanged = changed;
            scope.updateScope((c, f) -> {
                KindListItem(restartIconRes, restartAccent, restartTitle, restartStateStart, restartStateEnd, restartOnClick, restartModifier, restartSubtitle, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a map marker with a caption: a pill-shaped surface holding the label, a 4dp gap, then
     * a 48dp red location pin, stacked in a horizontally centred column.
     */
    public static final void MapPinLabel(String label, Composer uiComposer, int changed) {
        label.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-861661252);
        // label's flags sit in the second slot (32/16). The skip test (dirty & 0x13) != 18 reads
        // that slot together with the force bit and the first slot's low bit.
        int dirty = (composer.changed(label) ? 32 : 16) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment center = Alignment.Companion.getCenter();
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier base = Modifier2.INSTANCE;
            // Alignment through BoxScopeInstance only takes effect when the parent is a Box. The
            // column is centred in that box and then shifted 34dp up.
            Modifier columnModifier = PaddingUtils.offset(boxScope.align(base, center), 0.0F, -34.0F, 1);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Alignment2.TOP_ARRANGEMENT, centerHorizontally, composer, 48);
            // What follows is the layout-node sequence used throughout this class: read the
            // composite key hash and current locals, and materialize the modifier. A new node is
            // created while inserting and the existing one reused otherwise. Measure policy,
            // locals, key hash and modifier are then set in that order, and each startNode is
            // closed by endNode after its children are emitted.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Composer.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer);
            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Shape labelShape = DpUtils.circle;
            CompositionLocal themeKey = SharedStateKt.localTheme;
            // The pill's container and text colours come from the theme on each run, so a theme
            // change recolours it without new arguments; 3.0F is passed in the surface's
            // elevation-like slot.
            Surfaces.surface(null, labelShape,
                    (((ThemeValues) composer.consume(themeKey)).colors).containerColor,
                    ((ThemeValues) composer.consume(themeKey)).colors.primaryText, 0.0F, 3.0F, null,
                    IntUtils.composableLambda(-965788723, new TextLambda(label, 2, (byte) 0), composer), composer,
                    12582912, 81);
            CacheFactory.spacer(composer, PaddingUtils.height(base, 4.0F));
            int pinIcon = R.drawable.omn_ic_location_on;
            // Tint comes from the Red accent role, the same accent kindIcon gives accidents and
            // LocationPicker gives its pin.
            long pinTint = ColorUtils.accentRoles(AccentColor.Red, composer).color;
            IconImage.icon(pinIcon, null, PaddingUtils.size(base, 48.0F), pinTint, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the other methods, the restart here is a prebuilt TextLambda holding label
            // and the raw changed flags rather than an inline lambda.
            scope.updateScope(new TextLambda(label, changed));
        }
    }

    /**
     * Lays out a wrapping row of chips in a full-width FlowRow with 8dp horizontal and 4dp
     * vertical gaps. The chip block is built from kinds, selected, onToggle and kindLabel, and
     * decides per kind how each chip looks and what a tap sends.
     */
    public static final void KindChipRow(List kinds, Set selected, Function1 onToggle, Modifier modifier,
            Function3 kindLabel, Composer uiComposer, int changed) {
        // selected and onToggle are null-checked up front, but kinds and kindLabel are not checked
        // here.
        selected.getClass();
        onToggle.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-199502716);
        int dirty;
        // When bits 1-2 of changed are zero, the caller passed no static knowledge about kinds, so
        // it is compared here. Bit 3 (value 8) switches the check from equals to changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(kinds) : composer.changedInstance(kinds)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // selected follows the same rule in its own slot, with bit 0x40 choosing the instance
            // check. An equal but new Set therefore counts as unchanged on the equals path.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        // onToggle is compared only when the caller left its slot open. The modifier slot is
        // forced to 0xc00 without comparison, and kindLabel is checked last in bits 13-15.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onToggle) ? 256 : 128) : dirty)
                | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changedInstance(kindLabel) ? 16384 : 8192;
        }
        Modifier usedModifier;
        // 0x2493 covers the force bit and all five slots; 9362 (0x2492) is the pattern where every
        // one of them reads same.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            // startDefaults/endDefaults bracket default-argument evaluation. On a forced rerun
            // with valid defaults, the group skips and the caller's modifier is kept; otherwise
            // the row starts from Modifier2.INSTANCE.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedModifier = modifier;
            } else {
                usedModifier = Modifier2.INSTANCE;
            }
            composer.endDefaults();
            FlowLayoutKt.FlowRow(PaddingUtils.fillWidth(usedModifier, 1.0F),
                    SpacedArrangements.spacedBy(8.0F),
                    SpacedArrangements.spacedBy(4.0F), null, 0, 0,
                    (Function3) IntUtils.composableLambda(863513129, new ComposeBlock2(kinds, selected, onToggle, kindLabel, 4),
                            composer),
                    composer, 1572864, 56);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures usedModifier, which after a fresh run is the base modifier
            // rather than the argument.
            scope.updateScope(new ScreenContentLambda5(kinds, selected, onToggle, usedModifier, kindLabel, changed));
        }
    }

    /**
     * Shows an outlined field with a dropdown of suggestions. The field displays optionalLabel
     * with label as its floating label, and a transparent clickable box laid over it drives a
     * shared expanded state. The menu, bounded in size, builds its items from suggestions, onApply
     * and onSelect together with that same state.
     */
    public static final void ReportField(String label, String optionalLabel, List suggestions, Function1 onApply,
            Modifier modifier, Integer iconRes, Function1 onSelect, Composer uiComposer, int changed) {
        // label, optionalLabel, suggestions and onApply must be non-null; iconRes and onSelect may
        // be null.
        label.getClass();
        optionalLabel.getClass();
        suggestions.getClass();
        onApply.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-1722125683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(optionalLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // suggestions is compared with equals unless bit 0x200 asks for an instance check, so
            // a rebuilt list with equal contents does not force a rerun on the equals path.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(suggestions) : composer.changedInstance(suggestions))
                    ? 256
                    : 128;
        }
        // onApply is compared only when its slot is open, and the modifier slot is set to 0x6000
        // without comparison.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onApply) ? 2048 : 1024) : dirty)
                | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changed(iconRes) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(onSelect) ? 1048576 : 524288;
        }
        Modifier usedModifier;
        // 0x92493 spans the force bit and the seven argument slots; 599186 (0x92492) is the
        // all-same pattern.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            // Remembered slots are read in a fixed order: expanded flag, change callback, open
            // handler, then dismiss handler. The Empty sentinel marks first composition, when each
            // is created and stored. Reordering these reads would hand one slot's value to
            // another.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The expanded flag starts as a mutable state holding FALSE, so the menu is closed
                // on first display and keeps its value across recompositions.
                remembered = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            Modifier base = Modifier2.INSTANCE;
            Modifier boxModifier = PaddingUtils.fillWidth(base, 1.0F);
            // A TopStart box wraps both the field and the click overlay, which lets
            // matchParentSize size the overlay to the field.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Composer.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer);
            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Function2 leadingIcon;
            // A null iconRes leaves the field without a leading icon. The two replace keys differ
            // by one, so the branches never share slots.
            if (iconRes == null) {
                composer.startReplaceGroup(-2103958948);
                composer.endReplaceGroup();
                leadingIcon = null;
            } else {
                composer.startReplaceGroup(-2103958947);
                int iconValue = iconRes.intValue();
                leadingIcon = IntUtils.composableLambda(-859815232, new LeadingIconLambda(iconValue, 1), composer);
                composer.endReplaceGroup();
            }
            Modifier fieldModifier = PaddingUtils.fillWidth(base, 1.0F);
            // The field's change callback is a remembered function that ignores its input. Typing
            // therefore cannot change the shown text, which follows optionalLabel alone.
            // Remembering keeps one instance, so the field always sees the same callback.
            Object onValueChange = composer.rememberedValue();
            if (onValueChange == empty) {
                onValueChange = (Function1) value -> Unit.INSTANCE;
                composer.updateRememberedValue(onValueChange);
            }
            // dirtyAll >> 3 & 0xe moves optionalLabel's slot (bits 4-6) into the field's value
            // slot. label is rendered through its own lambda, and
            // FlagDefinitions.reportFieldTrailing fills the trailing position.
            OutlinedTextFieldKt.OutlinedTextField(optionalLabel, (Function1) onValueChange, fieldModifier, false, true, null,
                    (Function2) IntUtils.composableLambda(-1242821587, new TextLambda(label, 9, (byte) 0), composer), null,
                    leadingIcon, (Function2) FlagDefinitions.reportFieldTrailing, null, null, null, false, null, null, null, true, 0, 0, null,
                    null, null, composer, dirtyAll >> 3 & 0xe | 0x301861b0, 0, 0, 8256680);
            // The overlay matches the wrapping box's size, leaves 8dp at its top, and is clipped
            // to the small theme shape so its clickable area has the same rounded corners.
            Modifier anchorModifier = PaddingModifier2.paddingEach(BoxScopeInstance.INSTANCE.matchParentSize(Modifier2.INSTANCE), 0.0F, 8.0F,
                    0.0F, 0.0F, 13);
            CompositionLocal themeKey = SharedStateKt.localTheme;
            Modifier clipped = ClipKt.clip(anchorModifier,
                    ((ThemeValues) composer.consume(themeKey)).shapes.small);
            // The open handler is created once and bound to expanded, so each tap on the overlay
            // works on the same state object the menu reads below.
            Object onOpen = composer.rememberedValue();
            if (onOpen == empty) {
                onOpen = new StateSupplier(expanded, 7);
                composer.updateRememberedValue(onOpen);
            }
            BoxKt.Box(CacheFactory.clickable(clipped, false, null, null, (Function0) onOpen, 15), composer, 0);
            // Reading expanded here subscribes this restart scope to it, so any change to the flag
            // reruns ReportField through the lambda registered at the end.
            boolean isExpanded = (Boolean) expanded.getValue();
            Shape menuShape = ((ThemeValues) composer.consume(themeKey)).shapes.medium;
            long menuColor = ((ThemeValues) composer.consume(themeKey)).colors.menuBackground;
            // The menu fills 90% of the width and grows to at most 320dp before scrolling or
            // clipping its items; min height is zero.
            Modifier menuModifier = PaddingUtils.heightIn(PaddingUtils.fillWidth(base, 0.9F), 0.0F, 320.0F, 1);
            // The dismiss handler is also bound to expanded and remembered once, so outside taps
            // and item picks act on the same flag.
            Object onDismissMenu = composer.rememberedValue();
            if (onDismissMenu == empty) {
                onDismissMenu = new StateSupplier(expanded, 8);
                composer.updateRememberedValue(onDismissMenu);
            }
            // The item block receives suggestions, onApply, onSelect and expanded; an empty
            // suggestions list gives an empty menu rather than an error here.
            SearchBarParts.dropdownMenu(isExpanded, (Function0) onDismissMenu, menuModifier, 0L, null, null, menuShape,
                    menuColor, 0.0F,
                    (Function3) IntUtils.composableLambda(-712982024,
                            new ComposeBlock2(suggestions, onApply, onSelect, expanded, 5), composer),
                    composer, 432, 0, 1848);
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            String restartLabel = label;
            String restartOptionalLabel = optionalLabel;
            List restartSuggestions = suggestions;
            Function1 restartOnApply = onApply;
            Modifier restartModifier = usedModifier;
            Integer restartIconRes = iconRes;
            Function1 restartOnSelect = onSelect;
            int restartChanged = changed;
            scope.updateScope((c, f) -> {
                ReportField(restartLabel, restartOptionalLabel, restartSuggestions, restartOnApply, restartModifier, restartIconRes, restartOnSelect, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Renders caption-style text in the theme's secondary text colour, with small start and top
     * padding. Its flag words come first in the signature, and defaults bit 2 replaces modifier
     * with Modifier2.INSTANCE when the body runs.
     */
    public static final void CaptionText(int changed, int defaults, String text, Composer uiComposer,
            Modifier modifier) {
        text.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-385462018);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // When modifier is defaulted, its slot is marked static with 0x30 and not compared. The
        // actual swap to the base modifier waits until the body executes.
        int modifierDefault = defaults & 2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        // 0x13 with 18 (0x12) checks the force bit and the low bits of both slots; skipping needs
        // text and modifier both unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                usedModifier = Modifier2.INSTANCE;
            }
            CompositionLocal themeKey = SharedStateKt.localTheme;
            TextStyle style = ((ThemeValues) composer.consume(themeKey)).typography.caption;
            long color = ((ThemeValues) composer.consume(themeKey)).colors.secondaryText;
            // dirty & 0xe passes text's slot to the text call as its first-argument flags, so the
            // inner call can skip when text is unchanged.
            ComposeRuntime.text(text, PaddingModifier2.paddingEach(usedModifier, 4.0F, 8.0F, 0.0F, 0.0F, 12), color, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            int restartChanged = changed;
            int restartDefaults = defaults;
            String restartText = text;
            Modifier restartModifier = usedModifier;
            scope.updateScope((c, f) -> {
                CaptionText(ComposeUtils.updateChangedFlags(restartChanged | 1), restartDefaults, restartText, (Composer) c, restartModifier);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a summary card for the chosen location: a large-shaped surface, at most 560dp wide,
     * with 6dp elevation. Its content gets the location text, the hasLocation flag, the kind
     * label, the pick and submit callbacks, the enable flag, optional helper text and reset
     * action, and the card title.
     */
    public static final void SelectedLocationCard(String locationText, boolean hasLocation, String kindLabel,
            Function0 onPickLocation, String submitLabel, Function0 onSubmit, boolean submitEnabled, Modifier modifier,
            String locationTitle, String helperText, Function0 onReset, Composer uiComposer, int changed, int changed1,
            int defaults) {
        // onPickLocation, submitLabel and onSubmit must be non-null; locationText and kindLabel
        // may be null.
        onPickLocation.getClass();
        submitLabel.getClass();
        onSubmit.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(2051580113);
        int dirty;
        // Ten argument slots fill one int from bit 1 to bit 30, each compared only when the caller
        // left it empty. The eleventh argument, onReset, has its slot in changed1.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(locationText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hasLocation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(kindLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPickLocation) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(submitLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(submitEnabled) ? 1048576 : 524288;
        }
        // defaults holds one bit per argument index. Modifier is index 7 (0x80), helperText is
        // index 9 (0x200) and onReset is index 10 (0x400).
        int modifierDefault = defaults & 0x80;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            usedModifier = modifier;
        } else if ((0xc00000 & changed) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        } else {
            usedModifier = modifier;
        }
        // locationTitle's slot is set to 0x2000000 without comparing the argument, because an
        // executed body replaces it with a resource string.
        if ((0x6000000 & changed) == 0) {
            dirty |= 0x2000000;
        }
        int helperDefault = defaults & 0x200;
        if (helperDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(helperText) ? 536870912 : 268435456;
        }
        int resetDefault = defaults & 0x400;
        // onReset's slot in changed1 becomes 6 (static) when defaulted; otherwise it is compared
        // by instance when the caller left it open.
        int dirty1 = resetDefault != 0
                ? changed1 | 6
                : (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(onReset) ? 4 : 2) : changed1;
        String usedTitle;
        String usedHelper;
        Function0 usedReset;
        // The body runs if any slot in dirty differs from the all-same pattern 306783378
        // (0x12492492), if onReset's slot in dirty1 does not read same, or if the force bit is
        // set.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // On a forced rerun with valid defaults, the previous title, helper and reset are
            // reused. Otherwise the title is read from contribute_selected_location whatever
            // locationTitle held, and helperText and onReset become null only when defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedTitle = locationTitle;
                usedHelper = helperText;
                usedReset = onReset;
            } else {
                if (modifierDefault != 0) {
                    usedModifier = Modifier2.INSTANCE;
                }
                usedTitle = StringResources.stringResource(composer, R.string.contribute_selected_location);
                usedHelper = helperDefault != 0 ? null : helperText;
                if (resetDefault != 0) {
                    usedReset = null;
                } else {
                    usedReset = onReset;
                }
            }
            composer.endDefaults();
            CompositionLocal themeKey = SharedStateKt.localTheme;
            Shape cardShape = ((ThemeValues) composer.consume(themeKey)).shapes.large;
            long containerColor = (((ThemeValues) composer.consume(themeKey)).colors).containerColor;
            // widthIn caps the card at 560dp before fillWidth expands it. On a 400dp wide parent
            // the card is 400dp, and on a 900dp one it stops at 560dp.
            Surfaces.surface(PaddingUtils.fillWidth(PaddingUtils.widthIn(usedModifier, 0.0F, 560.0F, 1), 1.0F),
                    cardShape, containerColor, 0L, 0.0F, 6.0F, null,
                    IntUtils.composableLambda(-658163284,
                            new SelectedLocationContent(submitLabel, onSubmit, submitEnabled, usedHelper, usedReset,
                                    kindLabel, hasLocation, onPickLocation, usedTitle, locationText),
                            composer),
                    composer, 12582912, 88);
        } else {
            composer.skipToGroupEnd();
            // On skip, the stored title, helper and reset come straight from the arguments, which
            // the previous restart set to the values resolved last time.
            usedTitle = locationTitle;
            usedHelper = helperText;
            usedReset = onReset;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            String restartLocationText = locationText;
            boolean restartHasLocation = hasLocation;
            String restartKindLabel = kindLabel;
            Function0 restartOnPickLocation = onPickLocation;
            String restartSubmitLabel = submitLabel;
            Function0 restartOnSubmit = onSubmit;
            boolean restartSubmitEnabled = submitEnabled;
            Modifier restartModifier = usedModifier;
            String restartLocationTitle = usedTitle;
            String restartHelperText = usedHelper;
            Function0 restartOnReset = usedReset;
            int restartChanged = changed;
            int restartChanged1 = changed1;
            int restartDefaults = defaults;
            // Only the first flag word gets the force bit (| 1), because bit 0 of changed is the
            // single force flag; changed1 is passed through the same update helper unchanged.
            scope.updateScope((c, f) -> {
                SelectedLocationCard(restartLocationText, restartHasLocation, restartKindLabel, restartOnPickLocation, restartSubmitLabel, restartOnSubmit, restartSubmitEnabled, restartModifier, restartLocationTitle, restartHelperText, restartOnReset, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1), ComposeUtils.updateChangedFlags(restartChanged1), restartDefaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a clickable map preview of fixed height. It displays the snapshot bitmap when given,
     * or a centred 96dp map icon otherwise, with a red pin near the centre and a pill in the
     * bottom-end corner naming the action.
     */
    public static final void LocationPicker(Bitmap bitmap, Function0 onClick, Modifier modifier, float height,
            Composer uiComposer, int changed, int defaults) {
        Alignment center = Alignment.Companion.getCenter();
        onClick.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(361366015);
        // bitmap and onClick are compared by instance. The modifier slot is set to 0x180 and never
        // compared, and height is compared only when not defaulted (defaults & 8, its index 3).
        int dirty = changed | (composer.changedInstance(bitmap) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        int heightDefault = defaults & 8;
        int dirtyAll;
        if (heightDefault != 0) {
            // 0xd80 is 0x180 | 0xc00, marking the modifier and height slots static in one step
            // when height is defaulted.
            dirtyAll = dirty | 0xd80;
        } else {
            dirtyAll = dirtyWithModifier | (composer.changed(height) ? 2048 : 1024);
        }
        Modifier usedModifier;
        // 0x493 covers the force bit and the four slots; 1170 (0x492) is the all-same pattern.
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (heightDefault != 0) {
                // Default height is 160dp. The restart lambda also keeps the original defaults, so
                // a rerun resolves the same default again.
                height = 160.0F;
            }
            // The label switches between the choose and change strings on bitmap nullity. It is
            // used both as the box's click label and as the corner pill's text, so the spoken
            // action matches the visible one.
            String actionLabel = StringResources.stringResource(composer,
                    bitmap == null ? R.string.contribute_location_choose : R.string.contribute_location_change);
            Modifier base = Modifier2.INSTANCE;
            Modifier sized = PaddingUtils.height(PaddingUtils.fillWidth(base, 1.0F), height);
            CompositionLocal themeKey = SharedStateKt.localTheme;
            // Modifier order matters: size first, then clip to the medium shape, then paint the
            // placeholder background inside that clip, then make the clipped area clickable.
            // Painting the background before the clip would leave square corners.
            Modifier boxModifier = CacheFactory.clickable(
                    BackgroundModifiers.background(
                            ClipKt.clip(sized, ((ThemeValues) composer.consume(themeKey)).shapes.medium),
                            ((ThemeValues) composer.consume(themeKey)).colors.placeholderBackground,
                            DpUtils.RECTANGLE),
                    false, actionLabel, null, onClick, 13);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Composer.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer);
            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Distinct replace keys for the snapshot and icon branches make the group swap cleanly
            // when a bitmap arrives or is cleared.
            if (bitmap != null) {
                composer.startReplaceGroup(241968737);
                BitmapImages.image(new AndroidImageBitmap(bitmap),
                        StringResources.stringResource(composer, R.string.contribute_location_snapshot),
                        PaddingUtils.FILL_SIZE, composer, 24960, 232);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(242261005);
                int mapIcon = R.drawable.omn_ic_map;
                long mapTint = ((ThemeValues) composer.consume(themeKey)).colors.iconTint;
                IconImage.icon(mapIcon, null, PaddingUtils.size(boxScope.align(base, center), 96.0F), mapTint, composer,
                        48, 0);
                composer.endReplaceGroup();
            }
            // The pin is emitted after the image or icon, so it draws on top. It is 40dp, centred,
            // and lifted 18dp.
            int pinIcon = R.drawable.omn_ic_location_on;
            long pinTint = ColorUtils.accentRoles(AccentColor.Red, composer).color;
            IconImage.icon(pinIcon, null,
                    PaddingUtils.size(PaddingUtils.offset(boxScope.align(base, center), 0.0F, -18.0F, 1), 40.0F),
                    pinTint, composer, 48, 0);
            Shape labelShape = DpUtils.circle;
            long labelColor = (((ThemeValues) composer.consume(themeKey)).colors).containerColor;
            long labelTextColor = ((ThemeValues) composer.consume(themeKey)).colors.primaryText;
            // The pill sits 8dp inside the bottom-end corner and carries actionLabel, so it reads
            // "choose" before a snapshot exists and "change" after.
            Surfaces.surface(PaddingModifier2.paddingAll(boxScope.align(base, Alignment.Companion.getBottomEnd()), 8.0F),
                    labelShape, labelColor, labelTextColor, 0.0F, 3.0F, null,
                    IntUtils.composableLambda(166958206, new TextLambda(actionLabel, 5, (byte) 0), composer), composer,
                    12582912, 80);
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Bitmap restartBitmap = bitmap;
            Function0 restartOnClick = onClick;
            Modifier restartModifier = usedModifier;
            float restartHeight = height;
            int restartChanged = changed;
            int restartDefaults = defaults;
            scope.updateScope((c, f) -> {
                LocationPicker(restartBitmap, restartOnClick, restartModifier, restartHeight, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1), restartDefaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a full-width column holding an optional heading label and a nested column with 2dp
     * gaps, into which content emits its items. content is invoked as a three-argument function
     * with ColumnScopeInstance and the composer, so the passed Function2 must also implement
     * Function3 or the cast throws ClassCastException.
     */
    public static final void SectionHeader(String label, Modifier modifier, Function2 content,
            Composer uiComposer, int changed, int defaults) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-2061523117);
        // label is compared even though it may be null; a null label keeps an empty replace group
        // in place of the text.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirtyAll;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x30;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyAll = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        // 0x93 covers the force bit and the slots of label, modifier and content; 146 (0x92) means
        // all three read same. content is not compared here, so only the flags the caller passes
        // for it count.
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            Modifier base = Modifier2.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = base;
            }
            Modifier columnModifier = PaddingUtils.fillWidth(usedModifier, 1.0F);
            Arrangement.Vertical top = Alignment2.TOP_ARRANGEMENT;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Composer.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.set(policy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(boxedKeyHash, composer, setKeyHash);
            BundleUtils.updateKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(materialized, composer, setModifier);
            if (label != null) {
                composer.startReplaceGroup(68040972);
                CompositionLocal themeKey = SharedStateKt.localTheme;
                TextStyle style = ((ThemeValues) composer.consume(themeKey)).typography.sectionLabel;
                long color = ((ThemeValues) composer.consume(themeKey)).colors.primaryText;
                // The label gets 4dp start and 8dp bottom padding, with the rest left at defaults.
                Modifier labelModifier = PaddingModifier2.paddingEach(base, 4.0F, 0.0F, 0.0F, 8.0F, 6);
                // The heading semantics block is remembered so one instance is reused and the
                // semantics modifier does not look changed on each run; screen readers can then
                // treat the label as a heading.
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == Composer.Companion.getEmpty()) {
                    semanticsBlock = new HeadingSemantics(12);
                    composer.updateRememberedValue(semanticsBlock);
                }
                ComposeRuntime.text(label, SemanticsModifierKt.semantics(labelModifier, false, (Function1) semanticsBlock),
                        color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, dirtyAll & 0xe, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(68370905);
                composer.endReplaceGroup();
            }
            // The items column uses the same start alignment and factory as the outer one, reusing
            // setters fetched above to avoid repeated lookups.
            MeasurePolicy itemsPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(2.0F),
                    start, composer, 0);
            int itemsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap itemsLocals = composer.getCurrentCompositionLocalMap();
            Modifier itemsMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(itemsPolicy, composer, setPolicy);
            BundleUtils.set(itemsLocals, composer, setLocals);
            StringBuilderUtils.setKeyHash(itemsKeyHash, composer, setKeyHash, composer);
            BundleUtils.set(itemsMaterialized, composer, setModifier);
            Integer contentChanged = 54;
            ((Function3) content).invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, contentChanged);
            // The two endNode calls close the inner items column and then the outer column,
            // matching the two startNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            String restartLabel = label;
            Modifier restartModifier = usedModifier;
            Function2 restartContent = content;
            int restartChanged = changed;
            int restartDefaults = defaults;
            scope.updateScope((c, f) -> {
                SectionHeader(restartLabel, restartModifier, restartContent, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1), restartDefaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a dialog title row: an optional back icon button, a weighted column with a
     * heading-marked title and optional subtitle, then an optional close button at the end.
     * subtitle, onBack and onClose default to null through defaults bits 4, 8 and 0x10, their
     * argument indexes 2, 3 and 4.
     */
    public static final void DialogHeader(String title, Modifier modifier, String subtitle, Function0 onBack,
            Function0 onClose, Composer uiComposer, int changed, int defaults) {
        title.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(1093599257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is set to 0x30 without comparison; when subtitle is defaulted, 0x1b0
        // marks modifier and subtitle static together.
        int dirtyAll = dirty | 0x30;
        int subtitleDefault = defaults & 4;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            dirtyAll = dirty | 0x1b0;
            usedSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            usedSubtitle = subtitle;
            dirtyAll |= composer.changed(subtitle) ? 256 : 128;
        } else {
            usedSubtitle = subtitle;
        }
        int backDefault = defaults & 8;
        Function0 usedBack;
        if (backDefault != 0) {
            dirtyAll |= 0xc00;
            usedBack = onBack;
        } else if ((changed & 0xc00) == 0) {
            usedBack = onBack;
            dirtyAll |= composer.changedInstance(onBack) ? 2048 : 1024;
        } else {
            usedBack = onBack;
        }
        int closeDefault = defaults & 0x10;
        Function0 usedClose;
        if (closeDefault != 0) {
            dirtyAll |= 0x6000;
            usedClose = onClose;
        } else if ((changed & 0x6000) == 0) {
            usedClose = onClose;
            dirtyAll |= composer.changedInstance(onClose) ? 16384 : 8192;
        } else {
            usedClose = onClose;
        }
        Modifier usedModifier;
        // 0x2493 covers the force bit and all five slots; 9362 (0x2492) is the all-same pattern.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            if (backDefault != 0) {
                usedBack = null;
            }
            if (closeDefault != 0) {
                usedClose = null;
            }
            Modifier base = Modifier2.INSTANCE;
            // Start padding is 4dp when a back button leads the row and 16dp otherwise, which
            // keeps the title away from the edge in both layouts.
            Modifier rowModifier = PaddingModifier2.paddingEach(PaddingUtils.fillWidth(base, 1.0F),
                    usedBack != null ? 4.0F : 16.0F, 0.0F, 8.0F, 8.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Alignment2.START_ARRANGEMENT, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Composer.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.set(policy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(boxedKeyHash, composer, setKeyHash);
            BundleUtils.updateKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(materialized, composer, setModifier);
            if (usedBack != null) {
                composer.startReplaceGroup(-2096633246);
                // dirty >> 9 & 0xe moves onBack's slot (bits 10-12) into the icon button's
                // first-argument slot. A 4dp spacer then separates the button from the title.
                BundleUtils.iconButton(usedBack, null, false, null, null, FlagDefinitions.backIcon, composer,
                        dirtyAll >> 9 & 0xe | 0x180000, 62);
                CacheFactory.spacer(composer, PaddingUtils.width(base, 4.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2096407411);
                composer.endReplaceGroup();
            }
            // Weight 1 with fill true makes the title column take all space left after the back
            // and close buttons, which pushes the close button to the row's end.
            LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Alignment2.TOP_ARRANGEMENT, Alignment.Companion.getStart(),
                    composer, 0);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textWeight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(textPolicy, composer, setPolicy);
            BundleUtils.set(textLocals, composer, setLocals);
            StringBuilderUtils.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            BundleUtils.set(textMaterialized, composer, setModifier);
            CompositionLocal themeKey = SharedStateKt.localTheme;
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.title;
            long titleColor = ((ThemeValues) composer.consume(themeKey)).colors.primaryText;
            // Heading semantics are remembered once, as in SectionHeader, so the modifier stays
            // equal across runs.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new HeadingSemantics(14);
                composer.updateRememberedValue(semanticsBlock);
            }
            ComposeRuntime.text(title, SemanticsModifierKt.semantics(base, false, (Function1) semanticsBlock),
                    titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, dirtyAll & 0xe, 0,
                    131064);
            if (usedSubtitle != null) {
                composer.startReplaceGroup(1544073812);
                TextStyle subtitleStyle = ((ThemeValues) composer.consume(themeKey)).typography.subtitle;
                // dirtyAll >> 6 & 0xe hands subtitle's slot to the text call; the subtitle uses
                // the theme's secondary text colour.
                ComposeRuntime.text(usedSubtitle, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirtyAll >> 6 & 0xe, 0,
                        131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1544194371);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The close button is placed after the title column closes, so it sits outside the
            // weighted area. dirtyAll >> 12 & 0xe carries onClose's slot into it.
            if (usedClose != null) {
                composer.startReplaceGroup(-2095902080);
                CacheFactory.spacer(composer, PaddingUtils.width(base, 8.0F));
                ConfigComposablesKt.OutlinedTextButton(dirtyAll >> 12 & 0xe,
                        StringResources.stringResource(composer, R.string.contribute_close), composer, usedClose, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2095735827);
                composer.endReplaceGroup();
            }
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            String restartTitle = title;
            Modifier restartModifier = usedModifier;
            // The restart captures the resolved subtitle and callbacks; with defaults also
            // captured, a rerun resets any defaulted ones to null again.
            String restartSubtitle = usedSubtitle;
            Function0 restartOnBack = usedBack;
            Function0 restartOnClose = usedClose;
            int restartChanged = changed;
            int restartDefaults = defaults;
            scope.updateScope((c, f) -> {
                DialogHeader(restartTitle, restartModifier, restartSubtitle, restartOnBack, restartOnClose, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1), restartDefaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a 64dp tall step header: a back icon button, then a weighted box centring an animated
     * linear progress bar up to 240dp wide, then a 48dp spacer at the end.
     */
    public static final void StepProgressHeader(Function0 onBack, Float progress, Modifier modifier,
            String progressLabel, Composer uiComposer, int changed) {
        onBack.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(1266786750);
        // progress is boxed as a Float and compared with equals; the modifier slot is fixed at
        // 0x180.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changed(progress) ? 32 : 16) | 0x180
                | (composer.changed(progressLabel) ? 2048 : 1024);
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier base = Modifier2.INSTANCE;
            Modifier rowModifier = PaddingModifier2.paddingSymmetricPartial(
                    PaddingUtils.height(PaddingUtils.fillWidth(base, 1.0F), 64.0F), 4.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Alignment2.START_ARRANGEMENT, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Composer.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.set(policy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(boxedKeyHash, composer, setKeyHash);
            BundleUtils.updateKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(materialized, composer, setModifier);
            BundleUtils.iconButton(onBack, null, false, null, null, FlagDefinitions.stepBackIcon, composer,
                    dirty & 0xe | 0x180000, 62);
            // Weight 1 gives the bar's box all width between the back button and the trailing
            // spacer, with 12dp horizontal padding.
            Modifier barBoxModifier = PaddingModifier2.paddingSymmetricPartial(new LayoutWeightElement(1.0F, true), 12.0F,
                    0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, barBoxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(boxPolicy, composer, setPolicy);
            BundleUtils.set(boxLocals, composer, setLocals);
            StringBuilderUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            BundleUtils.set(boxMaterialized, composer, setModifier);
            composer.startReplaceGroup(-1092014167);
            // progress is animated with the theme's progressSpec under the label "step progress";
            // dirty >> 3 & 0xe passes progress's slot as the target's flags.
            State animated = AnimationFactory.animateFloat(progress,
                    ((ThemeValues) composer.consume(SharedStateKt.localTheme)).motion.progressSpec(), "step progress",
                    composer, dirty >> 3 & 0xe | 0xc00, 20);
            boolean animatedChanged = composer.changed(animated);
            Object progressGetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The supplier is rebuilt when the animated State object changes or on first
            // composition. The bar receives a function and reads the animated value when it draws
            // rather than taking a fixed number.
            if (animatedChanged || progressGetter == empty) {
                progressGetter = new ProgressSupplier(animated, 1);
                composer.updateRememberedValue(progressGetter);
            }
            Function0 progressSupplier = (Function0) progressGetter;
            usedModifier = base;
            // widthIn caps the bar at 240dp before fillWidth, so on a 300dp wide box the bar is
            // 240dp and on a 180dp one it is 180dp.
            Modifier barModifier = PaddingUtils.fillWidth(PaddingUtils.widthIn(usedModifier, 0.0F, 240.0F, 1), 1.0F);
            // progressLabel's slot (bits 10-12) equals 2048 only when the label was compared and
            // found different; that forces a new semantics block.
            int labelChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block carries progressLabel into the bar's accessibility description;
            // it is rebuilt only when the label changes or on first composition.
            if (labelChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(progressLabel, 4);
                composer.updateRememberedValue(semanticsBlock);
            }
            ProgressIndicators.linear(progressSupplier,
                    SemanticsModifierKt.semantics(barModifier, false, (Function1) semanticsBlock), 0L, 0L, null,
                    null, 0.0F, 0.0F, null, 0.0F, 0.0F, composer, 0, 2044);
            composer.endReplaceGroup();
            composer.endNode();
            // The 48dp spacer closes the row after the bar's box has ended.
            CacheFactory.spacer(composer, PaddingUtils.width(usedModifier, 48.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function0 restartOnBack = onBack;
            Float restartProgress = progress;
            Modifier restartModifier = usedModifier;
            String restartProgressLabel = progressLabel;
            int restartChanged = changed;
            scope.updateScope((c, f) -> {
                StepProgressHeader(restartOnBack, restartProgress, restartModifier, restartProgressLabel, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Icon and accent for a contribution kind; unknown kinds get a generic add-location pin. */
    public static final ValuePair kindIcon(String kind) {
        // A null kind throws NullPointerException here before the lookup.
        kind.getClass();
        // The switch keys on String.hashCode and then confirms with equals. A different string
        // with a matching hash fails the equals check and breaks out to the generic result.
        int hashCode = kind.hashCode();
        AccentColor blue = AccentColor.Blue;
        AccentColor violet = AccentColor.Violet;
        switch (hashCode) {
            case -2143202801:
                {
                    if (!kind.equals("accident")) {
                        break;
                    }
                    Integer icon = R.drawable.omn_ic_car_crash;
                    return new ValuePair(icon, AccentColor.Red);
                }
            case -1355931020:
                {
                    if (!kind.equals("cng_ev")) {
                        break;
                    }
                    Integer icon = R.drawable.omn_ic_ev_station;
                    return new ValuePair(icon, blue);
                }
            case -1146830912:
                {
                    if (!kind.equals("business")) {
                        break;
                    }
                    Integer icon = R.drawable.omn_ic_add_business;
                    return new ValuePair(icon, violet);
                }
            case -1067310595:
                {
                    if (!kind.equals("traffic")) {
                        break;
                    }
                    Integer icon = R.drawable.omn_ic_traffic;
                    return new ValuePair(icon, AccentColor.Orange);
                }
            case 923439132:
                {
                    if (!kind.equals("road_closure")) {
                        break;
                    }
                    Integer icon = R.drawable.omn_ic_remove_road;
                    return new ValuePair(icon, AccentColor.Green);
                }
            case 1246313526:
                {
                    if (!kind.equals("map_issue")) {
                        break;
                    }
                    Integer icon = R.drawable.omn_ic_edit_road;
                    return new ValuePair(icon, AccentColor.Indigo);
                }
            case 1335330234:
                {
                    if (!kind.equals("bad_weather")) {
                        break;
                    }
                    Integer icon = R.drawable.omn_ic_thunderstorm;
                    return new ValuePair(icon, AccentColor.Amber);
                }
            case 1555313181:
                {
                    if (!kind.equals("speed_camera")) {
                        break;
                    }
                    Integer icon = R.drawable.omn_ic_speed_camera;
                    return new ValuePair(icon, violet);
                }
            default:
                break;
        }
        // Unknown or unlisted kinds get the add-location icon with the Blue accent, the same
        // accent cng_ev uses.
        Integer icon = R.drawable.omn_ic_add_location_alt;
        return new ValuePair(icon, blue);
    }
    /**
     * Places one or two equal-weight buttons in a full-width row with 8dp gaps. An outlined
     * secondary button appears only when both secondaryLabel and onSecondary are non-null,
     * followed by the filled primary button. Both are at least Dimens.minHeight tall, with shapes
     * and padding derived from that height. With one button the primary takes the whole row; with
     * two, each gets half.
     */
    public static final void ActionButtonsRow(String primaryLabel, Function0 onPrimary, Modifier modifier,
            boolean primaryEnabled, String secondaryLabel, Function0 onSecondary, boolean rowFlag, Composer uiComposer,
            int changed, int defaults) {
        primaryLabel.getClass();
        onPrimary.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(2074391816);
        // primaryLabel and onPrimary take slots 1 and 2; modifier is compared only when not
        // defaulted (defaults & 4, its index 2).
        int dirty = changed | (composer.changed(primaryLabel) ? 4 : 2) | (composer.changedInstance(onPrimary) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x180;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        // primaryEnabled, secondaryLabel and onSecondary are always compared, and rowFlag's slot
        // is fixed at 0x180000.
        int dirtyAll = dirtyWithModifier | (composer.changed(primaryEnabled) ? 2048 : 1024)
                | (composer.changed(secondaryLabel) ? 16384 : 8192)
                | (composer.changedInstance(onSecondary) ? 131072 : 65536) | 0x180000;
        // 0x92493 covers the force bit and all seven slots; 599186 (0x92492) is the all-same
        // pattern.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                usedModifier = Modifier2.INSTANCE;
            }
            PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
            float minHeight = Dimens.minHeight;
            Modifier rowModifier = PaddingUtils.fillWidth(usedModifier, 1.0F);
            MeasurePolicy policy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F),
                    Alignment.Companion.getCenterVertically(), composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Composer.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer);
            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            if (secondaryLabel != null && onSecondary != null) {
                composer.startReplaceGroup(826776216);
                ButtonShapes secondaryColors = Dimens.shapesFor(minHeight, composer);
                PaddingValues secondaryPadding = Dimens.contentPadding(minHeight);
                // The weight check throws only for a non-positive weight; 1.0 passes, and the
                // clamp to Float.MAX_VALUE leaves it at 1.0.
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // dirty >> 15 & 0xe passes onSecondary's slot (bits 16-18) as the button's
                // first-argument flags.
                ButtonGroup.outlinedButton(onSecondary, secondaryColors,
                        PaddingUtils.heightIn(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                minHeight, 0.0F, 2),
                        true, null, null, secondaryPadding,
                        IntUtils.composableLambda(-986747465, new ButtonLabelLambda(secondaryLabel, minHeight, 2), composer),
                        composer, dirtyAll >> 15 & 0xe | 0x30000c00, 368);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(827222430);
                composer.endReplaceGroup();
            }
            ButtonShapes primaryColors = Dimens.shapesFor(minHeight, composer);
            PaddingValues primaryPadding = Dimens.contentPadding(minHeight);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The primary button gets onPrimary's slot shifted into bits 1-3, and primaryEnabled's
            // slot stays in bits 10-12, the enabled argument's position.
            CacheFactory.button(onPrimary, primaryColors,
                    PaddingUtils.heightIn(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            minHeight, 0.0F, 2),
                    primaryEnabled, null, null, null, primaryPadding,
                    IntUtils.composableLambda(-760675532, new ButtonLabelLambda(minHeight, primaryLabel, 3), composer),
                    composer, dirtyAll >> 3 & 0xe | 0x30000000 | dirtyAll & 0x1c00, 368);
            composer.endNode();
            rowFlag = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            String restartPrimaryLabel = primaryLabel;
            Function0 restartOnPrimary = onPrimary;
            Modifier restartModifier = usedModifier;
            boolean restartPrimaryEnabled = primaryEnabled;
            String restartSecondaryLabel = secondaryLabel;
            Function0 restartOnSecondary = onSecondary;
            boolean restartRowFlag = rowFlag;
            int restartChanged = changed;
            int restartDefaults = defaults;
            scope.updateScope((c, f) -> {
                ActionButtonsRow(restartPrimaryLabel, restartOnPrimary, restartModifier, restartPrimaryEnabled, restartSecondaryLabel, restartOnSecondary, restartRowFlag, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1), restartDefaults);
                return Unit.INSTANCE;
            });
        }
    }
    /**
     * Covers the whole parent with a scrim in the theme's scrim colour at 32% alpha that consumes
     * clicks. A large-shaped surface with 6dp elevation is centred on it and shows
     * FlagDefinitions.loadingContent. The modifier argument is not applied; the overlay's size
     * comes from fillMaxSize on the base modifier.
     */
    public static final void SubmitButton(Modifier modifier, Composer uiComposer, int changed) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-2089689523);
        // The only slot is fixed at 6 (static), so the arguments never request a rerun by
        // themselves; the force bit from the restart lambda or the composer decides.
        int dirty = changed | 6;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fillSize = PaddingUtils.fillMaxSize(Modifier2.INSTANCE, 1.0F);
            CompositionLocal themeKey = SharedStateKt.localTheme;
            // 0.32 alpha dims what lies underneath while keeping it visible.
            Modifier scrimModifier = BackgroundModifiers.background(fillSize,
                    ArgbColor.withAlpha(((ThemeValues) composer.consume(themeKey)).colors.scrim, 0.32F),
                    DpUtils.RECTANGLE);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty
                    ? StringBuilderUtils.newInteractionState(composer)
                    : remembered);
            Object onScrimClick = composer.rememberedValue();
            if (onScrimClick == empty) {
                onScrimClick = (Function0) () -> Unit.INSTANCE; // the scrim only swallows clicks
                composer.updateRememberedValue(onScrimClick);
            }
            // The click handler is tied to the interaction source. Because it does nothing, taps
            // stop at the overlay and never reach the content below.
            Modifier boxModifier = Clickables.clickableWithIndication(scrimModifier, interactionSource, null, false, null,
                    null, (Function0) onScrimClick, 28);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Composer.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BundleUtils.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer);
            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Surfaces.surface(null, ((ThemeValues) composer.consume(themeKey)).shapes.large,
                    (((ThemeValues) composer.consume(themeKey)).colors).containerColor, 0L, 0.0F, 6.0F, null,
                    FlagDefinitions.loadingContent, composer, 12582912, 89);
            composer.endNode();
            usedModifier = Modifier2.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            int restartChanged = changed;
            scope.updateScope((c, f) -> {
                SubmitButton(restartModifier, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1));
                return Unit.INSTANCE;
            });
        }
    }
    /**
     * Wraps a full-width outlined text field with a label, an optional placeholder, a leading icon
     * and error text. errorText being non-null both switches the field to its error state and
     * shows the message in the supporting-text position. Line limits depend on singleLine and
     * minLines.
     */
    public static final void FormTextField(String value, Function1 onValueChange, String label,
            Modifier modifier, Integer iconRes, String placeholder, String errorText, boolean singleLine, int minLines,
            KeyboardOptions options, Composer uiComposer, int changed, int changed1) {
        // usedPlaceholder starts as the argument and may be cleared below, while the restart
        // lambda keeps the original placeholder.
        String usedPlaceholder = placeholder;
        value.getClass();
        onValueChange.getClass();
        label.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-1842839964);
        int dirty;
        // Ten arguments fill all ten slots of changed, from value in bits 1-3 to options in bits
        // 28-30; a further slot sits in changed1.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(iconRes) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(placeholder) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(errorText) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(singleLine) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(minLines) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(options) ? 536870912 : 268435456;
        }
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.changedInstance(null) ? 4 : 2) : changed1) | 0x30;
        boolean isError = true;
        // The body runs when any slot of dirty differs from 306783378 (0x12492492), when dirty1's
        // first slot does not read same, or when forced.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // A blank placeholder such as "   " is treated like null, so no placeholder lambda is
            // built for it.
            if (placeholder == null || StringsKt.isBlank(placeholder)) {
                usedPlaceholder = null;
            }
            Function2 placeholderContent;
            if (usedPlaceholder == null) {
                composer.startReplaceGroup(-1772756535);
                composer.endReplaceGroup();
                placeholderContent = null;
            } else {
                composer.startReplaceGroup(-1772756534);
                placeholderContent = IntUtils.composableLambda(-1325764755, new TextLambda(usedPlaceholder, 8, (byte) 0),
                        composer);
                composer.endReplaceGroup();
            }
            Function2 leadingIcon;
            if (iconRes == null) {
                composer.startReplaceGroup(-1772706005);
                composer.endReplaceGroup();
                leadingIcon = null;
            } else {
                composer.startReplaceGroup(-1772706004);
                int iconValue = iconRes.intValue();
                leadingIcon = IntUtils.composableLambda(1366754889, new LeadingIconLambda(iconValue, 2), composer);
                composer.endReplaceGroup();
            }
            if (leadingIcon == null) {
                leadingIcon = null;
            }
            // isError starts true and is cleared only for a null errorText, so an empty string
            // still marks the field as in error.
            if (errorText == null) {
                isError = false;
            }
            Function2 errorContent;
            if (errorText == null) {
                composer.startReplaceGroup(-1772539287);
                composer.endReplaceGroup();
                errorContent = null;
            } else {
                composer.startReplaceGroup(-1772539286);
                errorContent = IntUtils.composableLambda(-143601143, new TextLambda(errorText, 10, (byte) 0), composer);
                composer.endReplaceGroup();
            }
            // Single-line fields get exactly one line. Otherwise minLines is kept and maxLines is
            // at least 6: minLines 3 allows 3 to 6 lines, and minLines 8 allows exactly 8.
            int usedMinLines = singleLine ? 1 : minLines;
            int usedMaxLines = singleLine ? 1 : Math.max(minLines, 6);
            // value's and onValueChange's slots pass through in place, and dirty1's slot is
            // shifted into bits 28-30 of the field's first flag word.
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, PaddingUtils.fillWidth(modifier, 1.0F), false, false, null,
                    (Function2) IntUtils.composableLambda(-1238687478, new TextLambda(label, 11, (byte) 0), composer),
                    placeholderContent, leadingIcon, null, null, null, errorContent, isError, null, options, null, singleLine,
                    usedMaxLines, usedMinLines, null, null, null, composer,
                    dirty & 0xe | 0x180000 | dirty & 0x70 | dirty1 << 27 & 0x70000000,
                    0, 0, 7425080);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            String restartValue = value;
            Function1 restartOnValueChange = onValueChange;
            String restartLabel = label;
            Modifier restartModifier = modifier;
            Integer restartIconRes = iconRes;
            String restartPlaceholder = placeholder;
            String restartErrorText = errorText;
            boolean restartSingleLine = singleLine;
            int restartMinLines = minLines;
            KeyboardOptions restartOptions = options;
            int restartChanged = changed;
            int restartChanged1 = changed1;
            scope.updateScope((c, f) -> {
                FormTextField(restartValue, restartOnValueChange, restartLabel, restartModifier, restartIconRes, restartPlaceholder, restartErrorText, restartSingleLine, restartMinLines, restartOptions, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1), ComposeUtils.updateChangedFlags(restartChanged1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the contribution home screen: a vertically scrollable column inside the system bars
     * with a DialogHeader showing title, subtitle and close button, then two SectionHeader
     * sections 24dp apart. Both section blocks share one kind-to-label map and onSelectKind, so a
     * tap on any kind reports its key string.
     */
    public static final void ContributeHome(Function0 onClose, Function1 onSelectKind, Modifier modifier,
            Composer uiComposer, int changed) {
        onClose.getClass();
        onSelectKind.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-774460753);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2);
        boolean selectChanged = composer.changedInstance(onSelectKind);
        int minCapacity = 16;
        // The modifier slot is fixed at 0x180 and never compared; only the two callbacks are
        // compared by instance.
        int dirtyAll = dirty | (selectChanged ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            composer.startReplaceGroup(-1227435368);
            // Display label for every kind, in grid order.
            List kinds = ListUtils.plus(ContributeUi.primaryKinds, reportKinds);
            int capacity;
            // Capacity is the larger of MapsKt.mapCapacity(size) and 16. With 8 kinds, mapCapacity
            // gives (int)(8 / 0.75 + 1) = 11, so the map starts at 16 and never resizes for these
            // entries.
            LinkedHashMap labels = new LinkedHashMap<>(
                    (capacity = MapsKt.mapCapacity(CollectionHelpers.collectionSizeOrDefault(kinds, 10))) >= 16
                            ? capacity
                            : minCapacity);
            int size = kinds.size();
            int index = 0;
            // The loop walks the combined list by index; LinkedHashMap keeps insertion order, so
            // the label map iterates primaryKinds first and then reportKinds.
            while (index < size) {
                Object kindKey = kinds.get(index);
                index++;
                String kind = (String) kindKey;
                kind.getClass();
                int labelRes;
                switch (kind) {
                    case "accident":
                        labelRes = R.string.contribute_kind_accident;
                        break;
                    case "cng_ev":
                        labelRes = R.string.contribute_kind_station;
                        break;
                    case "business":
                        labelRes = R.string.contribute_kind_business;
                        break;
                    case "traffic":
                        labelRes = R.string.contribute_kind_traffic;
                        break;
                    case "road_closure":
                        labelRes = R.string.contribute_kind_closure;
                        break;
                    case "map_issue":
                        labelRes = R.string.contribute_kind_map_issue;
                        break;
                    case "bad_weather":
                        labelRes = R.string.contribute_kind_weather;
                        break;
                    case "speed_camera":
                        labelRes = R.string.contribute_kind_camera;
                        break;
                    default:
                        // Any kind without its own case gets the screen title as its label instead
                        // of failing.
                        labelRes = R.string.contribute_title;
                        break;
                }
                // A duplicate kind string would overwrite its earlier entry; the map keeps the
                // first insertion's position with the later label.
                labels.put(kindKey, StringResources.stringResource(composer, labelRes));
            }
            composer.endReplaceGroup();
            Modifier base = Modifier2.INSTANCE;
            // Scroll wraps the full-width base, system-bar padding keeps content clear of status
            // and navigation bars, and 24dp of bottom padding is added last.
            Modifier columnModifier = PaddingModifier2.paddingEach(
                    WindowInsetsPadding_androidKt.systemBarsPadding(ScrollModifiers.verticalScroll(PaddingUtils.fillWidth(base, 1.0F),
                            ScrollModifiers.rememberScroll(composer), true)),
                    0.0F, 0.0F, 0.0F, 24.0F, 7);
            Arrangement.Vertical top = Alignment2.TOP_ARRANGEMENT;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Composer.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.set(policy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(boxedKeyHash, composer, setKeyHash);
            BundleUtils.updateKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(materialized, composer, setModifier);
            // Defaults 10 (0x8 | 0x2) leave modifier and onBack at their defaults, so the header
            // has no back button. dirtyAll << 12 & 0xe000 moves onClose's slot from bits 1-3 into
            // DialogHeader's onClose slot at bits 13-15.
            DialogHeader(StringResources.stringResource(composer, R.string.contribute_title), null,
                    StringResources.stringResource(composer, R.string.contribute_subtitle), null, onClose, composer,
                    dirtyAll << 12 & 0xe000, 10);
            Modifier sectionsModifier = PaddingModifier2.paddingSymmetric(base, 16.0F, 8.0F);
            MeasurePolicy sectionsPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(24.0F),
                    start, composer, 0);
            int sectionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sectionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier sectionsMaterialized = ComposedModifierKt.materializeModifier(composer, sectionsModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BundleUtils.set(sectionsPolicy, composer, setPolicy);
            BundleUtils.set(sectionsLocals, composer, setLocals);
            StringBuilderUtils.setKeyHash(sectionsKeyHash, composer, setKeyHash, composer);
            BundleUtils.set(sectionsMaterialized, composer, setModifier);
            // 384 (0x180) marks each section's content slot static, and defaults 2 gives it the
            // base modifier. The two KindSectionLambda instances differ in argument order, which
            // is what selects their content.
            SectionHeader(StringResources.stringResource(composer, R.string.contribute_section_add), null,
                    IntUtils.composableLambda(-1036008298, new KindSectionLambda(labels, onSelectKind), composer),
                    composer, 384, 2);
            SectionHeader(StringResources.stringResource(composer, R.string.contribute_section_report), null,
                    IntUtils.composableLambda(1496737933, new KindSectionLambda(onSelectKind, labels), composer),
                    composer, 384, 2);
            composer.endNode();
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function0 restartOnClose = onClose;
            Function1 restartOnSelectKind = onSelectKind;
            Modifier restartModifier = usedModifier;
            int restartChanged = changed;
            scope.updateScope((c, f) -> {
                ContributeHome(restartOnClose, restartOnSelectKind, restartModifier, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows an alert dialog reporting a submission result. A success uses the Green accent, any
     * other result uses Red. The body shows the message, and the confirm button is wired to
     * onView; onDismiss goes to the dialog as its dismiss request.
     */
    public static final void ResultBanner(boolean success, String message, Function0 onView, Function0 onDismiss,
            boolean dismissible, Composer uiComposer, int changed, int defaults) {
        // message, onView and onDismiss must be non-null; success is a plain boolean.
        message.getClass();
        onView.getClass();
        onDismiss.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(1134755024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(success) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onView) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // dismissible is its index 4, so defaults & 0x10 marks it defaulted; its slot is then
        // static, and the body sets it to true.
        int dismissibleDefault = defaults & 0x10;
        if (dismissibleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(dismissible) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (dismissibleDefault != 0) {
                dismissible = true;
            }
            AccentColor accent = success ? AccentColor.Green : AccentColor.Red;
            // dismissible fills both boolean flags of the dialog options, so one argument controls
            // both together.
            ConfigOptions properties = new ConfigOptions(4, dismissible, dismissible);
            long containerColor = (
                    ((ThemeValues) composer.consume(SharedStateKt.localTheme)).colors).containerColor;
            // dirty >> 9 & 0xe passes onDismiss's slot (bits 10-12) as the dialog's first-argument
            // flags, and the container colour comes from the theme.
            DialogLayouts.alertDialog(onDismiss, (Function2) IntUtils.composableLambda(883316616, new DialogButtonLambda(6, onView), composer),
                    null, null, (Function2) IntUtils.composableLambda(-1374543899, new ResultIconLambda(success, accent), composer),
                    (Function2) IntUtils.composableLambda(736147460, new ToggleContentLambda(success, 0, (byte) 0), composer),
                    (Function2) IntUtils.composableLambda(-1448128477, new TextLambda(message, 4, (byte) 0), composer), null,
                    containerColor, 0L, 0L, 0L, properties, composer, dirty >> 9 & 0xe | 0x1b6030, 0, 7820);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            boolean restartSuccess = success;
            String restartMessage = message;
            Function0 restartOnView = onView;
            Function0 restartOnDismiss = onDismiss;
            boolean restartDismissible = dismissible;
            int restartChanged = changed;
            int restartDefaults = defaults;
            scope.updateScope((c, f) -> {
                ResultBanner(restartSuccess, restartMessage, restartOnView, restartOnDismiss, restartDismissible, (Composer) c, ComposeUtils.updateChangedFlags(restartChanged | 1), restartDefaults);
                return Unit.INSTANCE;
            });
        }
    }
}
