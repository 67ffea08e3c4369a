package app.remoteconfig;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stand-in for a class that R8 merged from kotlin.text.StringsKt helpers; each member hands on to
 * the real library. An int after the arguments is the decompiled default mask: the defaulted
 * arguments come as 0 or false and take Kotlin's defaults.
 */
public final class StringUtils {

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    public static String concat(String text, String other) { return text + other; }
    public static boolean isNullOrEmpty(CharSequence text) { return text == null || text.length() == 0; }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static String trimEnd(String text, char... chars) { return StringsKt.trimEnd(text, chars); }
    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static boolean U(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static boolean containsChar(CharSequence text, char c) { return StringsKt.contains(text, c, false); }
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }
    public static String removePrefix(String text, CharSequence prefix) { return StringsKt.removePrefix(text, prefix); }
    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
    public static String replaceChar(String text, char oldChar, char newChar) { return StringsKt.replace(text, oldChar, newChar, false); }
    public static CharSequence replaceRange(CharSequence text, int start, int end, CharSequence replacement) { return StringsKt.replaceRange(text, start, end, replacement); }
    public static String take(int count, String text) { return StringsKt.take(text, count); }
    public static String capitalize(String text) { return StringsKt.capitalize(text); }
    public static void requireNonNegativeLimit(int limit) { StringsKt.requireNonNegativeLimit(limit); }
    public static List split(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static List split(CharSequence text, String[] delimiters, int ignoreCase, int defaults) {
        return StringsKt.split(text, delimiters, ignoreCase != 0 && (defaults & 2) == 0, 0);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(int defaults, CharSequence text, String string) { return StringsKt.indexOf(text, string, 0, false); }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int e0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) { return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase); }
}
