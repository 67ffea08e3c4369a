package app.remoteconfig;

import kotlin.text.StringsKt;

/**
 * Stand-in for a class that R8 merged from kotlin.text.StringsKt helpers (number parsing, prefix
 * and suffix checks); each member hands on to the real library.
 */
public final class NumberParserKt {

    public static Integer parseIntOrNull(String text) { return StringsKt.toIntOrNull(text); }
    public static Integer parseOrNull(String text) { return StringsKt.toIntOrNull(text); }
    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }
    public static Long toLongOrNull(String text) { return StringsKt.toLongOrNull(text); }
    public static Long toLongOrNull(int radix, String text) { return StringsKt.toLongOrNull(text, radix); }
    public static Long parseLongOrNull(int radix, String text) { return StringsKt.toLongOrNull(text, radix); }
    public static Long parseWithRadix(int radix, String text) { return StringsKt.toLongOrNull(text, radix); }
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }
    public static boolean startsWith(CharSequence text, CharSequence prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) { return StringsKt.equals(text, other, ignoreCase); }
    public static boolean matchesText(String text, String other, boolean ignoreCase) { return StringsKt.equals(text, other, ignoreCase); }
    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
    public static String repeat(int count, CharSequence text) { return StringsKt.repeat(text, count); }
}
