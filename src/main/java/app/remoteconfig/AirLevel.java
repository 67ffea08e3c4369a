package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The US AQI bands of the air quality screens (written from its callers: the level of an index is
 * the first band whose {@link #maxValue} it does not exceed, Hazardous above them all; the cards and
 * the scale draw each band in its colour, a packed Compose colour, with its label; the advice texts
 * go by the band's position). Waits in src/pending for its label strings.
 */
public enum AirLevel {
    Good(0, 50, 0xFF00E400, R.string.air_level_good),
    Moderate(51, 100, 0xFFFFFF00, R.string.air_level_moderate),
    Sensitive(101, 150, 0xFFFF7E00, R.string.air_level_sensitive),
    Unhealthy(151, 200, 0xFFFF0000, R.string.air_level_unhealthy),
    VeryUnhealthy(201, 300, 0xFF8F3F97, R.string.air_level_very_unhealthy),
    Hazardous(301, 500, 0xFF7E0023, R.string.air_level_hazardous);

    public static final EnumEntries<AirLevel> entryList = EnumEntriesKt.enumEntries(values());
    public static final List<AirLevel> ENTRIES = entryList;
    public static final AirLevel DEFAULT = Good;

    private final int low;
    public final int rangeHigh;
    public final int maxValue;
    public final long color;
    public final int labelRes;

    AirLevel(int rangeLow, int rangeHigh, int argb, int labelRes) {
        this.low = rangeLow;
        this.rangeHigh = rangeHigh;
        this.maxValue = rangeHigh;
        this.color = (argb & 0xFFFFFFFFL) << 32;
        this.labelRes = labelRes;
    }

    /** The lowest index of the band (the scale reads it as a method, its top as the field). */
    public int rangeLow() {
        return low;
    }
}
