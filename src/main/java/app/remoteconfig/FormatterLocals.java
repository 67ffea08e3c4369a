package app.remoteconfig;

import android.content.Context;
import androidx.compose.runtime.Composer;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.Utils;

/**
 * Written from its caller (RouteOverviewComponents.RouteInstructionsContent; R8 lost it): the
 * distance formatter of the route pages, remembered per context and stored distance unit and built
 * as the navigation sheet builds its own (NavigationComposables: the selected language, the stored
 * distance unit, rounding to 50).
 */
public final class FormatterLocals {
    private FormatterLocals() {
    }

    public static DistanceFormatter rememberDistanceFormatter(Context context, Composer composer) {
        composer.startReplaceGroup(-1061285637);
        String unit = Utils.getDistanceUnit(context);
        boolean changed = composer.changed(context) | composer.changed(unit);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // The formatters' shared unit decides (the stored "mi" is miles), as the navigation sheet's formatter sets it.
            DistanceFormatter.distanceUnit = "mi".equals(unit) ? "miles" : "kilometers";
            remembered = new DistanceFormatter(context, NavigationApplication.Companion.getSelectedLanguage(), unit, 50);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        return (DistanceFormatter) remembered;
    }
}
