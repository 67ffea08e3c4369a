package app.remoteconfig;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;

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

public abstract class IapComposablesKt {
    /**
     * This list sets the default benefit order. benefitList maps each of these ids to its own
     * icon, and any other id falls back to IconKind.DEFAULT.
     */
    public static final List benefitTextIds = ArraysKt.asList(new Integer[]{Integer.valueOf(R.string.text_iap_benefit_unlimited_map_downloads), Integer.valueOf(R.string.text_iap_benefit_frequent_updates), Integer.valueOf(R.string.text_iap_benefit_weather_alerts), Integer.valueOf(R.string.text_iap_benefit_offline_android_auto), Integer.valueOf(R.string.text_iap_benefit_navigation_avatars)});

    /**
     * Draws a full-width row 64 units high holding one button that runs action4. The modifier
     * argument is not read on execution; the empty modifier is stored for the restart block
     * instead.
     */
    public static final void actionButton(int i, Composer composer2, Function0 action4, Modifier modifier4) {
        action4.getClass();
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(666198288);
        // The modifier slot is always flagged as "unchanged" (48), so whether the group is skipped
        // depends only on whether action4 changed.
        int i3 = (composerStartRestartGroup.changedInstance(action4) ? 4 : 2) | i | 48;
        if (composerStartRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            // The trailing 2 is a bitmask of defaulted padding sides, so only the first value (4)
            // is applied, as horizontal padding.
            Modifier modifierPadding = PaddingModifier2.padding(PaddingUtils.height(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 64.0f), 4.0f, 0.0f, 2);
            Alignment.Vertical centerStart = Alignment.Companion.getCenterVertically();
            MeasurePolicy columnStateRememberStyle = RowPolicies.rowPolicy(Alignment2.START, centerStart, composerStartRestartGroup, 48);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            // The node is created when inserting and reused otherwise. Its setters must run in
            // this order: measure policy, locals, key hash, init, then modifier.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposerNode.CONSTRUCTOR);
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(columnStateRememberStyle, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(iHashCode, composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            BundleUtils.iconButton(action4, null, false, null, null, ComposableDefaults.SHAPE, composerStartRestartGroup, (i3 & 14) | 1572864, 62);
            composerStartRestartGroup.endNode();
            modifier4 = modifier2;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ActionDispatchContent(action4, modifier4, i, 4));
        }
    }

    public static final void alertDialog(String str, String str2, boolean z, Function0 action4, int i, int i2, Modifier modifier4, String str3, String str4, String str5, Composer composer2, int i3, int i4) {
        str.getClass();
        action4.getClass();
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(1741034488);
        int i5 = (composerStartRestartGroup.changed(str) ? 4 : 2) | i3 | (composerStartRestartGroup.changed(str2) ? 32 : 16) | (composerStartRestartGroup.changed(z) ? 256 : 128) | (composerStartRestartGroup.changedInstance(action4) ? 2048 : 1024);
        if ((i3 & 24576) == 0) {
            i5 |= composerStartRestartGroup.changed(i) ? 16384 : 8192;
        }
        // Bits 0x18000 of the caller flags carry the change state of the second int; the check is
        // skipped when the caller already reported it, so its "changed" or "unchanged" bit pair is
        // set here only when those bits are still zero.
        if ((196608 & i3) == 0) {
            i5 |= composerStartRestartGroup.changed(i2) ? 131072 : 65536;
        }
        int i6 = i4 & 64;
        Modifier modifier42;
        if (i6 != 0) {
            i5 |= 1572864;
            modifier42 = modifier4;
        } else if ((1572864 & i3) == 0) {
            modifier42 = modifier4;
            i5 |= composerStartRestartGroup.changed(modifier4) ? 1048576 : 524288;
        } else {
            modifier42 = modifier4;
        }
        int i7 = i5 | (composerStartRestartGroup.changed(str3) ? 8388608 : 4194304);
        int i8 = i4 & 256;
        int i9;
        String str6;
        if (i8 != 0) {
            i9 = i7 | 100663296;
            str6 = str4;
        } else {
            str6 = str4;
            i9 = i7 | (composerStartRestartGroup.changed(str4) ? 67108864 : 33554432);
        }
        int i10 = i4 & 512;
        int i11;
        if (i10 != 0) {
            i11 = i9 | 805306368;
        } else {
            i11 = i9 | (composerStartRestartGroup.changed(str5) ? 536870912 : 268435456);
        }
        String str7;
        // All nine argument slots are tested at once. The group is skipped only when every slot
        // reads "unchanged" (the low bit of each 3-bit pair pattern) and the composer allows
        // skipping; any slot marked changed forces the body to run.
        if (composerStartRestartGroup.shouldExecute((i11 & 306783379) != 306783378, i11 & 1)) {
            if (i6 != 0) {
                // Bit 64 of the defaults mask means the caller left the modifier out, so it falls
                // back to the empty modifier. The fallback is applied only on execution, so a
                // skipped group keeps the value it was given.
                modifier42 = Modifier2.INSTANCE;
            }
            Function2 composableContent2Composable = null;
            // Bits 256 and 512 mark the two trailing strings as defaulted; they become null here,
            // and the restart block below gets the resolved values so a recomposition sees the
            // same arguments.
            if (i8 != 0) {
                str6 = null;
            }
            if (i10 != 0) {
                str7 = null;
            } else {
                str7 = str5;
            }
            ListItemColors dialogColorsRememberDialogColors = ListItemDefaults.INSTANCE.segmentedColors(composerStartRestartGroup, 0);
            // Shifting right by 12 moves the two int arguments' change bits (slots 5 and 6) down
            // into slots 1 and 2, which is where segmentedShapes expects them. For example,
            // 0x4000 becomes 0x4.
            int i12 = i11 >> 12;
            ListItemShapes dialogSpecRememberDialogSpec = ListItemDefaults.INSTANCE.segmentedShapes(i, i2, null, composerStartRestartGroup, (i12 & 112) | ((i12 & 14) | 3072), 4);
            // The two group keys differ so that switching str3 between null and non-null replaces
            // the title slot rather than reusing it. When str3 is null the title content stays
            // null.
            if (str3 == null) {
                composerStartRestartGroup.startReplaceableGroup(1133979189);
            } else {
                composerStartRestartGroup.startReplaceableGroup(1133979190);
                composableContent2Composable = IntUtils.composable(810624016, new TextLambda(str3, 29, (byte) 0), composerStartRestartGroup);
            }
            composerStartRestartGroup.endReplaceGroup();
            Function2 composableContent2Composable2 = IntUtils.composable(-1680395931, new FlagLambda(z, 10, (byte) 0), composerStartRestartGroup);
            Function2 composableContent2Composable3 = IntUtils.composable(466170534, new SectionContent(str2, str6, 4), composerStartRestartGroup);
            Function2 composableContent2Composable4 = IntUtils.composable(-999252035, new SectionContent(str, str7, 5), composerStartRestartGroup);
            // i11 >> 6 lines up the boolean and action change bits with the first two parameter
            // slots of alert; (i11 >> 9) & 7168 brings the modifier's bits into slot 4.
            int i13 = i11 >> 6;
            ScaffoldHost.drawScaffold(z, action4, dialogSpecRememberDialogSpec, modifier42, false, composableContent2Composable2, composableContent2Composable3, composableContent2Composable, null, dialogColorsRememberDialogColors, null, null, composableContent2Composable4, composerStartRestartGroup, (i13 & 14) | 1769472 | (i13 & 112) | ((i11 >> 9) & 7168), 61072);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            str7 = str5;
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            // The restart block captures the resolved defaults (modifier42, str6, str7), together
            // with the original flags and mask, so a recomposition replays exactly this call.
            { final var a0 = str; final var a1 = str2; final var a2 = z; final var a3 = action4; final var a4 = i; final var a5 = i2; final var a6 = modifier42; final var a7 = str3; final var a8 = str6; final var a9 = str7; final var a10 = i3; final var a11 = i4; composerScopeEndRestartGroup.updateScope((c, ch) -> { alertDialog(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, c, ComposeUtils.updateChangedFlags(a10 | 1), a11); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Renders one benefitRow for each string resource id in list, in list order. An empty list
     * produces an empty column. Every element must be a Number.
     */
    public static final void benefitList(List list, Modifier modifier4, Composer composer2, int i) {
        Modifier modifierResolveModifier;
        list.getClass();
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(-989604298);
        int i2 = (composerStartRestartGroup.changed(list) ? 4 : 2) | i | 48;
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            Modifier modifierPadding = PaddingModifier2.padding(modifier2, 4.0f, 0.0f, 2);
            MeasurePolicy rememberedValueRememberMeasurePolicy = RememberHelper.rememberMeasurePolicy(Alignment2.CENTER, BoundsPresets.TOP, composerStartRestartGroup, 0);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposerNode.CONSTRUCTOR);
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(rememberedValueRememberMeasurePolicy, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(Integer.valueOf(iHashCode), composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier2, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            // This replaceable group wraps the loop so that the number of rows can change between
            // compositions without disturbing the slots that follow.
            composerStartRestartGroup.startReplaceableGroup(-651450132);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int iIntValue = ((Number) it.next()).intValue();
                // Known ids get their own icons. text_lifetime uses a drawable directly, and any
                // other id uses IconKind.DEFAULT, so ids that are not listed still render.
                benefitRow(iIntValue == R.string.text_iap_benefit_unlimited_map_downloads ? IconKind.MAP_DOWNLOADS : iIntValue == R.string.text_iap_benefit_frequent_updates ? IconKind.FREQUENT_UPDATES : iIntValue == R.string.text_iap_benefit_weather_alerts ? IconKind.WEATHER_ALERTS : iIntValue == R.string.text_iap_benefit_offline_android_auto ? IconKind.OFFLINE_ANDROID_AUTO : iIntValue == R.string.text_iap_benefit_navigation_avatars ? IconKind.NAVIGATION_AVATARS : iIntValue == R.string.text_iap_benefit_ad_free ? IconKind.AD_FREE : iIntValue == R.string.text_lifetime ? R.drawable.omn_ic_timer : IconKind.DEFAULT, 0, StringResources.resolve(composerStartRestartGroup, iIntValue), composerStartRestartGroup, null);
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.endNode();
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
     * i is the icon passed to the 44-unit surface, and str is the row text; a null str throws at
     * once. The text carries weight 1 so it takes up the width left after the icon.
     */
    public static final void benefitRow(int i, int i2, String str, Composer composer2, Modifier modifier4) {
        str.getClass();
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(-673264880);
        // 384 marks the modifier slot as unchanged. As a result, skipping depends only on the icon
        // id and the text.
        int i3 = i2 | (composerStartRestartGroup.changed(i) ? 4 : 2) | (composerStartRestartGroup.changed(str) ? 32 : 16) | 384;
        Modifier modifier42;
        if (composerStartRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            Modifier modifierPadding = PaddingModifier2.padding(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 0.0f, 8.0f, 1);
            MeasurePolicy columnStateRememberStyle = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(16.0f), Alignment.Companion.getCenterVertically(), composerStartRestartGroup, 48);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposerNode.CONSTRUCTOR);
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(columnStateRememberStyle, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(iHashCode, composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            Shape shapeValue = RoundedCornerShapeKt.getCircleShape();
            CompositionLocal localContentSpec = SharedStateKt.localTheme;
            long primaryColor = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).border.primaryColor;
            long secondaryColor = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).border.secondaryColor;
            Surfaces.surface(PaddingUtils.size(modifier2, 44.0f), shapeValue, primaryColor, secondaryColor, 0.0f, 0.0f, null, IntUtils.composable(-1351380017, new IconLambda(i, 14), composerStartRestartGroup), composerStartRestartGroup, 12582918, 112);
            TextStyle bodyStyle = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).typography.bodyStyle;
            long onSurfaceColor = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).border.onSurfaceColor;
            ComposeRuntime.renderText(str, new LayoutWeightElement(1.0f, true), onSurfaceColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerStartRestartGroup, (i3 >> 3) & 14, 0, 131064);
            composerStartRestartGroup.endNode();
            modifier42 = modifier2;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier42 = modifier4;
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new DelegateLambda(i, str, modifier42, i2));
        }
    }

    /**
     * Shows a dialog sheet whose content is fixed by ComposableDefaults. Only the first parameter,
     * i, passed as the dialog spec's first value, varies between calls.
     */
    public static final void bottomSheet(int i, int i2, Composer composer2, Modifier modifier4) {
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(-2078687853);
        int iChangedInt = i2 | 384;
        Modifier modifier42;
        if (composerStartRestartGroup.shouldExecute((iChangedInt & 147) != 146, iChangedInt & 1)) {
            ListItemColors dialogColorsRememberDialogColors = ListItemDefaults.INSTANCE.segmentedColors(composerStartRestartGroup, 0);
            ListItemShapes dialogSpecRememberDialogSpec = ListItemDefaults.INSTANCE.segmentedShapes(i, 2, null, composerStartRestartGroup, 3126, 4);
            // The dismiss action is created once and kept across recompositions, so the sheet
            // always receives the same instance and is not invalidated.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SpecFactory(15);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 action4 = (Function0) objRememberedValue;
            modifier42 = Modifier2.INSTANCE;
            ScaffoldHost.drawClickableItem(action4, dialogSpecRememberDialogSpec, modifier42, false, ComposableDefaults.FIRST, ComposableDefaults.SECOND, ComposableDefaults.THIRD, null, dialogColorsRememberDialogColors, null, null, ComposableDefaults.FOURTH, composerStartRestartGroup, 12807558, 196608, 30528);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier42 = modifier4;
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = modifier42; composerScopeEndRestartGroup.updateScope((c, ch) -> { bottomSheet(i, ComposeUtils.updateChangedFlags(i2 | 1), (Composer) c, a0); return Unit.INSTANCE; }); }
        }
    }


    /**
     * Fills the maximum available size with a box whose content runs action4. The caller's
     * modifier is ignored on execution.
     */
    public static final void container(int i, Composer composer2, Function0 action4, Modifier modifier4) {
        action4.getClass();
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(-2016896322);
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
     * Draws a call-to-action button labelled str, followed by a caption line for each non-blank
     * entry in list. Mask bits 8, 16 and 32 default the modifier, the enabled flag (z, true) and
     * the navigation-bar inset flag (z2, true).
     */
    public static final void featureList(String str, Function0 action4, List list, Modifier modifier4, boolean z, boolean z2, Composer composer2, int i, int i2) {
        str.getClass();
        action4.getClass();
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(207462590);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(action4) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 of the flags tells the runtime to compare the list by function identity
            // instead of equality; either way, the result fills the third argument slot.
            i3 |= ((i & 512) == 0 ? composerStartRestartGroup.changed(list) : composerStartRestartGroup.changedInstance(list)) ? 256 : 128;
        }
        int i4 = i2 & 8;
        Modifier modifier42;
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
            i3 |= composerStartRestartGroup.changed(z) ? 16384 : 8192;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composerStartRestartGroup.changed(z2) ? 131072 : 65536;
        }
        if (composerStartRestartGroup.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            if (i4 != 0) {
                modifier42 = modifier2;
            }
            if (i5 != 0) {
                z = true;
            }
            if (i6 != 0) {
                z2 = true;
            }
            androidx.compose.material3.ButtonDefaults colorScheme = Dimens.colorScheme;
            float fM6 = Dimens.buttonHeight;
            Modifier modifierFillMaxWidth = PaddingUtils.fillMaxWidth(modifier42, 1.0f);
            Modifier modifierInsets;
            // Navigation-bar insets are added only when z2 is set. The two keys keep the groups
            // separate when z2 flips.
            if (z2) {
                composerStartRestartGroup.startReplaceableGroup(1803065582);
                modifierInsets = WindowInsetsPaddingKt.windowInsetsPadding(modifier2, WindowInsetsHolder.Companion.current(composerStartRestartGroup, 0).getNavigationBars());
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(1803067270);
                composerStartRestartGroup.endReplaceGroup();
                modifierInsets = modifier2;
            }
            Modifier modifierPadding = PaddingModifier2.paddingSymmetric(modifierFillMaxWidth.then(modifierInsets), 16.0f, 12.0f);
            Alignment.Horizontal centerStart = BoundsPresets.CENTER_HORIZONTALLY;
            MeasurePolicy rememberedValueRememberMeasurePolicy = RememberHelper.rememberMeasurePolicy(Alignment2.CENTER, centerStart, composerStartRestartGroup, 48);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposerNode.CONSTRUCTOR);
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(rememberedValueRememberMeasurePolicy, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(Integer.valueOf(iHashCode), composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            ButtonShapes themeColorsThemeTokens = Dimens.shapesFor(fM6, composerStartRestartGroup);
            PaddingValues colorSchemeFor = Dimens.contentPaddingFor(fM6);
            // The button width is capped at 560, fills the available width up to that cap, and
            // takes its height from the theme padding value fM6.
            Modifier modifier4HeightIn = PaddingUtils.height(PaddingUtils.fillMaxWidth(PaddingUtils.widthIn(modifier2, 0.0f, 560.0f, 1), 1.0f), fM6);
            Function2 composableContent2Composable = IntUtils.composable(-1789649256, new FeatureLambda(fM6, str, 4), composerStartRestartGroup);
            int i7 = i3 >> 3;
            CacheFactory.button(action4, themeColorsThemeTokens, modifier4HeightIn, z, null, null, null, colorSchemeFor, composableContent2Composable, composerStartRestartGroup, (i7 & 14) | 805306368 | (i7 & 7168), 368);
            composerStartRestartGroup.startReplaceableGroup(-1682099622);
            // Null and blank captions are dropped before rendering, so list may hold nulls without
            // causing a failure. Each caption kept is limited by TextOverflowOptions(3).
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String text = (String) next;
                if (text != null && !StringsKt.isBlank(text)) {
                    arrayList.add(next);
                }
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                str2.getClass();
                CompositionLocal localContentSpec = SharedStateKt.localTheme;
                TextStyle captionStyle = SearchBarParts.withColor(((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).typography.caption, ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).colors.secondaryTextDisabled);
                long surfaceColor = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).border.surfaceColor;
                ComposeRuntime.renderText(str2, PaddingModifier2.paddingEdges(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13), surfaceColor, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, captionStyle, composerStartRestartGroup, 0, 0, 130040);
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = str; final var a1 = action4; final var a2 = list; final var a3 = modifier42; final var a4 = z; final var a5 = z2; final var a6 = i; final var a7 = i2; composerScopeEndRestartGroup.updateScope((c, ch) -> { featureList(a0, a1, a2, a3, a4, a5, c, ComposeUtils.updateChangedFlags(a6 | 1), a7); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws an optional label (skipped when str is null), then a tightly spaced column of caller
     * content. Mask bit 2 defaults the modifier.
     */
    public static final void header(String str, Modifier modifier4, Function2 composableContent2, Composer composer2, int i, int i2) {
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(-1476180780);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | (composerStartRestartGroup.changed(str) ? 4 : 2);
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
        int i4 = i3 | 384;
        if (composerStartRestartGroup.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            if (i5 != 0) {
                modifier42 = modifier2;
            }
            Modifier modifierFillMaxWidth = PaddingUtils.fillMaxWidth(modifier42, 1.0f);
            Arrangement.HorizontalOrVertical arrangementCenter = Alignment2.CENTER;
            Alignment.Vertical alignmentTop = BoundsPresets.TOP;
            MeasurePolicy rememberedValueRememberMeasurePolicy = RememberHelper.rememberMeasurePolicy(arrangementCenter, alignmentTop, composerStartRestartGroup, 0);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            boolean inserting = composerStartRestartGroup.getInserting();
            Function0 nodeConstructor = ComposerNode.CONSTRUCTOR;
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
            if (str != null) {
                composerStartRestartGroup.startReplaceableGroup(1969016554);
                // i4 & 910 passes on only the str and modifier change bits that drawLabelText
                // reads.
                RemoteConfigComposables2.drawSectionHeader(i4 & 910, 2, str, composerStartRestartGroup, null);
            } else {
                composerStartRestartGroup.startReplaceableGroup(910013316);
            }
            composerStartRestartGroup.endReplaceGroup();
            MeasurePolicy rememberedValueRememberMeasurePolicy2 = RememberHelper.rememberMeasurePolicy(SpacedArrangements.spacedBy(2.0f), alignmentTop, composerStartRestartGroup, 0);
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
            // This helper combines the key-hash setter and the init step that the other nodes
            // carry out separately.
            StringBuilderUtils.set(iHashCode2, composerStartRestartGroup, setCompositeKeyHash, composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier3, composerStartRestartGroup, setModifier);
            ((Function3) composableContent2).invoke(ColumnScopeInstance.INSTANCE, composerStartRestartGroup, 54);
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new TaggedInvoker(str, modifier42, composableContent2, i, i2, 10));
        }
    }

    /**
     * Draws a 56-unit-high card whose content gets every callback, both strings and the focus
     * state. The modifier slot is fixed as unchanged (3072).
     */
    public static final void infoRow(String str, Function1 resultCallback2, Function0 action4, Modifier modifier4, String str2, Function0 action42, FocusRequester focusRequesterState, Composer composer2, int i) {
        Modifier modifier42;
        str.getClass();
        resultCallback2.getClass();
        action4.getClass();
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(-380787938);
        int iChangedObject = i | (composerStartRestartGroup.changed(str) ? 4 : 2) | (composerStartRestartGroup.changedInstance(resultCallback2) ? 32 : 16) | (composerStartRestartGroup.changedInstance(action4) ? 256 : 128) | 3072 | (composerStartRestartGroup.changed(str2) ? 16384 : 8192) | (composerStartRestartGroup.changedInstance(action42) ? 131072 : 65536);
        if (composerStartRestartGroup.shouldExecute((iChangedObject & 599187) != 599186, iChangedObject & 1)) {
            CompositionLocal localContentSpec = SharedStateKt.localTheme;
            BorderShape border = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).border;
            FiniteAnimationSpec floatSpecShapeSmall = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).metrics.primarySpec();
            FiniteAnimationSpec floatSpecShapeLarge = ((ThemeValues) composerStartRestartGroup.consume(localContentSpec)).metrics.secondarySpec();
            Modifier modifier2 = Modifier2.INSTANCE;
            Surfaces.surface(PaddingUtils.height(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 56.0f), RoundedCornerShapeKt.getCircleShape(), border.fieldBackground, border.onSurfaceColor, 0.0f, 0.0f, null, IntUtils.composable(794682041, new TransitExploreContent(action42, str, floatSpecShapeSmall, floatSpecShapeLarge, border, focusRequesterState, resultCallback2, str2, action4), composerStartRestartGroup), composerStartRestartGroup, 12582912, 112);
            modifier42 = modifier2;
        } else {
            modifier42 = modifier4;
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ComposeScreenLambda(str, resultCallback2, action4, modifier42, str2, action42, focusRequesterState, i, 5));
        }
    }

    /**
     * The stored result is recomputed only when the system dark flag changes or nothing is stored
     * yet. A change to the app theme setting alone does not refresh it until then.
     */
    public static final boolean isDarkTheme(Composer composer2) {
        Context context = (Context) composer2.consume(CompositionLocals.LocalContext);
        boolean zSystemDark = Alignment2.systemDark(composer2);
        boolean zChangedBoolean = composer2.changed(zSystemDark);
        Object objRememberedValue = composer2.rememberedValue();
        if (zChangedBoolean || objRememberedValue == Composer.Companion.getEmpty()) {
            int theme = Utils.getTheme(context);
            // Theme 0 follows the system setting; themes 2 and 4 are dark.
            if (theme != 0) {
                zSystemDark = theme == 2 || theme == 4;
            }
            objRememberedValue = Boolean.valueOf(zSystemDark);
            composer2.updateRememberedValue(objRememberedValue);
        }
        return ((Boolean) objRememberedValue).booleanValue();
    }

    public static final void label(int i, String str, Composer composer2, Function0 action4, Modifier modifier4) {
        str.getClass();
        action4.getClass();
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(1280804609);
        int iChangedObject = (composerStartRestartGroup.changed(str) ? 4 : 2) | i | (composerStartRestartGroup.changedInstance(action4) ? 32 : 16) | 384;
        Modifier modifier42;
        if (composerStartRestartGroup.shouldExecute((iChangedObject & 147) != 146, iChangedObject & 1)) {
            Modifier modifier2 = Modifier2.INSTANCE;
            Modifier modifierFillMaxWidth = PaddingUtils.fillMaxWidth(modifier2, 1.0f);
            MeasurePolicy boxPolicyBoxOf = IconRenderer.boxOf(BoundsPresets.TOP_START, false);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposerNode.CONSTRUCTOR);
            } else {
                composerStartRestartGroup.useNode();
            }
            BundleUtils.set(boxPolicyBoxOf, composerStartRestartGroup, RouteRequest4.SET_MEASURE_POLICY);
            BundleUtils.set(localsMapLocalScope, composerStartRestartGroup, RouteRequest4.SET_LOCALS);
            BundleUtils.set(Integer.valueOf(iHashCode), composerStartRestartGroup, RouteRequest4.SET_COMPOSITE_KEY_HASH);
            BundleUtils.init(composerStartRestartGroup);
            BundleUtils.set(modifierResolveModifier2, composerStartRestartGroup, RouteRequest4.SET_MODIFIER);
            ButtonKt.TextButton(action4, (Modifier) null, false, null, null, null, null, null, null, (Function3) IntUtils.composable(-714945698, new TextContentLambda(str, 18, (byte) 0), composerStartRestartGroup), composerStartRestartGroup, ((iChangedObject >> 3) & 14) | 805306368, 510);
            composerStartRestartGroup.endNode();
            modifier42 = modifier2;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier42 = modifier4;
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = modifier42; composerScopeEndRestartGroup.updateScope((c, ch) -> { label(ComposeUtils.updateChangedFlags(i | 1), str, (Composer) c, action4, a0); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Draws a centred card: a 96-unit icon surface, a title limited to 420 width, an optional
     * subtitle, then the trailing content. Mask bits 8, 16 and 32 default the subtitle to null, z
     * to false and the content to ComposableDefaults.LEADING.
     */
    public static final void titledCard(int i, String str, Modifier modifier4, String str2, boolean z, Function3 columnContent3, Composer composer2, int i2, int i3) {
        Modifier modifier43;
        str.getClass();
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(240712640);
        int iChangedInt = (composerStartRestartGroup.changed(i) ? 4 : 2) | i2 | (composerStartRestartGroup.changed(str) ? 32 : 16);
        int i5 = iChangedInt | 384;
        int i4 = i3 & 8;
        int i6;
        String str3;
        if (i4 != 0) {
            // Here the subtitle is defaulted, so its slot is marked unchanged (3072) along with
            // the modifier slot (384).
            i6 = iChangedInt | 3456;
            str3 = str2;
        } else {
            str3 = str2;
            i6 = i5 | (composerStartRestartGroup.changed(str2) ? 2048 : 1024);
        }
        int i7 = i3 & 16;
        if (i7 != 0) {
            i6 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i6 |= composerStartRestartGroup.changed(z) ? 16384 : 8192;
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
        if (composerStartRestartGroup.shouldExecute((i6 & 74899) != 74898, i6 & 1)) {
            if (i4 != 0) {
                str3 = null;
            }
            if (i7 != 0) {
                z = false;
            }
            if (i8 != 0) {
                defaultBrandFocus = ComposableDefaults.LEADING;
            }
            Modifier modifier2 = Modifier2.INSTANCE;
            Modifier modifierPadding = PaddingModifier2.paddingSymmetric(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 24.0f, 32.0f);
            Alignment.Horizontal centerStart = BoundsPresets.CENTER_HORIZONTALLY;
            MeasurePolicy rememberedValueRememberMeasurePolicy = RememberHelper.rememberMeasurePolicy(Alignment2.CENTER, centerStart, composerStartRestartGroup, 48);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMapLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion.getClass();
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(ComposerNode.CONSTRUCTOR);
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
            // z selects the primary or the secondary colour pair for the icon surface. Each branch
            // uses its own group key so that toggling z swaps the slots cleanly.
            if (z) {
                composerStartRestartGroup.startReplaceableGroup(368604196);
                containerColor = AppTheme.colors(composerStartRestartGroup).primaryText;
            } else {
                composerStartRestartGroup.startReplaceableGroup(368605672);
                containerColor = AppTheme.colors(composerStartRestartGroup).secondaryText;
            }
            composerStartRestartGroup.endReplaceGroup();
            long contentColor;
            if (z) {
                composerStartRestartGroup.startReplaceableGroup(368608358);
                contentColor = AppTheme.colors(composerStartRestartGroup).primaryTextDisabled;
            } else {
                composerStartRestartGroup.startReplaceableGroup(368609898);
                contentColor = AppTheme.colors(composerStartRestartGroup).secondaryTextDisabled;
            }
            composerStartRestartGroup.endReplaceGroup();
            Surfaces.surface(PaddingUtils.size(modifier2, 96.0f), shapeValue, containerColor, contentColor, 0.0f, 0.0f, null, IntUtils.composable(847408145, new IconLambda(i, 15), composerStartRestartGroup), composerStartRestartGroup, 12582918, 112);
            CacheFactory.spacer(composerStartRestartGroup, PaddingUtils.height(modifier2, 24.0f));
            TextStyle textStyleTitleStyle = AppTheme.typography(composerStartRestartGroup).titleStyle;
            long j = AppTheme.colors(composerStartRestartGroup).iconTint;
            ComposeRuntime.renderText(str, PaddingUtils.widthIn(modifier2, 0.0f, 420.0f, 1), j, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, textStyleTitleStyle, composerStartRestartGroup, ((i6 >> 3) & 14) | 48, 0, 130040);
            if (str3 != null) {
                composerStartRestartGroup.startReplaceableGroup(-1457413488);
                TextStyle textStyleSubtitleStyle = AppTheme.typography(composerStartRestartGroup).subtitleStyle;
                long labelColor = AppTheme.colors(composerStartRestartGroup).labelColor;
                ComposeRuntime.renderText(str3, PaddingModifier2.paddingEdges(PaddingUtils.widthIn(modifier2, 0.0f, 420.0f, 1), 0.0f, 8.0f, 0.0f, 0.0f, 13), labelColor, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, textStyleSubtitleStyle, composerStartRestartGroup, (i6 >> 9) & 14, 0, 130040);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1457069140);
                composerStartRestartGroup.endReplaceGroup();
            }
            // Shifting right by 12 moves the content lambda's change bits down into the second
            // slot of invoke, and the 6 marks the column scope as static.
            defaultBrandFocus.invoke(ColumnScopeInstance.INSTANCE, composerStartRestartGroup, ((i6 >> 12) & 112) | 6);
            composerStartRestartGroup.endNode();
            modifier43 = modifier2;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            modifier43 = modifier4;
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = i; final var a1 = str; final var a2 = modifier43; final var a3 = str3; final var a4 = z; final var a5 = defaultBrandFocus; final var a6 = i2; final var a7 = i3; composerScopeEndRestartGroup.updateScope((c, ch) -> { titledCard(a0, a1, a2, a3, a4, a5, c, ComposeUtils.updateChangedFlags(a6 | 1), a7); return Unit.INSTANCE; }); }
        }
    }
    public static final void brandFooter(Function2 composableContent2, Composer composer2, int i) {
        Composer composerStartRestartGroup = (Composer) composer2;
        composerStartRestartGroup.startRestartGroup(1556877756);
        if (composerStartRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            // A background luminance below 0.5 is treated as dark, which selects the dark variant
            // of the brand scheme for the wrapped content.
            AppTheme.appTheme(ArgbColor.luminance(((ThemeValues) composerStartRestartGroup.consume(SharedStateKt.localTheme)).border.backgroundColor) < 0.5f, ColorSchemeType.Brand, null, null, composableContent2, composerStartRestartGroup, 24624, 12);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            { final var a0 = composableContent2; final var a1 = i; composerScopeEndRestartGroup.updateScope((c, ch) -> { brandFooter(a0, c, ComposeUtils.updateChangedFlags(a1 | 1)); return Unit.INSTANCE; }); }
        }
    }
}
