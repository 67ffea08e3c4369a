package app.remoteconfig;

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
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * One composable lambda body shared by several call sites; caseIndex picks the body and fixes how
 * primary and secondary are cast, so a caller must pair each index with the matching argument
 * types or the cast throws.
 */
public final class ScreenContentLambda4 implements Function3 {
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;

    public ScreenContentLambda4(int caseIndex, Object primary, Object secondary) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Values hoisted once for all branches; lockObject is the sentinel nextSlot returns when a
        // slot has never been written, which is what triggers first-time creation below.
        int i = this.caseIndex;
        Function0 composerFactory = ComposerNode.CONSTRUCTOR;
        Modifier modifier2 = Modifier2.INSTANCE;
        Object lockObject = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (i) {
            default:
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) primaryValue;
                WeatherResponse weatherResponse2 = (WeatherResponse) secondaryValue;
                Modifier modifier4 = (Modifier) receiver;
                Composer composer13 = (Composer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                modifier4.getClass();
                // Same receiver-status derivation as case 4, applied to the modifier receiver.
                if ((intValue14 & 6) == 0) {
                    intValue14 |= !((Composer) composer13).changed(modifier4) ? 2 : 4;
                }
                boolean shouldRunDefault = (intValue14 & 19) != 18;
                int forceBitDefault = intValue14 & 1;
                Composer composerImpl16 = (Composer) composer13;
                if (composerImpl16.shouldExecute(shouldRunDefault, forceBitDefault)) {
                    String sunriseTitle = StringResources.getString(composerImpl16, R.string.weather_sunrise);
                    // The API gives sunrise and sunset in epoch seconds; multiplying by 1000 gives
                    // milliseconds for Date. For example, 1700000000 becomes 1700000000000.
                    String format = simpleDateFormat.format(new Date(weatherResponse2.getSys().getSunrise() * 1000L));
                    format.getClass();
                    String format2 = simpleDateFormat.format(new Date(weatherResponse2.getSys().getSunset() * 1000L));
                    format2.getClass();
                    // The shift by 12 moves the receiver's changed bits (mask 14) into the
                    // modifier parameter's position (mask 57344), so that its status reaches the
                    // callee.
                    WeatherScreensKt.showTitleText("sunrise", sunriseTitle, format, StringResources.getStringFormat(R.string.weather_sunset_at, new Object[]{format2}, composerImpl16), modifier4, null, composerImpl16, ((intValue14 << 12) & 57344) | 6, 32);
                    return unit;
                }
                composerImpl16.skipToGroupEnd();
                return unit;
        }
    }
}
