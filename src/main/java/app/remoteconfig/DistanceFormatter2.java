/*
 * Turns a float axis value into text made of a number and a localized unit, feet when useFeet is
 * set and meters otherwise. The number gets one decimal place when threshold is below 6 and none
 * from 6 upward.
 */
package app.remoteconfig;

import android.content.Context;

import com.ne.services.android.navigation.testapp.R;

import java.util.Arrays;
import java.util.Locale;

public final class DistanceFormatter2 extends AxisLabelFormatter {
    public final int threshold;
    public final boolean useFeet;
    public final Context context;

    public DistanceFormatter2(Context context, int threshold, boolean useFeet) {
        this.threshold = threshold;
        this.useFeet = useFeet;
        this.context = context;
    }

    @Override
    public final String formatValue(float f) {
        String str;
        String format;
        int i = this.threshold;
        if (i < 6) {
            str = "%.1f %s";
        } else {
            str = "%.0f %s";
        }
        boolean z = this.useFeet;
        Context ctx = this.context;
        String unit = ctx.getString(z ? R.string.settext_feet : R.string.settext_meter);
        unit.getClass();
        // Example: threshold 3, value 12.34 and meters gives "12.3" followed by the meter string.
        // The default locale may print a comma as the decimal separator.
        format = String.format(Locale.getDefault(), str, Arrays.copyOf(new Object[]{Float.valueOf(f), unit}, 2));
        return format;
    }
}
