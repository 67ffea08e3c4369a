package app.remoteconfig;

import java.text.DecimalFormat;

public final class DecimalValueFormatter extends s68 {
    public DecimalFormat formatter;
    public int decimalPlaces;

    @Override
    public final String a(float value) {
        return this.formatter.format((double) value);
    }
}
