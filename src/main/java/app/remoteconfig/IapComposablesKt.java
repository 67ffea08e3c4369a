/*
 * Builds Jetpack Compose UI pieces: rows that pair an icon with a resolved string, segmented list
 * items, a full-width button with caption lines, a centred icon card, a rounded field surface, a
 * text button and a theme wrapper. Every composable follows one protocol: open a restart group
 * with a fixed key, fold each argument's change state into a flags int, let shouldExecute choose
 * between running the body and skipToGroupEnd, then register a lambda that replays the call.
 * Layout bodies create or reuse a node, then apply measure policy, locals, key hash and modifier
 * through setters. benefitList drives benefitRow, and several functions read shared values from
 * SharedStateKt.localTheme.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Holds only static members, so calls share no object state. Each composable keeps its groups and
 * remembered values in the Composer passed to it. The flags ints carry three change bits per
 * argument, with slot k starting at bit 1 + 3k and a force bit at bit 0; in slot 0, 2 means Same,
 * 4 Different and 6 static.
 */
public abstract class IapComposablesKt {
    /**
     * Five string resource ids in display order. benefitList maps each of them to its own
     * IconKind, so an id that has no branch there is drawn with IconKind.DEFAULT.
     */
    public static final List benefitTextIds = ArraysKt.asList(new Integer[]{Integer.valueOf(R.string.text_iap_benefit_unlimited_map_downloads), Integer.valueOf(R.string.text_iap_benefit_frequent_updates), Integer.valueOf(R.string.text_iap_benefit_weather_alerts), Integer.valueOf(R.string.text_iap_benefit_offline_android_auto), Integer.valueOf(R.string.text_iap_benefit_navigation_avatars)});

    /**
     * Draws a full-width row 64 units high holding one button that runs onClick. The modifier
     * argument is not read on execution; the empty modifier is stored for the restart block
     * instead.
     */
    public static final void actionButton(int i, Composer composer2, Function0 onClick, Modifier modifier4) {
        // Throws NullPointerException when onClick is null, before startRestartGroup, so no group
        // is left open.
        onClick.getClass();
        Composer composerStartRestartGroup = composer2;
        // The constant is this call site's group key. The runtime uses it to match this group with
        // the one stored from the previous composition, so it must stay unique and unchanged.
        composerStartRestartGroup.startRestartGroup(666198288);
        // The modifier slot is always flagged as "unchanged" (48), so whether the group is skipped
        // depends only on whether onClick changed.
        int i3 = (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2) | i | 48;
        // The body is skipped only when both slots read Same and the force bit is clear. With i =
        // 0 and onClick unchanged the flags are 2 | 48 = 50, and 50 & 19 = 18, so the body is
        // skipped. With onClick changed they are 4 | 48 = 52, and 52 & 19 = 16, so the body runs.
        if (composerStartRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            // The row fills the width and is fixed at 64 units high before PaddingModifier2 adds
            // its padding. This chain is built from the empty modifier, not from modifier4.
            Modifier modifierPadding = PaddingModifier2.padding(PaddingUtils.height(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 64.0f), 4.0f, 0.0f, 2);
            Alignment.Vertical centerStart = Alignment.Companion.getCenterVertically();
            // Children start at the row's start edge and are centred vertically. The trailing 48
            // marks the vertical alignment, the second argument, as static.
            MeasurePolicy columnStateRememberStyle = RowKt.rowMeasurePolicy(Alignment2.START, centerStart, composerStartRestartGroup, 48);
            // The composite key hash, the current locals and the materialized modifier are read
            // before the node is started, because they are written into the node right after it
            // exists.
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            // On the first composition the node is created with ComposeUiNode's constructor. On
            // later passes useNode moves to the node already in the tree, so the setters below
            // update that node in place.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerStartRestartGroup.useNode();
            }
            // Here the setters run in this order: measure policy, locals, key hash, then
            // BundleUtils.init, then the modifier last.
            BundleUtils.set(columnStateRememberStyle, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(iHashCode, composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            // i3 & 14 forwards onClick's own change bits, because onClick is the first argument
            // both here and in BundleUtils.iconButton. The other arguments are fixed values and
            // ComposableDefaults.SHAPE.
            BundleUtils.iconButton(onClick, null, false, null, null, ComposableDefaults.SHAPE, composerStartRestartGroup, (i3 & 14) | 1572864, 62);
            // Closes the row node opened by startReusableNode. It must come before endRestartGroup
            // so that nodes and groups nest properly.
            composerStartRestartGroup.endNode();
            modifier4 = modifier2;
        } else {
            // This branch is reached when nothing changed. The runtime keeps the row emitted
            // earlier, and modifier4 keeps the caller's value for the replay.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime needs no restart scope for this group.
        // Otherwise the scope gets a replay object carrying onClick, the modifier, the original
        // flags and tag 4; container uses the same class with tag 5.
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ActionDispatchContent(onClick, modifier4, i, 4));
        }
    }

    /**
     * Draws one segmented list item at position index of count through ScaffoldHost.drawScaffold.
     * It passes content lambdas built from selected, from trailingTitle with trailingSubtitle,
     * from title with badge, and optionally from supportingText. Mask bits 64, 256 and 512 of i4
     * default the modifier to the empty modifier and set trailingSubtitle and badge to null. Mask
     * bit k matches argument k; for example, 64 = 1 << 6 is the modifier, the seventh argument.
     */
    public static final void alertDialog(String title, String trailingTitle, boolean selected, Function0 onClick, int index, int count, Modifier modifier4, String supportingText, String trailingSubtitle, String badge, Composer composer2, int i3, int i4) {
        // Only title and onClick are null-checked here. The other object arguments are only
        // compared for change and passed on.
        title.getClass();
        onClick.getClass();
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(1741034488);
        // Each argument fills its own three-bit slot: title at 2/4, trailingTitle at 16/32,
        // selected at 128/256 and onClick at 1024/2048. In each pair the lower value means Same
        // and the higher means Different.
        int i5 = (composerStartRestartGroup.changed(title) ? 4 : 2) | i3 | (composerStartRestartGroup.changed(trailingTitle) ? 32 : 16) | (composerStartRestartGroup.changed(selected) ? 256 : 128) | (composerStartRestartGroup.changedInstance(onClick) ? 2048 : 1024);
        // index and count are compared only when the caller left their slots empty. If i3 already
        // has bits in 24576 (slot 4) or 196608 (slot 5), the caller's verdict is kept.
        if ((i3 & 24576) == 0) {
            i5 |= composerStartRestartGroup.changed(index) ? 16384 : 8192;
        }
        if ((196608 & i3) == 0) {
            i5 |= composerStartRestartGroup.changed(count) ? 131072 : 65536;
        }
        int i6 = i4 & 64;
        Modifier modifier42;
        if (i6 != 0) {
            // A defaulted modifier is marked static, with 1572864 filling slot 6, because it
            // always resolves to the same empty modifier.
            i5 |= 1572864;
            modifier42 = modifier4;
        } else if ((1572864 & i3) == 0) {
            modifier42 = modifier4;
            i5 |= composerStartRestartGroup.changed(modifier4) ? 1048576 : 524288;
        } else {
            modifier42 = modifier4;
        }
        int i7 = i5 | (composerStartRestartGroup.changed(supportingText) ? 8388608 : 4194304);
        int i8 = i4 & 256;
        int i9;
        String resolvedTrailingSubtitle;
        // When trailingSubtitle or badge falls to its default, its slot is marked static instead
        // of compared: 100663296 for slot 8 and 805306368 for slot 9.
        if (i8 != 0) {
            i9 = i7 | 100663296;
            resolvedTrailingSubtitle = trailingSubtitle;
        } else {
            resolvedTrailingSubtitle = trailingSubtitle;
            i9 = i7 | (composerStartRestartGroup.changed(trailingSubtitle) ? 67108864 : 33554432);
        }
        int i10 = i4 & 512;
        int i11;
        if (i10 != 0) {
            i11 = i9 | 805306368;
        } else {
            i11 = i9 | (composerStartRestartGroup.changed(badge) ? 536870912 : 268435456);
        }
        String resolvedBadge;
        // The mask keeps the force bit and the low bit of all ten slots. If every argument is
        // Same, the flags sum to 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432
        // + 268435456 = 306783378, which is the mask without the force bit, so the body is
        // skipped. Any Different slot clears its low bit, and then the body runs.
        if (composerStartRestartGroup.shouldExecute((i11 & 306783379) != 306783378, i11 & 1)) {
            // Defaults are applied only inside the executing branch. On a skip the resolved
            // variables still hold the caller's values.
            if (i6 != 0) {
                modifier42 = Modifier2.INSTANCE;
            }
            Function2 composableContent2Composable = null;
            if (i8 != 0) {
                resolvedTrailingSubtitle = null;
            }
            if (i10 != 0) {
                resolvedBadge = null;
            } else {
                resolvedBadge = badge;
            }
            // Colours and shapes come from ListItemDefaults' segmented variants. segmentedShapes
            // receives index and count, so the shape depends on the item's place among count
            // items.
            ListItemColors dialogColorsRememberDialogColors = ListItemDefaults.INSTANCE.segmentedColors(composerStartRestartGroup, 0);
            // Shifting right by 12 moves the two int arguments' change bits (slots 5 and 6) down
            // into slots 1 and 2, which is where segmentedShapes expects them. For example,
            // 0x4000 becomes 0x4.
            int i12 = i11 >> 12;
            ListItemShapes dialogSpecRememberDialogSpec = ListItemDefaults.INSTANCE.segmentedShapes(index, count, null, composerStartRestartGroup, (i12 & 112) | ((i12 & 14) | 3072), 4);
            // The two group keys differ so that switching supportingText between null and non-null replaces
            // the title slot rather than reusing it. When supportingText is null the title content stays
            // null.
            if (supportingText == null) {
                composerStartRestartGroup.startReplaceableGroup(1133979189);
            } else {
                composerStartRestartGroup.startReplaceableGroup(1133979190);
                composableContent2Composable = IntUtils.composable(810624016, new TextLambda(supportingText, 29, (byte) 0), composerStartRestartGroup);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Each content lambda is built with IntUtils.composable under its own key and captures
            // the values it shows. selected feeds the first lambda, trailingTitle with the
            // resolved trailingSubtitle the second, and title with the resolved badge the last.
            Function2 composableContent2Composable2 = IntUtils.composable(-1680395931, new FlagLambda(selected, 10, (byte) 0), composerStartRestartGroup);
            Function2 composableContent2Composable3 = IntUtils.composable(466170534, new SectionContent(trailingTitle, resolvedTrailingSubtitle, 4), composerStartRestartGroup);
            Function2 composableContent2Composable4 = IntUtils.composable(-999252035, new SectionContent(title, resolvedBadge, 5), composerStartRestartGroup);
            // Shifting by 6 moves selected (slot 2) and onClick (slot 3) down to slots 0 and 1 of
            // drawScaffold; for example, 256 becomes 4. The shift by 9 with mask 7168 moves the
            // modifier's slot 6 to slot 3, for example 524288 to 1024, which matches the
            // modifier's fourth position in that call.
            int i13 = i11 >> 6;
            ScaffoldHost.drawScaffold(selected, onClick, dialogSpecRememberDialogSpec, modifier42, false, composableContent2Composable2, composableContent2Composable3, composableContent2Composable, null, dialogColorsRememberDialogColors, null, null, composableContent2Composable4, composerStartRestartGroup, (i13 & 14) | 1769472 | (i13 & 112) | ((i11 >> 9) & 7168), 61072);
        } else {
            // On a skip, modifier42 and resolvedTrailingSubtitle keep the caller's values and
            // resolvedBadge takes badge, so the replay passes the same values back.
            composerStartRestartGroup.skipToGroupEnd();
            resolvedBadge = badge;
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            // The restart block captures the resolved defaults (modifier42, resolvedTrailingSubtitle, resolvedBadge), together
            // with the original flags and mask, so a recomposition replays exactly this call.
            { final var a0 = title; final var a1 = trailingTitle; final var a2 = selected; final var a3 = onClick; final var a4 = index; final var a5 = count; final var a6 = modifier42; final var a7 = supportingText; final var a8 = resolvedTrailingSubtitle; final var a9 = resolvedBadge; final var a10 = i3; final var a11 = i4; composerScopeEndRestartGroup.updateScope((c, ch) -> { alertDialog(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, c, ComposeUtils.updateChangedFlags(a10 | 1), a11); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws one benefitRow for each string resource id in list, inside a single row node built
     * from the empty modifier. modifier4 is not read while executing; it only goes to the replay
     * on a skip. An empty list yields the row node with no children.
     */
    public static final void benefitList(List list, Modifier modifier4, Composer composer2, int i) {
        Modifier modifierResolveModifier;
        list.getClass();
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(-989604298);
        // list is compared with changed, which uses equality, and 48 fixes the modifier slot as
        // static. With an equal list and i = 0 the flags are 50, and 50 & 19 = 18, so the body is
        // skipped.
        int i2 = (composerStartRestartGroup.changed(list) ? 4 : 2) | i | 48;
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            Modifier modifierPadding = PaddingModifier2.padding(modifier2, 4.0f, 0.0f, 2);
            // Alignment2.CENTER is the horizontal arrangement and children are top-aligned. The 0
            // flags mark no argument of rowMeasurePolicy as static.
            MeasurePolicy rememberedValueRememberMeasurePolicy = RowKt.rowMeasurePolicy(Alignment2.CENTER, Alignment.Companion.getTop(), composerStartRestartGroup, 0);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(rememberedValueRememberMeasurePolicy, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(Integer.valueOf(iHashCode), composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier2, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            // The loop runs inside one replaceable group. The rows in it carry no keys of their
            // own, so each row is matched to the earlier one by position, and removing the first
            // id shifts every later row.
            composerStartRestartGroup.startReplaceableGroup(-651450132);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each element must be a Number. A null element throws NullPointerException, and
                // any other type throws ClassCastException.
                int textId = ((Number) it.next()).intValue();
                // The id picks the icon. The five ids of benefitTextIds and the ad-free id map to
                // their IconKind values, text_lifetime maps straight to the drawable omn_ic_timer,
                // and any other id falls back to IconKind.DEFAULT. The text is resolved through
                // StringResources with this composer. benefitRow gets flags 0, so it compares icon
                // and text itself.
                benefitRow(textId == R.string.text_iap_benefit_unlimited_map_downloads ? IconKind.MAP_DOWNLOADS : textId == R.string.text_iap_benefit_frequent_updates ? IconKind.FREQUENT_UPDATES : textId == R.string.text_iap_benefit_weather_alerts ? IconKind.WEATHER_ALERTS : textId == R.string.text_iap_benefit_offline_android_auto ? IconKind.OFFLINE_ANDROID_AUTO : textId == R.string.text_iap_benefit_navigation_avatars ? IconKind.NAVIGATION_AVATARS : textId == R.string.text_iap_benefit_ad_free ? IconKind.AD_FREE : textId == R.string.text_lifetime ? R.drawable.omn_ic_timer : IconKind.DEFAULT, 0, StringResources.resolve(composerStartRestartGroup, textId), composerStartRestartGroup, null);
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.endNode();
            // A pass that runs the body always hands the empty modifier to the replay, while a
            // skip hands back the caller's modifier4.
            modifierResolveModifier = modifier2;
        } else {
            modifierResolveModifier = modifier4;
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ComposeContentLambda6(list, modifierResolveModifier, i, 27));
        }
    }

    /**
     * icon is the icon passed to the 44-unit surface, and text is the row text; a null text throws at
     * once. The text carries weight 1 so it takes up the width left after the icon.
     */
    public static final void benefitRow(int icon, int i2, String text, Composer composer2, Modifier modifier4) {
        text.getClass();
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(-673264880);
        // icon fills slot 0 and text fills slot 1 from their comparisons, and 384 marks the
        // modifier slot static. With both Same and i2 = 0 the flags are 2 + 16 + 384 = 402, and
        // 402 & 147 = 146, so the row is skipped.
        int i3 = i2 | (composerStartRestartGroup.changed(icon) ? 4 : 2) | (composerStartRestartGroup.changed(text) ? 32 : 16) | 384;
        Modifier modifier42;
        if (composerStartRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            // The row fills the width and gets PaddingModifier2 padding with 8 as its second
            // value. It is built from the empty modifier, not from modifier4.
            Modifier modifierPadding = PaddingModifier2.padding(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 0.0f, 8.0f, 1);
            // spacedBy(16) leaves a 16-unit gap between the icon surface and the text, and both
            // are centred vertically.
            MeasurePolicy columnStateRememberStyle = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(16.0f), Alignment.Companion.getCenterVertically(), composerStartRestartGroup, 48);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(columnStateRememberStyle, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(iHashCode, composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            Shape shapeValue = RoundedCornerShapeKt.getCircleShape();
            // The same theme object is read through four consume calls. Reading it through the
            // composer makes this group recompose when SharedStateKt.localTheme changes.
            CompositionLocal localContentSpec = SharedStateKt.localTheme;
            long primaryColor = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).border.primaryColor;
            long secondaryColor = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).border.secondaryColor;
            // The icon surface is a 44-unit circle coloured with the theme border's primaryColor
            // and secondaryColor, and IconLambda(icon, 14) fills it. 12582918 = 6 + 12582912 marks
            // the surface's modifier (slot 0) and its content lambda (slot 7) as static.
            Surfaces.surface(PaddingUtils.size(modifier2, 44.0f), shapeValue, primaryColor, secondaryColor, 0.0f, 0.0f, null, IntUtils.composable(-1351380017, new IconLambda(icon, 14), composerStartRestartGroup), composerStartRestartGroup, 12582918, 112);
            TextStyle bodyStyle = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).typography.bodyStyle;
            long onSurfaceColor = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).border.onSurfaceColor;
            // Shifting by 3 moves text's change bits from slot 1 to slot 0, its position in
            // renderText, so 32 becomes 4. The text uses the border's onSurfaceColor and the
            // theme's bodyStyle.
            ComposeRuntime.renderText(text, new LayoutWeightElement(1.0f, true), onSurfaceColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerStartRestartGroup, (i3 >> 3) & 14, 0, 131064);
            composerStartRestartGroup.endNode();
            modifier42 = modifier2;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier42 = modifier4;
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new DelegateLambda(icon, text, modifier42, i2));
        }
    }

    /**
     * Shows a dialog sheet whose content is fixed by ComposableDefaults. Only the first parameter,
     * index, passed as the dialog spec's first value, varies between calls.
     */
    public static final void bottomSheet(int index, int i2, Composer composer2, Modifier modifier4) {
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(-2078687853);
        // index is never compared here, so its slot holds only what the caller put in i2, and 384
        // marks the modifier slot static. With i2 = 0 the flags are 384, and 384 & 147 = 128, not
        // 146, so the body runs on every pass.
        int iChangedInt = i2 | 384;
        Modifier modifier42;
        if (composerStartRestartGroup.shouldExecute((iChangedInt & 147) != 146, iChangedInt & 1)) {
            ListItemColors dialogColorsRememberDialogColors = ListItemDefaults.INSTANCE.segmentedColors(composerStartRestartGroup, 0);
            // count is fixed at 2, so the shape is always chosen for one of two segmented
            // positions. 3126 marks index and count, among others, as static.
            ListItemShapes dialogSpecRememberDialogSpec = ListItemDefaults.INSTANCE.segmentedShapes(index, 2, null, composerStartRestartGroup, 3126, 4);
            // The click handler is created once and stored in the slot table;
            // Composer.Companion.getEmpty() marks a slot with nothing stored yet. On later passes
            // rememberedValue returns the same SpecFactory instance, so the item receives an
            // identical lambda each time.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SpecFactory(15);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 onDismiss = (Function0) objRememberedValue;
            modifier42 = Modifier2.INSTANCE;
            // drawClickableItem gets the stored handler, the segmented shapes and colours, the
            // empty modifier, false and four fixed ComposableDefaults parts. Only the shapes
            // depend on index.
            ScaffoldHost.drawClickableItem(onDismiss, dialogSpecRememberDialogSpec, modifier42, false, ComposableDefaults.FIRST, ComposableDefaults.SECOND, ComposableDefaults.THIRD, null, dialogColorsRememberDialogColors, null, null, ComposableDefaults.FOURTH, composerStartRestartGroup, 12807558, 196608, 30528);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier42 = modifier4;
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = modifier42; composerScopeEndRestartGroup.updateScope((c, ch) -> { bottomSheet(index, ComposeUtils.updateChangedFlags(i2 | 1), c, a0); return Unit.INSTANCE; }); }
        }
    }


    /**
     * Fills the available size with a BoxWithConstraints whose content, ContentLambda18 with tag
     * 12, captures action4. The default mask 6 leaves contentAlignment and propagateMinConstraints
     * at their defaults, and 3072 marks the content lambda as static. As in actionButton,
     * modifier4 is read only when the body is skipped.
     */
    public static final void container(int i, Composer composer2, Function0 action4, Modifier modifier4) {
        action4.getClass();
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(-2016896322);
        // action4 is compared by instance, so passing a new lambda object on each pass makes the
        // body run even if the lambda behaves the same.
        int iChangedFunction = (composerStartRestartGroup.changedInstance(action4) ? 4 : 2) | i | 48;
        if (composerStartRestartGroup.shouldExecute((iChangedFunction & 19) != 18, iChangedFunction & 1)) {
            BoxWithConstraintsKt.BoxWithConstraints(PaddingUtils.FILL_MAX_SIZE, null, false, (Function3) IntUtils.composable(-913495916, new ContentLambda18(12, action4), composerStartRestartGroup), composerStartRestartGroup, 3072, 6);
            modifier4 = Modifier2.INSTANCE;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ActionDispatchContent(action4, modifier4, i, 5));
        }
    }

    /**
     * Draws a call-to-action button labelled buttonText, followed by a caption line for each non-blank
     * entry in captions. Mask bits 8, 16 and 32 default the modifier, the enabled flag (enabled, true) and
     * the navigation-bar inset flag (navigationBarPadding, true).
     */
    public static final void featureList(String buttonText, Function0 onClick, List captions, Modifier modifier4, boolean enabled, boolean navigationBarPadding, Composer composer2, int i, int i2) {
        buttonText.getClass();
        onClick.getClass();
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(207462590);
        int i3;
        // Each argument is compared only when the caller left its slot empty. Here (i & 6) == 0
        // means slot 0 carries neither Same nor Different, so buttonText is compared with changed.
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(buttonText) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 of the flags tells the runtime to compare the captions by function identity
            // instead of equality; either way, the result fills the third argument slot.
            i3 |= ((i & 512) == 0 ? composerStartRestartGroup.changed(captions) : composerStartRestartGroup.changedInstance(captions)) ? 256 : 128;
        }
        int i4 = i2 & 8;
        Modifier modifier42;
        // Defaulted arguments are marked static instead of compared: 3072 for the modifier, 24576
        // for enabled and 196608 for navigationBarPadding.
        if (i4 != 0) {
            i3 |= 3072;
            modifier42 = modifier4;
        } else if ((i & 3072) == 0) {
            modifier42 = modifier4;
            i3 |= composerStartRestartGroup.changed(modifier4) ? 2048 : 1024;
        } else {
            modifier42 = modifier4;
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerStartRestartGroup.changed(enabled) ? 16384 : 8192;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composerStartRestartGroup.changed(navigationBarPadding) ? 131072 : 65536;
        }
        // The low bits of the six slots sum to 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898. The
        // body is skipped only when all six arguments are Same or static and the force bit is
        // clear.
        if (composerStartRestartGroup.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            // Defaults are resolved only on the executing branch. The replay receives the mask i2
            // again, so a replay that runs the body resolves them again.
            if (i4 != 0) {
                modifier42 = modifier2;
            }
            if (i5 != 0) {
                enabled = true;
            }
            if (i6 != 0) {
                navigationBarPadding = true;
            }
            androidx.compose.material3.ButtonDefaults colorScheme = Dimens.colorScheme;
            float buttonHeight = Dimens.buttonHeight;
            // The caller's modifier, or the empty one, is the outer layer. fillMaxWidth is applied
            // to it, then the optional insets, then PaddingModifier2.paddingSymmetric with 16 and
            // 12.
            Modifier modifierFillMaxWidth = PaddingUtils.fillMaxWidth(modifier42, 1.0f);
            Modifier modifierInsets;
            // Navigation-bar insets are added only when navigationBarPadding is set. The two keys keep the groups
            // separate when navigationBarPadding flips.
            if (navigationBarPadding) {
                composerStartRestartGroup.startReplaceableGroup(1803065582);
                modifierInsets = WindowInsetsPaddingKt.windowInsetsPadding(modifier2, WindowInsetsHolder.Companion.current(composerStartRestartGroup, 0).getNavigationBars());
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(1803067270);
                composerStartRestartGroup.endReplaceGroup();
                modifierInsets = modifier2;
            }
            Modifier modifierPadding = PaddingModifier2.paddingSymmetric(modifierFillMaxWidth.then(modifierInsets), 16.0f, 12.0f);
            Alignment.Horizontal centerStart = Alignment.Companion.getCenterHorizontally();
            // The column centres its children horizontally and uses Alignment2.CENTER as its
            // vertical arrangement. Its children are the button and then the caption lines.
            MeasurePolicy rememberedValueRememberMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.CENTER, centerStart, composerStartRestartGroup, 48);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(rememberedValueRememberMeasurePolicy, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(Integer.valueOf(iHashCode), composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            // Button shapes and content padding are both derived from the single buttonHeight read
            // from Dimens, so they change together with the height.
            ButtonShapes themeColorsThemeTokens = Dimens.shapesFor(buttonHeight, composerStartRestartGroup);
            PaddingValues colorSchemeFor = Dimens.contentPaddingFor(buttonHeight);
            // The button width is capped at 560, fills the available width up to that cap, and
            // takes its height from the theme value buttonHeight.
            Modifier modifier4HeightIn = PaddingUtils.height(PaddingUtils.fillMaxWidth(PaddingUtils.widthIn(modifier2, 0.0f, 560.0f, 1), 1.0f), buttonHeight);
            // FeatureLambda captures buttonHeight and buttonText to draw the button's label under
            // its own group key.
            Function2 composableContent2Composable = IntUtils.composable(-1789649256, new FeatureLambda(buttonHeight, buttonText, 4), composerStartRestartGroup);
            // Shifting by 3 moves onClick from slot 1 to slot 0 and enabled from slot 4 to slot 3,
            // their positions in CacheFactory.button. For example, enabled Different at 16384
            // becomes 2048, which lies inside 7168.
            int i7 = i3 >> 3;
            CacheFactory.button(onClick, themeColorsThemeTokens, modifier4HeightIn, enabled, null, null, null, colorSchemeFor, composableContent2Composable, composerStartRestartGroup, (i7 & 14) | 805306368 | (i7 & 7168), 368);
            // The caption loop runs in its own replaceable group after the button, so a different
            // number of captions changes only this group.
            composerStartRestartGroup.startReplaceableGroup(-1682099622);
            // Null and blank captions are dropped before rendering, so captions may hold nulls without
            // causing a failure. Each caption kept is limited by TextOverflowOptions(3).
            ArrayList nonBlankCaptions = new ArrayList();
            // captions itself must be non-null. A null list throws when iterator() is called,
            // after the button has already been emitted.
            Iterator it = captions.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String text = (String) next;
                if (text != null && !StringsKt.isBlank(text)) {
                    nonBlankCaptions.add(next);
                }
            }
            Iterator it2 = nonBlankCaptions.iterator();
            while (it2.hasNext()) {
                String caption = (String) it2.next();
                // This check cannot fail, because the filter above already dropped nulls.
                caption.getClass();
                CompositionLocal localContentSpec = SharedStateKt.localTheme;
                // Each caption uses the theme's caption typography recoloured with
                // secondaryTextDisabled, and renderText also receives the border's surfaceColor.
                // The theme is read again for every caption.
                TextStyle captionStyle = SearchBarParts.withColor(((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).typography.caption, ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).colors.secondaryTextDisabled);
                long surfaceColor = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).border.surfaceColor;
                // Each caption fills the width and gets PaddingModifier2.paddingEdges with 4 as
                // its second value. Captions carry no keys, so they are matched by position.
                ComposeRuntime.renderText(caption, PaddingModifier2.paddingEdges(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13), surfaceColor, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, captionStyle, composerStartRestartGroup, 0, 0, 130040);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Closes the column node after the button and all the captions.
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = buttonText; final var a1 = onClick; final var a2 = captions; final var a3 = modifier42; final var a4 = enabled; final var a5 = navigationBarPadding; final var a6 = i; final var a7 = i2; composerScopeEndRestartGroup.updateScope((c, ch) -> { featureList(a0, a1, a2, a3, a4, a5, c, ComposeUtils.updateChangedFlags(a6 | 1), a7); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws an optional label (skipped when label is null), then a tightly spaced column of caller
     * content. Mask bit 2 defaults the modifier.
     */
    public static final void header(String label, Modifier modifier4, Function2 composableContent2, Composer composer2, int i, int i2) {
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(-1476180780);
        int i3;
        // label is compared only when the caller left slot 0 empty. A null label is compared like
        // any other value.
        if ((i & 6) == 0) {
            i3 = i | (composerStartRestartGroup.changed(label) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        Modifier modifier42;
        if (i5 != 0) {
            i3 |= 48;
            modifier42 = modifier4;
        } else if ((i & 48) == 0) {
            modifier42 = modifier4;
            i3 |= composerStartRestartGroup.changed(modifier4) ? 32 : 16;
        } else {
            modifier42 = modifier4;
        }
        // 384 marks the content lambda (slot 2) as static, so the lambda itself is never compared.
        // Slot 3 is filled only by the caller through i. With i = 0 and label and modifier Same,
        // the flags are 402, and 402 & 1171 = 146, not 1170, so the body runs on every pass.
        int i4 = i3 | 384;
        if (composerStartRestartGroup.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            if (i5 != 0) {
                modifier42 = modifier2;
            }
            Modifier modifierFillMaxWidth = PaddingUtils.fillMaxWidth(modifier42, 1.0f);
            Arrangement.HorizontalOrVertical arrangementCenter = Alignment2.CENTER;
            Alignment.Vertical alignmentTop = Alignment.Companion.getTop();
            // The outer row fills the width, uses Alignment2.CENTER and top alignment, and holds
            // the optional label followed by the inner row.
            MeasurePolicy rememberedValueRememberMeasurePolicy = RowKt.rowMeasurePolicy(arrangementCenter, alignmentTop, composerStartRestartGroup, 0);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            boolean inserting = composerStartRestartGroup.getInserting();
            // The node constructor and the four setter functions are kept in locals and reused for
            // the inner node below.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = RouteRequest4.SET_MEASURE_POLICY;
            BundleUtils.set(rememberedValueRememberMeasurePolicy, composerStartRestartGroup, setMeasurePolicy);
            Function2 setLocals = RouteRequest4.SET_LOCALS;
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, setLocals);
            Function2 setCompositeKeyHash = RouteRequest4.SET_COMPOSITE_KEY_HASH;
            BundleUtils.set(Integer.valueOf(iHashCode), composerStartRestartGroup, setCompositeKeyHash);
            BundleUtils.init(composerStartRestartGroup);
            Function2 setModifier = RouteRequest4.SET_MODIFIER;
            BundleUtils.set(modifierResolveModifier2, composerStartRestartGroup, setModifier);
            if (label != null) {
                composerStartRestartGroup.startReplaceableGroup(1969016554);
                // i4 & 910 passes on only the label and modifier change bits that drawSectionHeader
                // reads.
                RemoteConfigComposables2.drawSectionHeader(i4 & 910, 2, label, composerStartRestartGroup, null);
            } else {
                // An empty group with a different key takes the label's place. Switching label
                // between null and non-null therefore replaces that group instead of reusing its
                // slots.
                composerStartRestartGroup.startReplaceableGroup(910013316);
            }
            composerStartRestartGroup.endReplaceGroup();
            // The inner row spaces its children 2 units apart and aligns them to the top. It is
            // built from the empty modifier, so the caller's modifier affects only the outer row.
            MeasurePolicy rememberedValueRememberMeasurePolicy2 = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(2.0f), alignmentTop, composerStartRestartGroup, 0);
            int iHashCode2 = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier3 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(rememberedValueRememberMeasurePolicy2, composerStartRestartGroup, setMeasurePolicy);
            BundleUtils.set(localsMapLocalScope2, composerStartRestartGroup, setLocals);
            // The inner node's key hash is set through StringBuilderUtils.set, in place of the
            // BundleUtils.set and init pair used for the outer node.
            StringBuilderUtils.set(iHashCode2, composerStartRestartGroup, setCompositeKeyHash, composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier3, composerStartRestartGroup, setModifier);
            ((Function3) composableContent2).invoke(ColumnScopeInstance.INSTANCE, composerStartRestartGroup, 54);
            // The first endNode closes the inner row and the second closes the outer one. This
            // order is required because the inner node is a child of the outer node.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            // TaggedInvoker with tag 10 replays the call with the resolved modifier, the original
            // flags i and the mask i2.
            composerScopeEndRestartGroup.updateScope(new TaggedInvoker(label, modifier42, composableContent2, i, i2, 10));
        }
    }

    /**
     * Draws a full-width, 56-unit-high surface with a circle shape, coloured with the theme
     * border's fieldBackground and onSurfaceColor. Its content, TransitExploreContent, receives
     * the query, every callback, the placeholder, the focus requester, the border and two
     * animation specs taken from the theme's metrics. modifier4 is read only on a skip.
     */
    public static final void infoRow(String query, Function1 onValueChange, Function0 onClear, Modifier modifier4, String placeholder, Function0 onAction, FocusRequester focusRequesterState, Composer composer2, int i) {
        Modifier modifier42;
        // Only query, onValueChange and onClear are null-checked here. placeholder, onAction and
        // focusRequesterState are passed on without a check.
        query.getClass();
        onValueChange.getClass();
        onClear.getClass();
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(-380787938);
        // focusRequesterState is never compared, and 3072 marks the modifier slot static. With i =
        // 0 and every compared argument Same, the flags & 599187 give 74898 rather than 599186,
        // because slot 6 stays empty, so the body runs on every pass.
        int iChangedObject = i | (composerStartRestartGroup.changed(query) ? 4 : 2) | (composerStartRestartGroup.changedInstance(onValueChange) ? 32 : 16) | (composerStartRestartGroup.changedInstance(onClear) ? 256 : 128) | 3072 | (composerStartRestartGroup.changed(placeholder) ? 16384 : 8192) | (composerStartRestartGroup.changedInstance(onAction) ? 131072 : 65536);
        if (composerStartRestartGroup.shouldExecute((iChangedObject & 599187) != 599186, iChangedObject & 1)) {
            CompositionLocal localContentSpec = SharedStateKt.localTheme;
            BorderShape border = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).border;
            FiniteAnimationSpec floatSpecShapeSmall = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).metrics.primarySpec();
            FiniteAnimationSpec floatSpecShapeLarge = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).metrics.secondarySpec();
            Modifier modifier2 = Modifier2.INSTANCE;
            // 12582912 marks the surface's content lambda (slot 7) as static. The lambda is built
            // under its own key, 794682041.
            Surfaces.surface(PaddingUtils.height(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 56.0f), RoundedCornerShapeKt.getCircleShape(), border.fieldBackground, border.onSurfaceColor, 0.0f, 0.0f, null, IntUtils.composable(794682041, new TransitExploreContent(onAction, query, floatSpecShapeSmall, floatSpecShapeLarge, border, focusRequesterState, onValueChange, placeholder, onClear), composerStartRestartGroup), composerStartRestartGroup, 12582912, 112);
            modifier42 = modifier2;
        } else {
            modifier42 = modifier4;
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ComposeScreenLambda(query, onValueChange, onClear, modifier42, placeholder, onAction, focusRequesterState, i, 5));
        }
    }

    /**
     * Returns whether dark colours apply, combining the value of Utils.getTheme(context) with the
     * system dark flag. The result is cached in the composer's slot table at this call site.
     */
    public static final boolean isDarkTheme(Composer composer2) {
        Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean zSystemDark = Alignment2.systemDark(composer2);
        // The cached value is recomputed only when the system flag changes or when nothing is
        // stored yet. A different Utils.getTheme value alone does not refresh it until one of
        // those happens.
        boolean zChangedBoolean = composer2.changed(zSystemDark);
        Object objRememberedValue = composer2.rememberedValue();
        if (zChangedBoolean || objRememberedValue == Composer.Companion.getEmpty()) {
            int theme = Utils.getTheme(context);
            // Theme 0 follows the system setting; themes 2 and 4 are dark.
            if (theme != 0) {
                // For example, theme 0 keeps the system flag and theme 2 or 4 gives true. Any
                // other non-zero theme, such as 1 or 3, gives false even when the system is dark.
                zSystemDark = theme == 2 || theme == 4;
            }
            objRememberedValue = Boolean.valueOf(zSystemDark);
            composer2.updateRememberedValue(objRememberedValue);
        }
        return ((Boolean) objRememberedValue).booleanValue();
    }

    /**
     * Draws a Material3 TextButton showing text inside a full-width box. modifier4 is read only on
     * a skip. Although the flags i come first in the parameter list, the slots follow text,
     * onClick and then the modifier.
     */
    public static final void label(int i, String text, Composer composer2, Function0 onClick, Modifier modifier4) {
        text.getClass();
        onClick.getClass();
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(1280804609);
        // With text and onClick Same and i = 0 the flags are 2 + 16 + 384 = 402, and 402 & 147 =
        // 146, so the body is skipped.
        int iChangedObject = (composerStartRestartGroup.changed(text) ? 4 : 2) | i | (composerStartRestartGroup.changedInstance(onClick) ? 32 : 16) | 384;
        Modifier modifier42;
        if (composerStartRestartGroup.shouldExecute((iChangedObject & 147) != 146, iChangedObject & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            Modifier modifierFillMaxWidth = PaddingUtils.fillMaxWidth(modifier2, 1.0f);
            // The box aligns its child to the top start and, because the second argument is false,
            // does not pass minimum constraints down.
            MeasurePolicy boxPolicyBoxOf = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(boxPolicyBoxOf, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(Integer.valueOf(iHashCode), composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier2, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            // onClick's bits move from slot 1 to slot 0, its position in TextButton, so 32 becomes
            // 4. 805306368 marks the content, TextButton's tenth argument, as static. The default
            // mask 510 leaves the eight arguments between onClick and the content at their
            // defaults.
            ButtonKt.TextButton(onClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) IntUtils.composable(-714945698, new TextContentLambda(text, 18, (byte) 0), composerStartRestartGroup), composerStartRestartGroup, ((iChangedObject >> 3) & 14) | 805306368, 510);
            composerStartRestartGroup.endNode();
            modifier42 = modifier2;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier42 = modifier4;
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = modifier42; composerScopeEndRestartGroup.updateScope((c, ch) -> { label(ComposeUtils.updateChangedFlags(i | 1), text, c, onClick, a0); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws a centred card: a 96-unit icon surface, a title limited to 420 width, an optional
     * subtitle, then the trailing content. Mask bits 8, 16 and 32 default the subtitle to null, primary
     * to false and the content to ComposableDefaults.LEADING.
     */
    public static final void titledCard(int icon, String title, Modifier modifier4, String subtitle, boolean primary, Function3 columnContent3, Composer composer2, int i2, int i3) {
        Modifier modifier43;
        title.getClass();
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(240712640);
        int iChangedInt = (composerStartRestartGroup.changed(icon) ? 4 : 2) | i2 | (composerStartRestartGroup.changed(title) ? 32 : 16);
        // 384 marks the modifier slot static. The modifier is never compared, and the body builds
        // its layout from the empty modifier.
        int i5 = iChangedInt | 384;
        int i4 = i3 & 8;
        int i6;
        String resolvedSubtitle;
        if (i4 != 0) {
            // With subtitle defaulted, 3456 = 384 + 3072 marks both the modifier slot and the
            // subtitle slot as static at once.
            i6 = iChangedInt | 3456;
            resolvedSubtitle = subtitle;
        } else {
            resolvedSubtitle = subtitle;
            i6 = i5 | (composerStartRestartGroup.changed(subtitle) ? 2048 : 1024);
        }
        int i7 = i3 & 16;
        if (i7 != 0) {
            i6 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i6 |= composerStartRestartGroup.changed(primary) ? 16384 : 8192;
        }
        int i8 = i3 & 32;
        Function3 defaultBrandFocus;
        if (i8 != 0) {
            i6 |= 196608;
            defaultBrandFocus = columnContent3;
        } else if ((196608 & i2) == 0) {
            defaultBrandFocus = columnContent3;
            i6 |= composerStartRestartGroup.changedInstance(columnContent3) ? 131072 : 65536;
        } else {
            defaultBrandFocus = columnContent3;
        }
        // The six slots sum to 74898 when all are Same. The body is skipped only then, and only
        // when the force bit is clear.
        if (composerStartRestartGroup.shouldExecute((i6 & 74899) != 74898, i6 & 1)) {
            // Defaults apply only on the executing branch. The replay receives the mask i3 again,
            // so a replay that runs the body applies them again.
            if (i4 != 0) {
                resolvedSubtitle = null;
            }
            if (i7 != 0) {
                primary = false;
            }
            if (i8 != 0) {
                defaultBrandFocus = ComposableDefaults.LEADING;
            }
            Modifier modifier2 = Modifier2.INSTANCE;
            // The column fills the width, gets symmetric padding of 24 and 32, and centres its
            // children horizontally, with Alignment2.CENTER as the vertical arrangement.
            Modifier modifierPadding = PaddingModifier2.paddingSymmetric(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 24.0f, 32.0f);
            Alignment.Horizontal centerStart = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy rememberedValueRememberMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.CENTER, centerStart, composerStartRestartGroup, 48);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(rememberedValueRememberMeasurePolicy, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(Integer.valueOf(iHashCode), composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier2, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            Shape shapeValue = RoundedCornerShapeKt.getCircleShape();
            long containerColor;
            // primary selects the primary or the secondary colour pair for the icon surface. Each branch
            // uses its own group key so that toggling primary swaps the slots cleanly.
            if (primary) {
                composerStartRestartGroup.startReplaceableGroup(368604196);
                containerColor = AppTheme.colors(composerStartRestartGroup).primaryText;
            } else {
                composerStartRestartGroup.startReplaceableGroup(368605672);
                containerColor = AppTheme.colors(composerStartRestartGroup).secondaryText;
            }
            composerStartRestartGroup.endReplaceGroup();
            // A second pair of groups picks the content colour, so the colours always pair up as
            // primaryText with primaryTextDisabled, or secondaryText with secondaryTextDisabled.
            long contentColor;
            if (primary) {
                composerStartRestartGroup.startReplaceableGroup(368608358);
                contentColor = AppTheme.colors(composerStartRestartGroup).primaryTextDisabled;
            } else {
                composerStartRestartGroup.startReplaceableGroup(368609898);
                contentColor = AppTheme.colors(composerStartRestartGroup).secondaryTextDisabled;
            }
            composerStartRestartGroup.endReplaceGroup();
            // The icon sits in a 96-unit circle surface drawn with IconLambda(icon, 15), followed
            // by a 24-unit spacer.
            Surfaces.surface(PaddingUtils.size(modifier2, 96.0f), shapeValue, containerColor, contentColor, 0.0f, 0.0f, null, IntUtils.composable(847408145, new IconLambda(icon, 15), composerStartRestartGroup), composerStartRestartGroup, 12582918, 112);
            CacheFactory.spacer(composerStartRestartGroup, PaddingUtils.height(modifier2, 24.0f));
            TextStyle textStyleTitleStyle = AppTheme.typography(composerStartRestartGroup).titleStyle;
            long titleColor = AppTheme.colors(composerStartRestartGroup).iconTint;
            // The title is capped at 420 width and drawn with titleStyle in the iconTint colour.
            // (i6 >> 3) & 14 moves title's bits from slot 1 to slot 0, and 48 marks its modifier
            // as static.
            ComposeRuntime.renderText(title, PaddingUtils.widthIn(modifier2, 0.0f, 420.0f, 1), titleColor, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, textStyleTitleStyle, composerStartRestartGroup, ((i6 >> 3) & 14) | 48, 0, 130040);
            // A null resolvedSubtitle opens an empty group with its own key, so the subtitle's
            // slots are replaced, not reused, when the subtitle appears or disappears.
            if (resolvedSubtitle != null) {
                composerStartRestartGroup.startReplaceableGroup(-1457413488);
                TextStyle textStyleSubtitleStyle = AppTheme.typography(composerStartRestartGroup).subtitleStyle;
                long labelColor = AppTheme.colors(composerStartRestartGroup).labelColor;
                // Shifting by 9 moves subtitle's bits from slot 3 to slot 0, so 2048 becomes 4.
                // The subtitle is also capped at 420 width and gets 8 as its second paddingEdges
                // value.
                ComposeRuntime.renderText(resolvedSubtitle, PaddingModifier2.paddingEdges(PaddingUtils.widthIn(modifier2, 0.0f, 420.0f, 1), 0.0f, 8.0f, 0.0f, 0.0f, 13), labelColor, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, textStyleSubtitleStyle, composerStartRestartGroup, (i6 >> 9) & 14, 0, 130040);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1457069140);
                composerStartRestartGroup.endReplaceGroup();
            }
            // The trailing content runs last, inside the column, with ColumnScopeInstance as its
            // receiver marked static (6). Shifting by 12 moves the content's slot 5 bits to slot
            // 1; for example, 131072 becomes 32.
            defaultBrandFocus.invoke(ColumnScopeInstance.INSTANCE, composerStartRestartGroup, ((i6 >> 12) & 112) | 6);
            composerStartRestartGroup.endNode();
            modifier43 = modifier2;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier43 = modifier4;
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = icon; final var a1 = title; final var a2 = modifier43; final var a3 = resolvedSubtitle; final var a4 = primary; final var a5 = defaultBrandFocus; final var a6 = i2; final var a7 = i3; composerScopeEndRestartGroup.updateScope((c, ch) -> { titledCard(a0, a1, a2, a3, a4, a5, c, ComposeUtils.updateChangedFlags(a6 | 1), a7); return Unit.INSTANCE; }); }
        }
    }
    /**
     * Wraps composableContent2 in AppTheme.appTheme with ColorSchemeType.Brand. Dark mode is
     * chosen when the luminance of the current theme's backgroundColor is below 0.5: a luminance
     * of 0.3 gives true, and 0.5 or above gives false.
     */
    public static final void brandFooter(Function2 composableContent2, Composer composer2, int i) {
        Composer composerStartRestartGroup = composer2;
        composerStartRestartGroup.startRestartGroup(1556877756);
        // There is only one slot. The body is skipped when bit 1 is set and the force bit is
        // clear, that is, when the content reads Same or static; any other value of i & 3 runs the
        // body.
        if (composerStartRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            // 24624 = 48 + 24576 marks the scheme type (slot 1) and the content (slot 4) as
            // static. The default mask 12 leaves the third and fourth arguments at their defaults.
            AppTheme.appTheme(ArgbColor.luminance(composerStartRestartGroup.consume(SharedStateKt.localTheme).border.backgroundColor) < 0.5f, ColorSchemeType.Brand, null, null, composableContent2, composerStartRestartGroup, 24624, 12);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = composableContent2; final var a1 = i; composerScopeEndRestartGroup.updateScope((c, ch) -> { brandFooter(a0, c, ComposeUtils.updateChangedFlags(a1 | 1)); return Unit.INSTANCE; }); }
        }
    }
}
