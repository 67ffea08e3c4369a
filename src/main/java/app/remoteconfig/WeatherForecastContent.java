/*
 * Draws the forecast section of a weather screen as a three-argument Compose lambda chosen by
 * kind. Kind 0 draws a caption in a lazy list item and nests a kind 1 copy of itself as the
 * caption's content. Any other kind draws the body in a column: an optional status row, then one
 * row per upcoming day, or else a loading box, an error row or a button. Both paths first ask the
 * composer, from the flags argument, whether to run, and otherwise skip the group.
 */
package app.remoteconfig;

import android.text.format.DateFormat;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse.ForecastDailyList;
import com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse.ForecastDailyResponse;
import com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse.Temp;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Weather;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

public final class WeatherForecastContent implements Function3 {
    public final int kind;
    public final WeatherUiState state;
    public final String temperatureUnit;
    /**
     * onStatus receives the status text, possibly null, each time the error branch composes.
     */
    public final Function1 onStatus;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 onRefresh;

    public WeatherForecastContent(WeatherUiState state, String temperatureUnit, Function1 onStatus, boolean enabled, Function0 firstAction, Function0 secondAction, Function0 onRefresh, int kind) {
        this.kind = kind;
        this.state = state;
        this.temperatureUnit = temperatureUnit;
        this.onStatus = onStatus;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object flagsValue) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                LazyItemScope layoutScope = (LazyItemScope) scopeValue;
                Composer composer = (Composer) composerValue;
                int intValue = (Integer) flagsValue;
                layoutScope.getClass();
                // Skip check: flags 16 give 16 after masking, meaning nothing changed, so
                // shouldExecute may skip. Flags 17 give 17 and force the body to run, as does any
                // value with bit 4 clear.
                boolean shouldRun = (intValue & 17) != 16;
                int i = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, i)) {
                    // The caption text comes from the upcoming_weather_forecast string resource.
                    // Its content is a kind 1 copy carrying every field over, wrapped by
                    // IntUtils.composableLambda under a fixed key.
                    WeatherScreensKt.showCaption(null, StringResources.getString(composer2, R.string.upcoming_weather_forecast), null,
                            IntUtils.composableLambda(-518066332, new WeatherForecastContent(this.state, this.temperatureUnit, this.onStatus, this.enabled, this.firstAction, this.secondAction, this.onRefresh, 1),
                            composer2), composer2, 24576, 13);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope modifierExtensions = (ColumnScope) scopeValue;
                Composer composer = (Composer) composerValue;
                int intValue = (Integer) flagsValue;
                modifierExtensions.getClass();
                boolean shouldRun = (intValue & 17) != 16;
                int i = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, i)) {
                    WeatherUiState state = this.state;
                    // A missing response or list is treated as an empty list, so no rows are drawn
                    // and the loading, error or button branch runs instead.
                    ForecastDailyResponse forecastDailyResponse = state.dailyForecast;
                    String statusText = state.statusText;
                    Iterable forecastList;
                    if (forecastDailyResponse != null) {
                        forecastList = forecastDailyResponse.getList();
                    } else {
                        forecastList = null;
                    }
                    // upcoming is ListUtils.drop applied with a count of 1, and the min list, max
                    // list and rows below are all built from it.
                    List upcoming = ListUtils.drop(forecastList == null ? EmptyList.INSTANCE : forecastList, 1);
                    boolean showStatus = state.showStatus;
                    Function0 onRefresh = this.onRefresh;
                    // The status row appears only when showStatus is true and statusText is
                    // non-null, as a RefreshButton wired to onRefresh. The endReplaceGroup after
                    // the if closes the outer group on all three paths.
                    if (showStatus) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches replaces the earlier content instead of reusing it.
                        composer2.startReplaceGroup(354466543);
                        if (statusText == null) {
                            composer2.startReplaceGroup(-1896439054);
                        } else {
                            composer2.startReplaceGroup(-1896439053);
                            WeatherUi.RefreshButton(statusText, onRefresh, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1896397730);
                    }
                    composer2.endReplaceGroup();
                    // When upcoming has rows, they are drawn and the method returns straight
                    // after. The loading, error and button branches run only for an empty list.
                    if (!upcoming.isEmpty()) {
                        composer2.startReplaceGroup(-1896289168);
                        // The first pass collects one converted minimum per day, in list order,
                        // through WeatherUi.convertTemperature. A missing temp or min counts as
                        // 0.0 before conversion. The second pass does the same for maximums, so
                        // both lists line up with upcoming by index.
                        ArrayList minTemperatures = new ArrayList<>(CollectionUtils.sizeOrDefault(upcoming, 10));
                        Iterator iterator = upcoming.iterator();
                        String temperatureUnit;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            temperatureUnit = this.temperatureUnit;
                            // Resetting to 0.0 on every pass keeps a day without a minimum from
                            // inheriting the previous day's value.
                            double minValue = 0.0;
                            if (!hasNext) {
                                break;
                            }
                            Temp temp = ((ForecastDailyList) iterator.next()).getTemp();
                            if (temp != null) {
                                Double min = temp.getMin();
                                if (min != null) {
                                    minValue = min;
                                }
                            }
                            temperatureUnit.getClass();
                            minTemperatures.add(Integer.valueOf(WeatherUi.convertTemperature(minValue, temperatureUnit)));
                        }
                        ArrayList maxTemperatures = new ArrayList<>(CollectionUtils.sizeOrDefault(upcoming, 10));
                        Iterator iterator1 = upcoming.iterator();
                        while (iterator1.hasNext()) {
                            Temp temp2 = ((ForecastDailyList) iterator1.next()).getTemp();
                            Double max;
                            double maxValue;
                            if (temp2 != null && (max = temp2.getMax()) != null) {
                                maxValue = max;
                            } else {
                                maxValue = 0.0;
                            }
                            temperatureUnit.getClass();
                            maxTemperatures.add(Integer.valueOf(WeatherUi.convertTemperature(maxValue, temperatureUnit)));
                        }
                        temperatureUnit.getClass();
                        // One itemAction built from the unit is shared by every row.
                        ComposeLambda12 itemAction = new ComposeLambda12(temperatureUnit, 5);
                        Iterator iterator2 = upcoming.iterator();
                        int index = 0;
                        while (iterator2.hasNext()) {
                            Object next = iterator2.next();
                            int nextIndex = index + 1;
                            // index counts rows from 0 and turns negative only after int overflow,
                            // which is reported through CollectionUtils.throwIndexOverflow.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            ForecastDailyList forecastDailyList = (ForecastDailyList) next;
                            Integer dt = forecastDailyList.getDt();
                            // dt is read as seconds and widened to long before it is multiplied by
                            // 1000, so large values do not overflow; e.g. 86400 becomes 86,400,000
                            // ms. A missing dt gives 0.
                            long seconds = dt != null ? dt.intValue() : 0;
                            Locale locale = Locale.getDefault();
                            Date date = new Date(seconds * 1000L);
                            // The first label is the full weekday name in the default locale, from
                            // pattern EEEE. The second uses the pattern that
                            // DateFormat.getBestDateTimePattern gives for that locale.
                            String format = new SimpleDateFormat("EEEE", locale).format(date);
                            String format2 = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, ""), locale).format(date);
                            String temperatureSymbol = WeatherUi.temperatureSymbol(temperatureUnit);
                            // When firstOrNull finds no Weather entry, null is passed to
                            // WeatherUi.weatherIconName.
                            Weather weather = (Weather) ListUtils.firstOrNull(forecastDailyList.getWeather());
                            String weatherIconName = WeatherUi.weatherIconName(weather != null ? weather.getIcon() : null);
                            int dayMin = ((Number) minTemperatures.get(index)).intValue();
                            int dayMax = ((Number) maxTemperatures.get(index)).intValue();
                            // The lowest minimum and highest maximum over all days are scanned
                            // again for every row, so each row gets the same overall range. For
                            // example, mins [12, 9, 15] and maxes [20, 25, 18] give row 0 the
                            // values 12 and 20 with range 9 to 25.
                            Iterator minIterator = minTemperatures.iterator();
                            // Both lists hold one entry per row and upcoming is non-empty here, so
                            // the scans find a first element. TaskDispatcher.throwNoSuchElement is
                            // reached only otherwise.
                            if (minIterator.hasNext()) {
                                Comparable comparable = (Comparable) minIterator.next();
                                while (minIterator.hasNext()) {
                                    Comparable comparable2 = (Comparable) minIterator.next();
                                    if (comparable.compareTo(comparable2) > 0) {
                                        comparable = comparable2;
                                    }
                                }
                                int lowest = ((Number) comparable).intValue();
                                Iterator maxIterator = maxTemperatures.iterator();
                                if (maxIterator.hasNext()) {
                                    Comparable comparable3 = (Comparable) maxIterator.next();
                                    while (maxIterator.hasNext()) {
                                        Comparable comparable4 = (Comparable) maxIterator.next();
                                        if (comparable3.compareTo(comparable4) < 0) {
                                            comparable3 = comparable4;
                                        }
                                    }
                                    WeatherScreensKt.showForecastItem(format, weatherIconName, dayMin, dayMax, lowest, ((Number) comparable3).intValue(),
                                            null, format2, temperatureSymbol, itemAction, composer2, 384);
                                    // index advances only after its row is drawn, which keeps it
                                    // aligned with the min and max lists.
                                    index = nextIndex;
                                    continue;
                                }
                                TaskDispatcher.throwNoSuchElement();
                            } else {
                                TaskDispatcher.throwNoSuchElement();
                            }
                            return null;
                        }
                        composer2.endReplaceGroup();
                        return unit;
                    }
                    // With no rows, loading wins over error: when isLoading is set, LoadingBox
                    // shows even if hasError is also set.
                    if (state.isLoading) {
                        composer2.startReplaceGroup(354508273);
                        WeatherUi.LoadingBox(composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (state.hasError) {
                        composer2.startReplaceGroup(-1895074619);
                        // onStatus is called during composition, so it runs again on every
                        // recomposition of this branch. TitleRow with onRefresh appears only for a
                        // non-null statusText.
                        this.onStatus.invoke(statusText);
                        if (statusText == null) {
                            composer2.startReplaceGroup(-1894964911);
                        } else {
                            composer2.startReplaceGroup(-1894964910);
                            WeatherUi.TitleRow(statusText, onRefresh, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(354518088);
                        boolean enabled = this.enabled;
                        // The click action is rebuilt only when enabled, firstAction or
                        // secondAction changed, or when nothing is remembered yet. Otherwise the
                        // remembered ConditionalAction is reused across recompositions.
                        boolean h = composer2.changed(enabled);
                        Function0 firstAction = this.firstAction;
                        boolean g = h | composer2.changedInstance(firstAction);
                        Function0 secondAction = this.secondAction;
                        boolean g2 = g | composer2.changedInstance(secondAction);
                        Object remembered = composer2.rememberedValue();
                        if (g2 || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ConditionalAction(enabled, firstAction, secondAction, 2);
                            composer2.updateRememberedValue(remembered);
                        }
                        // The button fills the width with fraction 1.0, then gets padding from
                        // PaddingModifier2. Its label lambda is built from enabled through
                        // ComposableContent.
                        androidx.compose.material3.ButtonKt.Button((Function0) remembered, PaddingModifier2.paddingDefault(PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0f), 16.0f, 0.0f, 2), false, null, null, null, null, null, null, (Function3)
                                IntUtils.composableLambda(-1091068879, new ComposableContent(2, enabled), composer2), composer2, 805306368, 508);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
