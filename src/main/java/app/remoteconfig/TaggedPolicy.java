/*
 * Wraps an int kind in a set of shared constants, keeps a static mutable current slot, and maps an
 * air quality index to an AirLevel. Instances differ only by kind, which toString uses to give
 * fixed labels to two kinds. findByThreshold reads no instance state.
 */
package app.remoteconfig;

import java.util.Iterator;
import kotlin.enums.EnumEntries;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TaggedPolicy {

    /**
     * Mutable and static, so every caller shares whichever instance was last assigned; it starts
     * as null.
     */
    public static TaggedPolicy current;

    public static final TaggedPolicy ZERO;

    public static final TaggedPolicy ONE;

    public static final TaggedPolicy TWO;

    public static final TaggedPolicy THREE;

    public static final TaggedPolicy FOUR;

    public static final TaggedPolicy FIVE;

    public static final TaggedPolicy TWENTY_TWO;

    public static final TaggedPolicy TWENTY_THREE;

    public static final TaggedPolicy TWENTY_FOUR;

    public static final TaggedPolicy TWENTY_FIVE;

    public static final TaggedPolicy TWENTY_SIX;

    public static final TaggedPolicy TWENTY_SEVEN;

    public static final TaggedPolicy TWENTY_EIGHT;

    public static final TaggedPolicy TWENTY_NINE;

    public final int kind;

    static {
        ZERO = new TaggedPolicy(0);
        ONE = new TaggedPolicy(1);
        TWO = new TaggedPolicy(2);
        THREE = new TaggedPolicy(3);
        FOUR = new TaggedPolicy(4);
        FIVE = new TaggedPolicy(5);
        TWENTY_TWO = new TaggedPolicy(22);
        TWENTY_THREE = new TaggedPolicy(23);
        TWENTY_FOUR = new TaggedPolicy(24);
        TWENTY_FIVE = new TaggedPolicy(25);
        TWENTY_SIX = new TaggedPolicy(26);
        TWENTY_SEVEN = new TaggedPolicy(27);
        TWENTY_EIGHT = new TaggedPolicy(28);
        TWENTY_NINE = new TaggedPolicy(29);
    }

    /**
     * Returns the first AirLevel, in entry order, whose maxValue is at least aqi; with maxima 50
     * then 100, an aqi of 75 picks the second entry.
     */
    public static AirLevel findByThreshold(int aqi) {
        EnumEntries entries = AirLevel.entryList;
        // getClass() throws NullPointerException if the entry list is null.
        entries.getClass();
        Iterator iterator = entries.iterator();
        Object next = null;
        while (iterator.hasNext()) {
            Object next2 = iterator.next();
            if (aqi <= ((AirLevel) next2).maxValue) {
                next = next2;
                break;
            }
        }
        AirLevel airLevel = (AirLevel) next;
        if (airLevel != null) {
            return airLevel;
        }
        // Reached when aqi exceeds every maxValue, or when the list is empty.
        return AirLevel.Hazardous;
    }

    // Uses the larger of the two per-axis ratios of b to a

    // Trims the input and collapses whitespace runs into single spaces

    @Override
    public String toString() {
        // Kind 18 has no constant among those declared here, so only an instance built directly
        // with 18 gets that label; every other kind except 3 falls back to Object.toString.
        switch (this.kind) {
            case 3:
                return "NeverEqualPolicy";
            case 18:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    public TaggedPolicy(int kind) {
        this.kind = kind;
    }
}
