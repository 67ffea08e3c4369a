/*
 * Builds the weather screen's composables and the plain helpers they use for units, icon names and
 * hours. WeatherContent wraps a scaffold in the theme gradient and keeps two remembered flags that
 * decide when an alert dialog shows. It passes the response, unit, context and callbacks into
 * nested content lambdas. LoadingBox, RefreshButton, HourlyForecast, TwoColumnRow, TitleRow and
 * WeatherDetails each open a restart group and emit one layout node, set up in a fixed order. Each
 * then registers a restart lambda that carries its own arguments. The string helpers take
 * Fahrenheit input and use no composer state.
 */
package app.remoteconfig;

import kotlin.text.StringsKt;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;


import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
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
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;

public abstract class WeatherUi {

    /* 날씨 데이터를 불러오는 동안 진행 표시기를 보여 주는 전체 폭 상자를 렌더링한다. */
    public static final void LoadingBox(Composer composer, final int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1880097542);
        // A changed value of 0 lets the composer skip the box. Any other value makes the body run.
        if (composer2.shouldExecute(changed != 0, changed & 1)) {
            // Fills the full width at a fixed height of 112, so the slot keeps its size while the
            // indicator shows.
            Modifier boxModifier = PaddingUtils.height(PaddingUtils.fillMaxWidth(Modifier2.instance, 1.0F), 112.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash, the current locals and the materialized modifier are read
            // before startNode so they can be written into the node below.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Node setup order is startNode, then createNode on first insertion or useNode on
            // recomposition. After that come the measure policy, locals, key hash and modifier.
            // endNode must close the node after its children.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentLocalMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, ComposeUiNode.Companion.getSetModifier());
            // The indicator is the box's only child, with every optional argument left at its
            // default.
            Indicators.loadingIndicator(null, 0L, 0f, 0L, 0, 0f, composer2, 0, 0x3f);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can be invalidated, and then no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Calls LoadingBox again with the same changed value when the group is invalidated.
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
        // Throws NullPointerException early for these four arguments. onRefresh and backgroundIcon
        // are not checked here.
        weatherData.getClass();
        onSearchLocation.getClass();
        onShowForecast.getClass();
        content.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-802170142);
        // dirty gives each argument a 3-bit slot starting at bit 1, in argument order. A value of
        // 4, 32, 256 and so on marks the argument as changed; 2, 16, 128 and so on marks it as the
        // same.
        int dirty;
        // When the caller left a slot at zero, the composer compares the argument itself.
        // Otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(onRefresh) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 switches weatherData to an identity comparison through changedInstance
            // instead of an equality comparison through changed.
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
        // 599186 is 0x92492, the same bit set in all seven slots. The body is skipped only when
        // every argument is unchanged and the force bit is clear.
        if (composer2.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The Android context is read once and shared by the unit lookup and the content
            // lambdas.
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            WeatherResponse current = weatherData.response;
            String temperatureUnit = Utils.getTemperatureUnit(context);
            ContentTheme theme = WeatherTheme.current(composer2);
            // Read from LocalContentSpec rather than from the gradient theme, and passed to the
            // scaffold as its color argument.
            long backgroundColor = ((ThemeValues) composer2.consume(SharedStateKt.LocalContentSpec)).colors.background;
            // Remembered slots are matched by position, so these reads must keep their order. The
            // first holds overlayRequested and the second overlayHandled, and each is created
            // false on the first composition only.
            Object requestedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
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
            // The dialog shows only while a request is pending and not yet handled. Once handled
            // is true it stays hidden, even if requested is still true.
            if ((Boolean) overlayRequested.getValue() && !(Boolean) overlayHandled.getValue()) {
                // The two branches use replace groups with different keys. This keeps the dialog's
                // remembered dismiss action from being matched against the empty branch's slots.
                composer2.startReplaceGroup(-251917377);
                Object dismissAction = composer2.rememberedValue();
                if (dismissAction == empty) {
                    // The dismiss action holds both flags, and the dialog content lambda below
                    // receives the same two.
                    dismissAction = new OverlayHandledAction(overlayRequested, overlayHandled, 5);
                    composer2.updateRememberedValue(dismissAction);
                }
                DialogLayouts.alertDialog((Function0) dismissAction, (Function2) IntUtils.composableLambda(-1304556049, new LocationSearchContent(overlayRequested, overlayHandled, 1), composer2), null, null, null, null, (Function2) EncoderConfigs.SWITCH_CONTENT_2, null, 0L,
                        0L, 0L, 0L, null, composer2, 1572918, 0, 16316);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-251393632);
                composer2.endReplaceGroup();
            }
            // Remembered once, so the callback keeps its identity across recompositions and does
            // not show up as a changed argument further down.
            Object requestAction = composer2.rememberedValue();
            if (requestAction == empty) {
                requestAction = new OverlayRequestLambda(overlayRequested, 17);
                composer2.updateRememberedValue(requestAction);
            }
            // This callback wraps overlayRequested and is passed to the body content, which links
            // that content to the dialog condition above.
            Function1 resultCallback = (Function1) requestAction;
            Brush gradient = theme.gradient;
            // The scaffold gets two composable lambdas. The second-argument lambda receives the
            // response, theme, context, onRefresh, state and onShowForecast. The body lambda
            // receives the unit string, all the callbacks, resultCallback and isRefreshing.
            ScaffoldCalls.scaffold(FloatUtil.gradientBackground(Modifier2.instance, gradient, null), IntUtils.composableLambda(726793630, new RouteScreenContent(current, theme, context, onRefresh, weatherData, onShowForecast, 13), composer2), null, null,
                    null, 0, backgroundColor, 0L, null,
                    IntUtils.composableLambda(366047603, new WeatherComposable(context, current, temperatureUnit, onShowForecast, content, backgroundIcon, onSearchLocation, resultCallback, weatherData, isRefreshing), composer2), composer2,
                    805306416, 444);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes with all seven arguments and the original changed mask.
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
        // Always ORs 4 or 2 for label and 32 or 16 for onClick into changed, without first
        // checking the caller's bits.
        int dirty = changed | (composer2.changed(label) ? 4 : 2) | (composer2.changedInstance(onClick) ? 32 : 16);
        // (dirty & 0x13) == 18 means both arguments are unchanged and the force bit is clear. For
        // example, dirty 18 skips, while dirty 20 (label changed) runs because 20 & 0x13 is 16.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier base = Modifier2.instance;
            // Because clickable wraps the padding, the whole full-width row, padding included, is
            // the touch target that calls onClick.
            Modifier clickablePadding = PaddingModifier2.padding(CacheFactory.clickable(PaddingUtils.fillMaxWidth(base, 1.0F), false, null, null, onClick, 15), 16.0F, 4.0F);
            Alignment.Vertical boundsPreset = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Alignment2.start, boundsPreset, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, clickablePadding);
            ComposeUiNode.Companion.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.set(rowMeasurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentLocalMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal themeKey = SharedStateKt.localTheme;
            TextStyle bodyStyle = ((ThemeValues) composer2.consume(themeKey)).typography.bodyStyle;
            long textColor = ((ThemeValues) composer2.consume(themeKey)).colors.onSurface;
            // Weight 1 lets the text take the leftover width, so the icon stays at the row's end.
            // dirty & 0xe forwards label's change bits to the text call.
            ComposeRuntime.text(label, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, TextAligns.of(5), 0L, 0, false, 0, 0, bodyStyle, composer2, dirty & 0xe, 0,
                    130040);
            int refreshIcon = AppIcons.refresh;
            String contentDescription = StringResources.string(composer2, R.string.refresh);
            // The icon is tinted with the theme's primary color, and its description comes from
            // the refresh string resource.
            long tint = ((ThemeValues) composer2.consume(themeKey)).colors.primary;
            IconImage.icon(refreshIcon, contentDescription, PaddingModifier2.paddingEdgesDefault(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), tint, composer2, 0, 0);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes with the same label, onClick and changed.
            scopeUpdateScope.updateScope(new ComposeRedirectKt(label, onClick, changed, 11));
        }
    }


    /* 단위 키에 따라 화씨/섭씨 온도 기호를 반환한다. */
    public static final String temperatureSymbol(String unitKey) {
        unitKey.getClass();
        // Only the exact key "fahrenheit" yields °F, and every other key yields °C. A null key
        // throws at the getClass check above.
        return unitKey.equals("fahrenheit") ? "°F" : "°C";
    }

    /* 단위에 맞게 변환한 온도에 온도 기호를 붙여 반환한다. */
    public static final String formatTemperature(double fahrenheit, String unitKey) {
        unitKey.getClass();
        // For example, 212.0 with "celsius" converts to 100 and returns "100°C", while with
        // "fahrenheit" it returns "212°F".
        return convertTemperature(fahrenheit, unitKey) + temperatureSymbol(unitKey);
    }

    /* 단위가 화씨가 아니면 화씨 온도를 섭씨로 변환하고 반올림한다. */
    public static final int convertTemperature(double fahrenheit, String unitKey) {
        unitKey.getClass();
        // The input is always Fahrenheit. For example, 50.0 with any key other than "fahrenheit"
        // becomes (50 - 32) * 5 / 9 = 10.0, which is then passed to IntUtils.round.
        return unitKey.equals("fahrenheit")
                ? IntUtils.round(fahrenheit)
                : IntUtils.round((fahrenheit - 32.0d) * 5.0d / 9.0d);
    }

    /* 아이콘 코드(앞 두 자리와 끝의 n)를 낮/밤 날씨 아이콘 이름으로 바꾼다. */
    public static final String weatherIconName(String icon) {
        // A null icon counts as day. Otherwise a trailing "n" selects night, so "01n" gives
        // "clear-night".
        String dayPart = icon != null && StringUtils.endsWith(icon, "n", false) ? "night" : "day";
        // Only the first two characters choose the condition, so "10d" and "10n" differ only in
        // dayPart.
        String code = icon != null ? StringsKt.take(icon, 2) : null;
        if (code != null) {
            // Each case checks equals after matching the hash, so a different string with the same
            // hash breaks out to the fallback.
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
                        // Code "10" joins the three pieces to place "-rain" after the day part.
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
                        // Snow ("13") and drizzle ("09") ignore dayPart.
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
        // A null icon, or a code that matches no case, falls back to partly cloudy with the
        // computed day part; for example, "99d" gives "partly-cloudy-day".
        return "partly-cloudy-" + dayPart;
    }

    /* 현재 시각 다음 정시부터 10시간의 시간대별 예보 차트와 버튼을 렌더링한다. */
    public static final void HourlyForecast(final String temperatureUnit, final Function0 onRetry, Composer composer, final int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1486201986);
        // Same change-bit layout as RefreshButton: 4 or 2 for temperatureUnit and 32 or 16 for
        // onRetry.
        int dirty = changed | (composer2.changed(temperatureUnit) ? 4 : 2) | (composer2.changedInstance(onRetry) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The start time is remembered, so later recompositions reuse the hour computed on the
            // first composition instead of moving forward.
            Object startTimeValue = composer2.rememberedValue();
            if (startTimeValue == Composer.Companion.getEmpty()) {
                // 다음 정시(분, 초, 밀리초를 0으로 맞춤)
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and
                // MILLISECOND, so 14:37:20 becomes 15:00:00.000.
                calendar.add(11, 1);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                startTimeValue = calendar.getTimeInMillis();
                composer2.updateRememberedValue(startTimeValue);
            }
            long startTime = ((Number) startTimeValue).longValue();
            // until(0, 10) yields hours 0 through 9, which gives ten entries.
            IntRange hours = RangesKt.until(0, 10);
            int capacity = CollectionUtils.sizeOrDefault(hours, 10);
            // The list is presized from the range, with 10 as the fallback size.
            ArrayList forecastItems = new ArrayList<>(capacity);
            Iterator iterator = hours.iterator();
            while (iterator.hasNext()) {
                int hour = ((IntIterator) iterator).nextInt();
                // Each entry is offset by whole hours in milliseconds, and the 1000L keeps the
                // product a long; for example, hour 9 adds 32,400,000 ms.
                String timeText = formatHour(context, hour * 3600 * 1000L + startTime);
                // The icon code is read from WeatherLogger.emptyStrings by hour index, so that
                // array needs at least ten elements.
                String iconName = weatherIconName(WeatherLogger.emptyStrings[hour]);
                // The temperature is hour + 79.43, treated as Fahrenheit. For example, hour 0 with
                // a non-Fahrenheit key gives (79.43 - 32) * 5 / 9 ≈ 26.35 before rounding.
                int temp = convertTemperature(hour + 79.43, temperatureUnit);
                // Every entry is built with the final flag set to false.
                forecastItems.add(new TemperatureEntry(temp, timeText, iconName, false));
            }
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier base = Modifier2.instance;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, base);
            ComposeUiNode.Companion.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentLocalMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, ComposeUiNode.Companion.getSetModifier());
            if (Float.compare(6.0F, 0.0F) > 0) {
                Float.compare(6.0F, 0.0F);
            }
            // The chart gets the entries, the base modifier with a blur of 6, and the unit's
            // symbol as its label suffix.
            WeatherScreensKt.showTemperatureChart(forecastItems, WeatherBlur.blur(base, 6.0F), temperatureSymbol(temperatureUnit), new ComposeLambda12(temperatureUnit, 5), composer2, 48, 0);
            // The retry surface takes its container and content colors from the Amber accent roles
            // and its shape from the theme's button shape.
            OmnAccentRoles accentColors = ColorUtils.accentRoles(AccentColor.Amber, composer2);
            Shape buttonShape = ((ThemeValues) composer2.consume(SharedStateKt.LocalContentSpec)).shapes.buttonShape;
            long containerColor = accentColors.container;
            long contentColor = accentColors.onContainer;
            // dirty >> 3 & 0xe moves onRetry's change bits into the slot of the surface call's
            // first argument.
            Surfaces.clickableSurface(onRetry, PaddingModifier2.paddingDefault(base, 16.0F, 0.0F, 2), false, buttonShape, containerColor, contentColor, 0.0F, 0.0F, null, null,
                    IntUtils.composableLambda(-1949505075, new AccentLambda(accentColors, 1), composer2), composer2, dirty >> 3 & 0xe, 964);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes with the same unit, onRetry and changed.
            scopeUpdateScope.updateScope(new ComposeRedirectKt(temperatureUnit, onRetry, changed, 12));
        }
    }
    /* 같은 높이의 열 2개 행(2-column row)을 렌더링한다. */
    public static final void TwoColumnRow(final Function3 left, final Function3 right, Composer composer, final int changed) {
        // 48 is the changed mask passed to both cell lambdas.
        Integer contentChanged = 48;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(2084237839);
        // Uses the caller's mask directly, without comparing the arguments. WeatherDetails passes
        // 54, and 54 & 0x13 is 18, so the composer may skip the row when it is not forced.
        if (composer2.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The intrinsic max height makes the row as tall as its tallest cell. The fill-height
            // modifier on each cell then stretches the shorter cell to match.
            Modifier rowModifier = IntrinsicKt.height(Modifier2.instance, IntrinsicSize.Max);
            // The two cells are laid out side by side with a spacing of 12 and aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.set(rowMeasurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentLocalMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, ComposeUiNode.Companion.getSetModifier());
            float weight = 1.0F;
            // The weight must be positive. With the constant 1.0 this check never fails.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // 두 열은 같은 가중치로 폭을 나누고 행 높이를 채운다
            Modifier columnModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Modifier fillHeight = PaddingUtils.FILL_MAX_HEIGHT;
            // left is invoked before right, so its content is emitted first into the row.
            left.invoke(columnModifier.then(fillHeight), composer2, contentChanged);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            right.invoke(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true).then(fillHeight), composer2, contentChanged);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes with the same two lambdas and changed.
            scopeUpdateScope.updateScope(new TwoColumnRowRestart(left, right, changed, 13));
        }
    }
    /* 제목 텍스트와 아이콘 버튼이 있는 행을 렌더링한다. */
    public static final void TitleRow(final String title, final Function0 onAction, Composer composer, final int changed) {
        // Throws NullPointerException early if the title or the action is null.
        title.getClass();
        onAction.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(2064874488);
        // Slot bits are 4 or 2 for title and 32 or 16 for onAction. (dirty & 0x13) == 18 skips
        // only when both are unchanged and the force bit is clear.
        int dirty = changed | (composer2.changed(title) ? 4 : 2) | (composer2.changedInstance(onAction) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = PaddingModifier2.paddingDefault(PaddingUtils.fillMaxWidth(Modifier2.instance, 1.0F), 16.0F, 0.0F, 2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Alignment2.start, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.set(rowMeasurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentLocalMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal themeKey = SharedStateKt.localTheme;
            TextStyle titleStyle = ((ThemeValues) composer2.consume(themeKey)).typography.titleStyle;
            long textColor = ((ThemeValues) composer2.consume(themeKey)).colors.onSurface;
            // Weight 1 on the title pushes the icon button to the row's end. dirty & 0xe forwards
            // the title's change bits.
            ComposeRuntime.text(title, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, dirty & 0xe, 0, 131064);
            // onAction's bits are shifted into IconButton's first-argument slot. 0x180000 sets the
            // bits for its seventh argument, the shared content lambda.
            androidx.compose.material3.IconButtonKt.IconButton(onAction, null, false, null, null, null, (Function2) EncoderConfigs.SWITCH_CONTENT_4, composer2, dirty >> 3 & 0xe | 0x180000, 62);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes with the same title, onAction and changed.
            scopeUpdateScope.updateScope(new ComposeRedirectKt(title, onAction, changed, 10));
        }
    }
    /* 풍속과 풍향 등 날씨 세부 정보를 열 2개 행 두 개로 렌더링한다. */
    public static final void WeatherDetails(final WeatherResponse response, Composer composer, final int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(420896409);
        int dirty;
        // response has a single slot. Bit 8 picks an identity comparison over an equality
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.changed(response) : composer2.changedInstance(response)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means response is unchanged and the force bit is clear. Dirty 2 skips,
        // while 4 or 5 runs.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The compass names are loaded from resources and passed with the wind data to the
            // first cell.
            String[] compassDirections = StringResources.stringArray(composer2, R.array.weather_compass);
            // The time format is built from the context and passed to the first cell of the second
            // row.
            SimpleDateFormat timeFormat = WeatherLogger.createTimeFormat(context);
            // Any distance unit other than "mi" shows km/h, so the response's wind speed is read
            // as miles per hour. For example, 10 becomes 10 * 1.609344 = 16.09, which
            // IntUtils.round turns into the number before " km/h".
            final String windSpeedText = !ObjectEquality.areEqual(Utils.getDistanceUnit(context), "mi")
                    ? IntUtils.round(response.getWind().getSpeed() * 1.609344d) + " km/h"
                    : IntUtils.round(response.getWind().getSpeed()) + " mph";
            // The two rows are stacked in a column with a spacing of 12, aligned to the start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, Modifier2.instance);
            ComposeUiNode.Companion.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(currentLocalMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.updateKeyHash(composer2);
            BundleUtils.set(materializedModifier, composer2, ComposeUiNode.Companion.getSetModifier());
            // First row: the left cell gets the wind text, the compass names and the response, and
            // the right cell reads the response alone. 54 is the mask described in TwoColumnRow.
            TwoColumnRow(IntUtils.composableLambda(1472397678, new ComposeContentLambda8(windSpeedText, compassDirections, response, 11), composer2), IntUtils.composableLambda(-533093201, new ResponseLambda(response, 1), composer2), composer2, 54);
            // Second row: the left cell gets the time format with the response, and the right cell
            // again reads the response alone.
            TwoColumnRow(IntUtils.composableLambda(948412759, new ScreenContentLambda4(14, timeFormat, response), composer2), IntUtils.composableLambda(2111993944, new ResponseLambda(response, 2), composer2), composer2, 54);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes with the same response and changed.
            scopeUpdateScope.updateScope(new ResponseRestart(response, changed, 9));
        }
    }
    /* 시각을 12시간/24시간 설정에 맞춰 형식화한다. */
    public static final String formatHour(Context context, long time) {
        context.getClass();
        // The skeleton follows the device's 24-hour setting: "Hm" for 24-hour time, or "hma" for
        // 12-hour time with AM/PM. getBestDateTimePattern then orders the pattern for the default
        // locale, giving for example "15:00" or "3:00 PM" in US English.
        String pattern = DateFormat.getBestDateTimePattern(
                Locale.getDefault(),
                DateFormat.is24HourFormat(context) ? "Hm" : "hma");
        // A new SimpleDateFormat is built on each call, and none is kept between calls.
        String format = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
        format.getClass();
        return format;
    }

}
