/*
 * Composable content lambda that picks one of four weather or wearable screen fragments by
 * caseIndex, and casts its two captured values and the receiver to the types that case needs. Case
 * 12 draws a weather condition header, case 11 lists connectable wearable nodes, and case 10
 * labels a dialog button OK or close. Any other index shows sunrise and sunset times. Every case
 * follows the same flow: the changed bits decide whether the composer runs the body or calls
 * skipToGroupEnd, and each path returns Unit.
 */
package app.remoteconfig;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.CharsKt;
import com.google.android.gms.wearable.Node;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.text.TextStyle;
import com.google.android.gms.wearable.internal.zzib;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionDialogKt;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionList;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Main;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Weather;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.search.ui.compose.VMAutocompleteSearchScreenKt;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * One class serves several screens; the meaning of primary and secondary depends entirely on
 * caseIndex, so a caller must pass the pair of types its case casts to, or invoke throws
 * ClassCastException.
 */
public final class ScreenContentLambda4 implements Function3 {
    /**
     * Selects the branch in invoke: 12, 11 and 10 are explicit, and any other value falls to the
     * sunrise/sunset default.
     */
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;

    public ScreenContentLambda4(int caseIndex, Object primary, Object secondary) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Receives the scope receiver, the Composer and the boxed changed flags, in that order.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int i = this.caseIndex;
        Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier2 = Modifier2.INSTANCE;
        // Composer's empty sentinel: a remembered slot equal to it has never been written, which
        // is the signal to create and store a lambda in case 11.
        Object lockObject = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (i) {
            case 12:
                WeatherResponse weatherResponse = (WeatherResponse) primaryValue;
                String units = (String) secondaryValue;
                LazyItemScope columnScope5 = (LazyItemScope) receiver;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                columnScope5.getClass();
                // Runs the body unless the masked changed bits equal exactly 16; e.g. 16 gives
                // false and lets shouldExecute skip, while 17 or 0 give true.
                boolean shouldRun12 = (intValue11 & 17) != 16;
                int forceBit12 = intValue11 & 1;
                Composer composerImpl14 = (Composer) composer11;
                if (composerImpl14.shouldExecute(shouldRun12, forceBit12)) {
                    // Uses only the first Weather entry; an empty list passes null to
                    // weatherIconName.
                    Weather weather = (Weather) ListUtils.firstOrNull(weatherResponse.getWeather());
                    String weatherIconName = WeatherUi.weatherIconName(weather != null ? weather.getIcon() : null);
                    Main main = weatherResponse.getMain();
                    Double temp = main.getTemp();
                    // A missing temperature is converted as 0.0 rather than left out.
                    int temperature = WeatherUi.convertTemperature(temp != null ? temp.doubleValue() : 0.0d, units);
                    String temperatureSymbol = WeatherUi.temperatureSymbol(units);
                    Weather weather2 = (Weather) ListUtils.firstOrNull(weatherResponse.getWeather());
                    String description = weather2 != null ? weather2.getDescription() : null;
                    if (description == null) {
                        description = "";
                    }
                    // Title-cases only the first character with the default locale, so "light
                    // rain" becomes "Light rain"; an empty description stays "".
                    if (description.length() > 0) {
                        char charAt = description.charAt(0);
                        Locale locale = Locale.getDefault();
                        locale.getClass();
                        description = CharsKt.titlecase(charAt, locale) + description.substring(1);
                    }
                    int feelsLikeRes = R.string.weather_feels_like;
                    Double feelsLike = main.getFeelsLike();
                    // Feels-like falls back to the actual temperature, then to 0.0 when both are
                    // null.
                    if (feelsLike == null && (feelsLike = main.getTemp()) == null) {
                        feelsLike = Double.valueOf(0.0d);
                    }
                    String formatTemperature = WeatherUi.formatTemperature(feelsLike.doubleValue(), units);
                    Double tempMax = main.getTempMax();
                    String formatTemperature2 = WeatherUi.formatTemperature(tempMax != null ? tempMax.doubleValue() : 0.0d, units);
                    Double tempMin = main.getTempMin();
                    // Format arguments go in the order feels-like, maximum, minimum, and a null
                    // maximum or minimum becomes 0.0.
                    String stringFormat = StringResources.getStringFormat(feelsLikeRes, new Object[]{formatTemperature, formatTemperature2, WeatherUi.formatTemperature(tempMin != null ? tempMin.doubleValue() : 0.0d, units)}, composerImpl14);
                    AccentColor accentColor;
                    // The night check comes first, so an icon name containing both "night" and
                    // "rain" gets Indigo; otherwise any of the listed weather words gives Blue,
                    // and Amber remains when none match.
                    if (StringUtils.contains(weatherIconName, "night", false)) {
                        accentColor = AccentColor.Indigo;
                    } else {
                        accentColor = AccentColor.Amber;
                        List listOf = CollectionUtils.listOf(new String[]{"rain", "drizzle", "thunder", "overcast", "fog", "snow"});
                        if (!listOf.isEmpty()) {
                            Iterator it4 = listOf.iterator();
                            while (it4.hasNext()) {
                                if (StringUtils.contains(weatherIconName, (String) it4.next(), false)) {
                                    accentColor = AccentColor.Blue;
                                    break;
                                }
                            }
                        }
                    }
                    WeatherScreensKt.showConditionHeader(weatherIconName, temperature, description, stringFormat, null, accentColor, temperatureSymbol, composerImpl14, 0);
                    return unit;
                }
                // Nothing changed, so the previously composed header is kept as is.
                composerImpl14.skipToGroupEnd();
                return unit;
            case 11:
                State fontState3 = (State) primaryValue;
                WearConnectionViewModel wearConnectionViewModel = (WearConnectionViewModel) secondaryValue;
                ColumnScope modifierExtensions2 = (ColumnScope) receiver;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                modifierExtensions2.getClass();
                boolean shouldRun11 = (intValue10 & 17) != 16;
                int forceBit11 = intValue10 & 1;
                Composer composerImpl13 = (Composer) composer10;
                if (composerImpl13.shouldExecute(shouldRun11, forceBit11)) {
                    // Each node becomes one ConnectionStatusRow, and its index and the list size
                    // are passed so the row knows its position.
                    Iterator it3 = ((List) fontState3.getValue()).iterator();
                    int index = 0;
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        int nextIndex = index + 1;
                        // The index can only go negative after int overflow, which is reported
                        // before the node is used.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        Node wearNodeEntry = (Node) next;
                        String nodeName = wearNodeEntry.getDisplayName();
                        nodeName.getClass();
                        int rowIndex = index;
                        // The connect lambda is rebuilt when either the view model or this node
                        // instance changes, or on first composition; otherwise the remembered one
                        // is reused.
                        boolean changedRef3 = composerImpl13.changedInstance(wearConnectionViewModel) | composerImpl13.changedInstance(wearNodeEntry);
                        Object nextSlot13 = composerImpl13.rememberedValue();
                        if (changedRef3 || nextSlot13 == lockObject) {
                            nextSlot13 = new ConnectionLambda(wearConnectionViewModel, wearNodeEntry, 2);
                            composerImpl13.updateRememberedValue(nextSlot13);
                        }
                        // This lambda captures nothing, so it is created only once, when its slot
                        // is still empty.
                        Object nextSlot14 = composerImpl13.rememberedValue();
                        if (nextSlot14 == lockObject) {
                            nextSlot14 = new ClickLambda(4);
                            composerImpl13.updateRememberedValue(nextSlot14);
                        }
                        // The list size is read from the state again for each row, so it matches
                        // the list being iterated.
                        WearConnectionDialogKt.ConnectionStatusRow(nodeName, R.drawable.ic_download_20_dp, false, (Function0) nextSlot13, (Function0) nextSlot14, rowIndex, ((List) fontState3.getValue()).size(), composerImpl13, 24960, 0);
                        index = nextIndex;
                    }
                    return unit;
                }
                composerImpl13.skipToGroupEnd();
                return unit;
            case 10:
                State fontState = (State) primaryValue;
                State fontState2 = (State) secondaryValue;
                RowScope buttonScope2 = (RowScope) receiver;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                buttonScope2.getClass();
                // Both branches build the same label. They differ only in whether shouldExecute is
                // told that something changed: true here, and false when the masked bits equal 16.
                if ((intValue9 & 17) != 16) {
                    int forceBit10 = intValue9 & 1;
                    Composer composerImpl11 = (Composer) composer9;
                    if (composerImpl11.shouldExecute(true, forceBit10)) {
                        String string;
                        // Shows OK only when both the list and the set in the two states are
                        // empty; if either has entries it shows close.
                        if (((List) fontState.getValue()).isEmpty() && ((Set) fontState2.getValue()).isEmpty()) {
                            // Distinct replace-group keys keep the two label branches apart in the
                            // slot table when the condition flips.
                            composerImpl11.startReplaceGroup(1996335531);
                            string = StringResources.getString(composerImpl11, R.string.ok_label);
                            composerImpl11.endReplaceGroup();
                        } else {
                            composerImpl11.startReplaceGroup(1996337444);
                            string = StringResources.getString(composerImpl11, com.belrarix.auto.common.R.string.close);
                            composerImpl11.endReplaceGroup();
                        }
                        // Renders the label with default styling; only the text and composer are
                        // supplied.
                        ComposeRuntime.renderText(string, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 262142);
                        return unit;
                    }
                    composerImpl11.skipToGroupEnd();
                    return unit;
                }
                Composer composerImpl12 = (Composer) composer9;
                // The masked bits equal 16 here, so the body runs only if the low force bit asks
                // for it.
                if (composerImpl12.shouldExecute(false, intValue9 & 1)) {
                    String string2;
                    if (((List) fontState.getValue()).isEmpty() && ((Set) fontState2.getValue()).isEmpty()) {
                        composerImpl12.startReplaceGroup(1996335531);
                        string2 = StringResources.getString(composerImpl12, R.string.ok_label);
                        composerImpl12.endReplaceGroup();
                    } else {
                        composerImpl12.startReplaceGroup(1996337444);
                        string2 = StringResources.getString(composerImpl12, com.belrarix.auto.common.R.string.close);
                        composerImpl12.endReplaceGroup();
                    }
                    ComposeRuntime.renderText(string2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl12, 0, 0, 262142);
                    return unit;
                }
                composerImpl12.skipToGroupEnd();
                return unit;
            default:
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) primaryValue;
                WeatherResponse weatherResponse2 = (WeatherResponse) secondaryValue;
                Modifier modifier4 = (Modifier) receiver;
                Composer composer13 = (Composer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                modifier4.getClass();
                // If the caller gave no change information for the modifier (bits in mask 6 are
                // zero), it is computed here: 4 when the modifier changed, 2 when it did not.
                if ((intValue14 & 6) == 0) {
                    intValue14 |= !((Composer) composer13).changed(modifier4) ? 2 : 4;
                }
                // Same skip test as the other cases, but the mask includes the modifier's bits;
                // e.g. 18 allows skipping, 22 does not.
                boolean shouldRunDefault = (intValue14 & 19) != 18;
                int forceBitDefault = intValue14 & 1;
                Composer composerImpl16 = (Composer) composer13;
                if (composerImpl16.shouldExecute(shouldRunDefault, forceBitDefault)) {
                    String sunriseTitle = StringResources.getString(composerImpl16, R.string.weather_sunrise);
                    // Sunrise and sunset are stored in seconds and Date wants milliseconds, so 60
                    // becomes 60000; the format pattern and time zone come from the captured
                    // SimpleDateFormat.
                    String format = simpleDateFormat.format(new Date(weatherResponse2.getSys().getSunrise() * 1000L));
                    format.getClass();
                    String format2 = simpleDateFormat.format(new Date(weatherResponse2.getSys().getSunset() * 1000L));
                    format2.getClass();
                    // Shifting by 12 and masking with 57344 moves the modifier's change bits from
                    // the receiver slot up to showTitleText's fifth-argument slot; e.g. 4 becomes
                    // 16384.
                    WeatherScreensKt.showTitleText("sunrise", sunriseTitle, format, StringResources.getStringFormat(R.string.weather_sunset_at, new Object[]{format2}, composerImpl16), modifier4, null, composerImpl16, ((intValue14 << 12) & 57344) | 6, 32);
                    return unit;
                }
                composerImpl16.skipToGroupEnd();
                return unit;
        }
    }
}
