package app.remoteconfig;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stand-in for an invented name: an R8 grab-bag of kotlin.text helpers (StringsKt) and of outlined
 * string templates (the parts appended in order). Each member hands on to the library or joins
 * its parts.
 */
public final class StringHelpers {

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
    public static List split(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static String substringAfter(String text, String delimiter, String missing) { return StringsKt.substringAfter(text, delimiter, missing); }

    /** `indexOf(char, startIndex)`, case sensitive (the defaults mask of the call). */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) { return StringsKt.indexOf(text, c, startIndex, false); }

    public static StringBuilder build(int value, String prefix, String suffix) { return new StringBuilder(prefix).append(value).append(suffix); }
    public static String appendWithSuffix(StringBuilder sb, int value, char suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String surround(int value, String prefix, String suffix) { return prefix + value + suffix; }
}
