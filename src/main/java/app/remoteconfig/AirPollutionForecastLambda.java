/*
 * Builds Compose content for the air-pollution forecast in two variants that share the same
 * context and forecast list. The default variant draws a caption titled with the "next hours"
 * string. Its content is a new variant-0 instance of this class. Variant 0 turns each forecast
 * entry into an hour label paired with one component level and passes the pairs to an AQI bar
 * chart.
 */
package app.remoteconfig;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AirPollutionForecastLambda implements Function3 {
    public final int variant;
    public final Context context;
    public final List list;

    public AirPollutionForecastLambda(int i, Context context, List list) {
        this.variant = i;
        this.list = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ColumnScope modifierExtensions = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                modifierExtensions.getClass();
                // The body runs unless the changed bits show only flag 16 set with bit 1 clear. In
                // that case skipToGroupEnd reuses the earlier output.
                if (((Composer) composer).shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The list is presized from the forecast list through
                    // CollectionUtils.sizeOrDefault, with 10 as the fallback argument.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(this.list, 10));
                    for (AirPollutionList airPollutionList : (List<AirPollutionList>) this.list) {
                        // The entry time is in seconds and Date needs milliseconds, so 3600
                        // becomes 3600000.
                        long dt = airPollutionList.getDt() * 1000L;
                        Context context = this.context;
                        context.getClass();
                        // The skeleton follows the device clock setting, "HH" for 24-hour and "ha"
                        // for hour with AM/PM. getBestDateTimePattern then orders it for the
                        // locale, so an English locale can yield labels like "3 PM".
                        String skeleton = DateFormat.is24HourFormat(context) ? "HH" : "ha";
                        String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton);
                        String format = new SimpleDateFormat(bestDateTimePattern, Locale.getDefault()).format(new Date(dt));
                        format.getClass();
                        // The bar value for each hour is the level of the component chosen by
                        // GeneralUtils.findMaxComponent.
                        Integer num = GeneralUtils.findMaxComponent(airPollutionList.getComponents()).level;
                        arrayList.add(new ValuePair(format, num));
                    }
                    WeatherScreensKt.showAqiBarChart(arrayList, PaddingModifier2.symmetricPadding(Modifier2.EMPTY, 16.0f, 0.0f, 2), (Composer) composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope columnScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (((Composer) composer).shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The caption content is keyed composable lambda -1561581106. It wraps a
                    // variant-0 instance built from the same context and list, so the chart
                    // renders inside the caption.
                    WeatherScreensKt.showCaption(null, StringResources.stringResource((Composer) composer, R.string.air_next_hours), null,
                            IntUtils.composableLambda(-1561581106, new AirPollutionForecastLambda(0, this.context, this.list), (Composer) composer),
                            (Composer) composer, 24576, 13);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
