/*
 * Renders route-step instructions with Jetpack Compose. ManeuverIcon draws a step's turn icon: a
 * drawable for turn types "1" to "3", or otherwise an Android view whose colors come from the
 * tint. InstructionContent formats the step's duration and distance, dropping both for turn types
 * "4", "5" and "6", and hands them with an icon slot to RemoteConfigUiKt.ConfirmDialog.
 * createDistanceFormatter supplies that formatter, remembering it across compositions and
 * rebuilding it when the stored distance unit changes.
 */
package app.remoteconfig;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;
import com.gartelor.services.android.navigation.v5.utils.ManeuverUtils;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public abstract class InstructionDisplays {

    /**
     * $changed holds a three-bit change slot per parameter, starting at bit 1. $default bit 2
     * marks modifier as omitted. Slot 0 gets 4 when routeElementDisplay differs from the last
     * composition and 2 when it is the same.
     */
    public static final void ManeuverIcon(RouteElementInstructionsDisplay routeElementDisplay, float size, Modifier modifier, long tint, Composer composer, int $changed, int $default) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-599228653);
        int dirty = (composerImpl.changedInstance(routeElementDisplay) ? 4 : 2) | $changed;
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int dirty2 = dirty | 0x400;
        // The mask keeps bits 0, 1, 4, 7 and 10, and 1170 (0x492) is the "same" code in each of
        // the four slots. The body is therefore skipped only when every slot matches and bit 0 is
        // clear. Size is never compared here, so it counts as unchanged only if the caller's
        // $changed says so, and the 0x400 above marks tint's slot as unchanged.
        if (composerImpl.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            composerImpl.startDefaults();
            // On a restart with valid defaults, evaluating defaults is skipped and the modifier
            // and tint that were passed in are kept. Otherwise an omitted modifier becomes
            // Modifier2.EMPTY and tint is taken from the current ThemeColors.themeShapes
            // contentColor.
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier2.EMPTY;
                }
                tint = ((ThemePalette) composerImpl.consume(ThemeColors.themeShapes)).contentColor;
            }
            composerImpl.endDefaults();
            String turnType = routeElementDisplay.turnType;
            // Only turn types "1", "2" and "3" use a ManeuverUtils drawable. Any other value, null
            // included, goes to the view branch. The separate replace groups keep each branch's
            // remembered slots apart.
            if ("1".equals(turnType) || "2".equals(turnType) || "3".equals(turnType)) {
                composerImpl.startReplaceGroup(-1736340215);
                IconViews.icon(IconResources.painterFor(ManeuverUtils.getManeuverResource(routeElementDisplay.turnType), composerImpl, 0), routeElementDisplay.instruction, PaddingUtils.padding(modifier2, size), tint, composerImpl, 8, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1736040445);
                int iconColor = ColorScheme2.toArgb(tint);
                // The faded color is the tint at 40% alpha, so an opaque tint ends up with alpha
                // 0.4 × 255 = 102 (0x66).
                int fadedColor = ColorScheme2.toArgb(ArgbColor.withAlpha(tint, 0.4F));
                boolean colorsChanged = composerImpl.changed(iconColor) | composerImpl.changed(fadedColor);
                Object factory = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (colorsChanged || factory == empty) {
                    factory = new ManeuverViewFactory(iconColor, fadedColor);
                    composerImpl.updateRememberedValue(factory);
                }
                Function1 viewFactory = (Function1) factory;
                Modifier sizedModifier = PaddingUtils.padding(modifier2, size);
                // The factory is rebuilt only when either color int changes. The updater is also
                // keyed on routeElementDisplay, so it is rebuilt for a new step as well.
                boolean updaterChanged = composerImpl.changed(iconColor) | composerImpl.changed(fadedColor) | composerImpl.changedInstance(routeElementDisplay);
                Object updater = composerImpl.rememberedValue();
                if (updaterChanged || updater == empty) {
                    updater = new ManeuverViewUpdater(iconColor, fadedColor, routeElementDisplay);
                    composerImpl.updateRememberedValue(updater);
                }
                AndroidView_androidKt.AndroidView(viewFactory, sizedModifier, (Function1) updater, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope composerScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing can invalidate this call. Otherwise the lambda
        // re-runs ManeuverIcon with the resolved modifier and with bit 0 of $changed set, which
        // the defaults check treats as a restart.
        if (composerScope != null) {
            { final var a0 = routeElementDisplay; final var a1 = size; final var a2 = modifier2; final var a3 = tint; final var a4 = $changed; final var a5 = $default; composerScope.updateScope((c, ch) -> { ManeuverIcon(a0, a1, a2, a3, c, ComposeUtils.updateChangedFlags(a4 | 1), a5); return Unit.INSTANCE; }); }
        }
    }

    /**
     * The change slots follow parameter order: routeElement uses bits 1–3, isEtaVisible 4–6,
     * onLocationFormatUpdate 7–9, isLocationEnabled 10–12, modifier 13–15, position 16–18 and
     * totalWaypoints 19–21.
     */
    public static final void InstructionContent(RouteElementInstructionsDisplay routeElement, boolean isEtaVisible, Function0 onLocationFormatUpdate, boolean isLocationEnabled, Modifier modifier, int position, int totalWaypoints, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1107259578);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(routeElement) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isEtaVisible) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onLocationFormatUpdate) ? 256 : 128;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composerImpl.changed(position) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= composerImpl.changed(totalWaypoints) ? 1048576 : 524288;
        }
        boolean hideMetrics = false;
        // The mask 0x92093 leaves out isLocationEnabled's slot, so that flag alone never makes
        // this body run.
        if (composerImpl.shouldExecute((0x92093 & dirty) != 598162, dirty & 1)) {
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            DistanceFormatter formatter = createDistanceFormatter(context, composerImpl);
            String turnType = routeElement.turnType;
            // For turn types "4", "6" and "5", duration and distance stay null, so ConfirmDialog
            // receives no metrics.
            if (ObjectEquality.areEqual(turnType, "4") || ObjectEquality.areEqual(turnType, "6") || ObjectEquality.areEqual(turnType, "5")) {
                hideMetrics = true;
            }
            String instruction = routeElement.instruction;
            String duration = hideMetrics ? null : TimeFormatter.formatTimeRemaining(context, routeElement.getDuration()).toString();
            String distance = hideMetrics ? null : formatter.formatDistance(routeElement.distance).toString();
            Function2 iconContent = IntUtils.rememberLambda(410935905, new InstructionIconContent(routeElement), composerImpl);
            // These shifts move the change bits into ConfirmDialog's slot order. Position's bits
            // 16–18, shifted right by 12, land at 4–6, its second slot. onLocationFormatUpdate's
            // bits 7–9, shifted left by 3, land at 10–12, its fourth. isEtaVisible's bits 4–6,
            // shifted left by 21, land at 25–27, its ninth. 0x6000 marks the icon lambda as
            // static.
            int shiftedRight = dirty >> 12;
            int shiftedLeft = dirty << 3;
            RemoteConfigUiKt.ConfirmDialog(instruction, position, totalWaypoints, onLocationFormatUpdate, iconContent, modifier, duration, distance, isEtaVisible, composerImpl,
                    shiftedRight & 0x380 | (shiftedRight & 0x70 | 0x6000) | shiftedLeft & 0x1c00 | shiftedLeft & 0x70000 | dirty << 21 & 0xe000000);
            isLocationEnabled = true;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope composerScope = composerImpl.endRestartGroup();
        if (composerScope != null) {
            { final var a0 = modifier; final var a1 = isLocationEnabled; composerScope.updateScope((c, ch) -> { InstructionContent(routeElement, isEtaVisible, onLocationFormatUpdate, a1, a0, position, totalWaypoints, (Composer) c, ComposeUtils.updateChangedFlags($changed | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Must run inside composition at a fixed call position. It reads five remembered slots in
     * order (preferences, key, unit, listener, formatter), so adding, removing or reordering a
     * step changes which stored value each read returns.
     */
    public static final DistanceFormatter createDistanceFormatter(Context context, Composer composer) {
        Composer composerImpl = (Composer) composer;
        boolean contextChanged = composerImpl.changed(context);
        Object rememberedPreferences = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (contextChanged || rememberedPreferences == empty) {
            rememberedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            composerImpl.updateRememberedValue(rememberedPreferences);
        }
        SharedPreferences sharedPreferences = (SharedPreferences) rememberedPreferences;
        boolean contextChangedForKey = composerImpl.changed(context);
        Object rememberedKey = composerImpl.rememberedValue();
        if (contextChangedForKey || rememberedKey == empty) {
            rememberedKey = context.getString(R.string.settings_distance_unit_key);
            composerImpl.updateRememberedValue(rememberedKey);
        }
        String str = (String) rememberedKey;
        Object rememberedUnit = composerImpl.rememberedValue();
        // The unit slot is filled once from Utils.getDistanceUnit and is not keyed on context. Its
        // value is later read back as a MutableState.
        if (rememberedUnit == empty) {
            rememberedUnit = androidx.compose.runtime.e.e(Utils.getDistanceUnit(context));
            composerImpl.updateRememberedValue(rememberedUnit);
        }
        MutableState unitState = (MutableState) rememberedUnit;
        boolean listenerChanged = composerImpl.changed(str) | composerImpl.changedInstance(context) | composerImpl.changedInstance(sharedPreferences);
        Object rememberedListener = composerImpl.rememberedValue();
        if (listenerChanged || rememberedListener == empty) {
            // The listener is given the preferences, context, key and unit state, and is rebuilt
            // when the key, the context or the preferences instance changes.
            LambdaDispatcher2 preferenceCallback = new LambdaDispatcher2(sharedPreferences, context, str, unitState, 14);
            composerImpl.updateRememberedValue(preferenceCallback);
            rememberedListener = preferenceCallback;
        }
        // DisposableEffect is keyed only on the preferences and the key. When either changes, it
        // disposes the previous result and runs the remembered function again; a new function
        // instance under the same keys does not restart it.
        androidx.compose.runtime.EffectsKt.DisposableEffect(sharedPreferences, str, (Function1) rememberedListener, composerImpl, 0);
        String unit = (String) unitState.getValue();
        boolean unitChanged = composerImpl.changed(unit);
        Object rememberedFormatter = composerImpl.rememberedValue();
        // Rebuilt whenever the unit string changes: "mi" selects "miles" and any other value
        // "kilometers". DistanceFormatter.distanceUnit is static, so this write affects every
        // DistanceFormatter user, not only this formatter.
        if (unitChanged || rememberedFormatter == empty) {
            LocaleUtils localeUtils = new LocaleUtils();
            String str2 = localeUtils.inferDeviceLanguage(context);
            String str4 = localeUtils.getUnitTypeForDeviceLocale(context);
            DistanceFormatter.distanceUnit = unit.equals("mi") ? "miles" : "kilometers";
            DistanceFormatter distanceFormatter = new DistanceFormatter(context, str2, str4, 50);
            composerImpl.updateRememberedValue(distanceFormatter);
            rememberedFormatter = distanceFormatter;
        }
        return (DistanceFormatter) rememberedFormatter;
    }
}
