package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirComponents;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The pollutants that have an air quality index (the US AQI, 0 to 500, that AirLevel's thresholds
 * read). A reading comes in μg/m³; gases are converted to the unit of their breakpoints (ppb or ppm
 * at 25 °C), then the index is interpolated linearly inside the breakpoint band.
 */
public enum Pollutant {
    PM2_5(1.0, new double[]{12.0, 35.4, 55.4, 150.4, 250.4, 500.4}, R.string.air_pollutant_pm2_5),
    PM10(1.0, new double[]{54, 154, 254, 354, 424, 604}, R.string.air_pollutant_pm10),
    O3(24.45 / 48.0 / 1000.0, new double[]{0.054, 0.070, 0.085, 0.105, 0.200, 0.604}, R.string.air_pollutant_o3),
    NO2(24.45 / 46.0, new double[]{53, 100, 360, 649, 1249, 2049}, R.string.air_pollutant_no2),
    SO2(24.45 / 64.0, new double[]{35, 75, 185, 304, 604, 1004}, R.string.air_pollutant_so2),
    CO(24.45 / 28.0 / 1000.0, new double[]{4.4, 9.4, 12.4, 15.4, 30.4, 50.4}, R.string.air_pollutant_co);

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    private static final int[] INDEX_BOUNDS = {0, 50, 100, 150, 200, 300, 500};

    private final double unitFactor;
    private final double[] upperBounds;
    /** The pollutant's name, which the air quality card shows as the main pollutant. */
    public final int nameRes;

    Pollutant(double unitFactor, double[] upperBounds, int nameRes) {
        this.unitFactor = unitFactor;
        this.upperBounds = upperBounds;
        this.nameRes = nameRes;
    }

    public double readValue(AirComponents data) {
        Double value;
        switch (this) {
            case PM2_5: value = data.getPm25(); break;
            case PM10: value = data.getPm10(); break;
            case O3: value = data.getO3(); break;
            case NO2: value = data.getNo2(); break;
            case SO2: value = data.getSo2(); break;
            default: value = data.getCo(); break;
        }
        return value != null ? value : 0.0;
    }

    public int toIndex(double concentration) {
        double c = Math.max(0.0, concentration * unitFactor);
        double low = 0.0;
        for (int band = 0; band < upperBounds.length; band++) {
            double high = upperBounds[band];
            if (c <= high) {
                int indexLow = INDEX_BOUNDS[band];
                int indexHigh = INDEX_BOUNDS[band + 1];
                return (int) Math.round(indexLow + (indexHigh - indexLow) * (c - low) / (high - low));
            }
            low = high;
        }
        return INDEX_BOUNDS[INDEX_BOUNDS.length - 1];
    }
}
