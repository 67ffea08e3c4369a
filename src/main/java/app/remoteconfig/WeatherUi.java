package app.remoteconfig;

import kotlin.text.StringsKt;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.layout.LayoutWeightElement;


import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class WeatherUi {

    /* 날씨 데이터를 불러오는 동안 진행 표시기를 보여 주는 전체 폭 상자를 렌더링한다. */
    public static final void LoadingBox(Composer composer, final int changed) {
        // Every composable here follows one restart-group pattern: start a group, run the body or
        // skip it, then register a restart lambda so the runtime can re-run just this function.
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1880097542);
        // Bit 0 of changed forces execution; any nonzero changed also requests it, so with no
        // changes flagged the body is skipped and the previous output is kept.
        if (composer2.shouldExecute(changed != 0, changed & 1)) {
            // The box fills the full width at a fixed height of 112, so the layout does not jump
            // when the forecast replaces it.
            Modifier boxModifier = PaddingUtils.height(PaddingUtils.fillMaxWidth(Modifier2.instance, 1.0F), 112.0F);
            MeasurePolicy measurePolicy = IconRenderer.boxPolicy(BoundsPresets.topStart, false);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, boxModifier);
            ComposerDefaults.instance.getClass();
            // The node is created only while inserting and reused otherwise; the setters below
            // must follow startNode and come before the children.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeNode.factory);
            } else {
                composer2.useNode();
            }
            BundleUtils.set(measurePolicy, composer2, CacheStore.setMeasurePolicy);
            BundleUtils.set(currentLocalMap, composer2, CacheStore.setLocalMap);
            BundleUtils.set(hashCode, composer2, CacheStore.setKeyHash);
            // The key hash is updated after it is stored and before the modifier is set, keeping
            // the same order every layout node here uses.
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, CacheStore.setModifier);
            Indicators.loadingIndicator(null, 0L, 0f, 0L, 0, 0f, composer2, 0, 0x3f);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda gets the original changed value, not a recomputed one, so a
            // recomposition starts from the caller's flags.
            scopeUpdateScope.updateScope(new RestartLambda(changed, 6));
        }
    }




    /* 그라디언트 배경 위에 날씨 콘텐츠를 렌더링한다. */
    public static final void WeatherContent(
            final Function0 onRefresh,
            final WeatherUiState weatherData,
            final Function0 onSearchLocation,
            final Function0 onShowForecast,
            final Function0 content,
            final boolean isRefreshing,
            final Function0 backgroundIcon,
            Composer composer,
            final int changed) {
        // Only these four arguments are checked for null; onRefresh and backgroundIcon may be null
        // here.
        weatherData.getClass();
        onSearchLocation.getClass();
        onShowForecast.getClass();
        content.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-802170142);
        int dirty;
        // A parameter is compared only when its caller bits are zero (undetermined); otherwise the
        // caller's flags are kept.
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(onRefresh) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 switches between comparing weatherData by equals and by instance identity.
            dirty |= ((changed & 0x40) == 0 ? composer2.changed(weatherData) : composer2.changedInstance(weatherData)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onSearchLocation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(onShowForecast) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changedInstance(content) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changed(isRefreshing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer2.changedInstance(backgroundIcon) ? 1048576 : 524288;
        }
        // 599186 (0x92492) is the "all seven parameters unchanged" pattern under mask 0x92493; any
        // difference, or bit 0, runs the body.
        if (composer2.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            WeatherResponse current = weatherData.response;
            String temperatureUnit = Utils.getTemperatureUnit(context);
            ContentTheme theme = WeatherTheme.current(composer2);
            long backgroundColor = ((ThemeValues) composer2.consume(SharedStateKt.LocalContentSpec)).colors.background;
            Object requestedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both flags start false and are remembered, so the overlay state survives
            // recomposition but not leaving the composition.
            if (requestedValue == empty) {
                requestedValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(requestedValue);
            }
            MutableState overlayRequested = (MutableState) requestedValue;
            Object handledValue = composer2.rememberedValue();
            if (handledValue == empty) {
                handledValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(handledValue);
            }
            MutableState overlayHandled = (MutableState) handledValue;
            // The overlay shows only while it has been requested and not yet handled; each branch
            // opens a replace group with its own key so the slot table stays aligned.
            if ((Boolean) overlayRequested.getValue() && !(Boolean) overlayHandled.getValue()) {
                composer2.startReplaceGroup(-251917377);
                Object dismissAction = composer2.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new OverlayHandledAction(overlayRequested, overlayHandled, 5);
                    composer2.updateRememberedValue(dismissAction);
                }
                DialogLayouts.alertDialog((Function0) dismissAction, (Function2) IntUtils.composableLambda(-1304556049, new LocationSearchContent(overlayRequested, overlayHandled, 1), composer2), null, null, null, null, (Function2) EncoderConfigs.SWITCH_CONTENT_2, null, 0L,
                        0L, 0L, 0L, null, composer2, 1572918, 0, 16316);
                composer2.endReplaceGroup();
            } else {
                // An empty group keeps the slot table in the same shape when no overlay is shown.
                composer2.startReplaceGroup(-251393632);
                composer2.endReplaceGroup();
            }
            // The request callback is remembered once, so the same instance is passed to the
            // content lambda on every recomposition.
            Object requestAction = composer2.rememberedValue();
            if (requestAction == empty) {
                requestAction = new StateSetterLambda(overlayRequested, 17);
                composer2.updateRememberedValue(requestAction);
            }
            Function1 resultCallback = (Function1) requestAction;
            Brush gradient = theme.gradient;
            ScaffoldCalls.scaffold(FloatUtil.gradientBackground(Modifier2.instance, gradient, null), IntUtils.composableLambda(726793630, new RouteScreenContent(current, theme, context, onRefresh, weatherData, onShowForecast, 13), composer2), null, null,
                    null, 0, backgroundColor, 0L, null,
                    IntUtils.composableLambda(366047603, new WeatherComposable(context, current, temperatureUnit, onShowForecast, content, backgroundIcon, onSearchLocation, resultCallback, weatherData, isRefreshing), composer2), composer2,
                    805306416, 444);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // All seven original arguments and the caller's changed flags are captured so a
            // restart can re-invoke this function unchanged.
            scopeUpdateScope.updateScope(new SwitchingLambda(
                    onRefresh,
                    weatherData,
                    onSearchLocation,
                    onShowForecast,
                    content,
                    isRefreshing,
                    backgroundIcon,
                    changed));
        }
    }

    /* 누르면 새로고침하는 텍스트와 새로고침 아이콘 행을 렌더링한다. */
    public static final void RefreshButton(final String label, final Function0 onClick, Composer composer, final int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1806914888);
        // label uses bits 4 and 2 and onClick uses bits 32 and 16.
        int dirty = changed | (composer2.changed(label) ? 4 : 2) | (composer2.changedInstance(onClick) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier base = Modifier2.instance;
            // The whole full-width row is clickable, with padding applied after the click area so
            // the padding is part of the touch target.
            Modifier clickablePadding = PaddingModifier2.padding(CacheFactory.clickable(PaddingUtils.fillMaxWidth(base, 1.0F), false, null, null, onClick, 15), 16.0F, 4.0F);
            Alignment.Vertical boundsPreset = BoundsPresets.centerVertically;
            MeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(Alignment2.start, boundsPreset, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, clickablePadding);
            ComposerDefaults.instance.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeNode.factory);
            } else {
                composer2.useNode();
            }
            BundleUtils.set(rowMeasurePolicy, composer2, CacheStore.setMeasurePolicy);
            BundleUtils.set(currentLocalMap, composer2, CacheStore.setLocalMap);
            BundleUtils.set(hashCode, composer2, CacheStore.setKeyHash);
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, CacheStore.setModifier);
            CompositionLocal themeKey = SharedStateKt.localTheme;
            TextStyle bodyStyle = ((ThemeValues) composer2.consume(themeKey)).typography.bodyStyle;
            long textColor = ((ThemeValues) composer2.consume(themeKey)).colors.onSurface;
            // The label takes weight 1, so the refresh icon always sits at the end of the row.
            ComposeRuntime.text(label, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, TextAligns.of(5), 0L, 0, false, 0, 0, bodyStyle, composer2, dirty & 0xe, 0,
                    130040);
            int refreshIcon = AppIcons.refresh;
            String contentDescription = StringResources.string(composer2, R.string.refresh);
            long tint = ((ThemeValues) composer2.consume(themeKey)).colors.primary;
            // The icon gets 8 of start padding, separating it from the label.
            IconImage.icon(refreshIcon, contentDescription, PaddingModifier2.paddingEdgesDefault(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), tint, composer2, 0, 0);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeRedirectKt(label, onClick, changed, 11));
        }
    }


    /* 단위 키에 따라 화씨/섭씨 온도 기호를 반환한다. */
    public static final String temperatureSymbol(String unitKey) {
        unitKey.getClass();
        // Any key other than "fahrenheit", including an unknown one, gives Celsius.
        return unitKey.equals("fahrenheit") ? "°F" : "°C";
    }

    /* 단위에 맞게 변환한 온도에 온도 기호를 붙여 반환한다. */
    public static final String formatTemperature(double fahrenheit, String unitKey) {
        unitKey.getClass();
        // The input is always Fahrenheit. For example, 50 with "celsius" gives "10°C".
        return convertTemperature(fahrenheit, unitKey) + temperatureSymbol(unitKey);
    }

    /* 단위가 화씨가 아니면 화씨 온도를 섭씨로 변환하고 반올림한다. */
    public static final int convertTemperature(double fahrenheit, String unitKey) {
        unitKey.getClass();
        // The formula is (F - 32) * 5 / 9. For example, 212 gives 100 and 98.6 gives 37.
        return unitKey.equals("fahrenheit")
                ? IntUtils.round(fahrenheit)
                : IntUtils.round((fahrenheit - 32.0d) * 5.0d / 9.0d);
    }

    /* 아이콘 코드(앞 두 자리와 끝의 n)를 낮/밤 날씨 아이콘 이름으로 바꾼다. */
    public static final String weatherIconName(String icon) {
        // A night icon is detected only by a trailing lowercase "n" (case-sensitive). For example,
        // "10n" gives "partly-cloudy-night-rain".
        String dayPart = icon != null && StringUtils.endsWith(icon, "n", false) ? "night" : "day";
        String code = icon != null ? StringsKt.take(icon, 2) : null;
        if (code != null) {
            // The hash cases are the String hashes of the two-character codes. For example, "01"
            // is 48 * 31 + 49 = 1537. equals still confirms each match.
            switch (code.hashCode()) {
                case 1537:
                    if (code.equals("01")) {
                        return "clear-" + dayPart;
                    }
                    break;
                case 1538:
                    if (code.equals("02")) {
                        return "mostly-clear-" + dayPart;
                    }
                    break;
                case 1539:
                    if (code.equals("03")) {
                        return "partly-cloudy-" + dayPart;
                    }
                    break;
                case 1540:
                    if (code.equals("04")) {
                        return "overcast-" + dayPart;
                    }
                    break;
                case 1567:
                    if (code.equals("10")) {
                        return StringConcat.join("partly-cloudy-", dayPart, "-rain");
                    }
                    break;
                case 1568:
                    if (code.equals("11")) {
                        return "thunderstorms-" + dayPart;
                    }
                    break;
                case 1570:
                    if (code.equals("13")) {
                        // Snow and drizzle have no day or night variant.
                        return "snow";
                    }
                    break;
                case 1545:
                    if (code.equals("09")) {
                        return "drizzle";
                    }
                    break;
                case 1691:
                    if (code.equals("50")) {
                        return "fog-" + dayPart;
                    }
                    break;
            }
        }
        // Null, short or unknown codes all fall back to partly cloudy for the detected time of
        // day.
        return "partly-cloudy-" + dayPart;
    }

}
