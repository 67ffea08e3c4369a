package app.remoteconfig;

import kotlin.text.StringsKt;

/**
 * Stand-in for a class that R8 merged from kotlin.text.StringsKt helpers (WeatherLogger's
 * language-tag handling); each member hands on to the real library.
 */
public final class StringQueries {

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    private StringQueries() {
    }
}
