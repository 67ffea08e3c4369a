package app.remoteconfig;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Stand-in for an invented name under which R8 merged outlined helpers of Kotlin's standard
 * library: string parts joined in the order the caller passes them (data classes' toString,
 * analytics labels), one-element lists, equality, case mapping, the last element of a list, a
 * linear value, and the ordinals of R8's unboxed enums (a constant is held as its ordinal + 1).
 * Only the members whose meaning the callers show are here.
 */
public final class AnchorTypes {
    private AnchorTypes() {
    }

    /**
     * A content slot drawn inside the replace group its caller opened (DownloadStatus): the content
     * is invoked with the changed bits it is handed, then the group ends.
     */
    public static void renderContent(int changed, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, boolean unused) {
        content.invoke(composer, changed);
        composer.endReplaceGroup();
    }

    /** The parts, each as String.valueOf, one after the other. */
    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String concatFour(Object a, Object b, Object c, Object d) {
        return concat(a, b, c, d);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String joinParts(Object... parts) {
        return concat(parts);
    }

    public static String joinWithBrackets(Object... parts) {
        return concat(parts);
    }

    public static String joinPath(Object a, Object b) {
        return concat(a, b);
    }

    public static String appendAndBuild(Object... parts) {
        return concat(parts);
    }

    public static String closeString(Object... parts) {
        return concat(parts);
    }

    public static String closeBoolean(Object... parts) {
        return concat(parts);
    }

    public static String finishString(Object... parts) {
        return concat(parts);
    }

    public static String finishBoolean(Object... parts) {
        return concat(parts);
    }

    public static String appendAll(Object... parts) {
        return concat(parts);
    }

    /** format(3, "Count(n=", ")") is "Count(n=3)". */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatInt(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    /** format("Progress(p=", 0.5f, ")") is "Progress(p=0.5)". */
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder newBuilder(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return StringBuilderUtils.create(a, b, c, d, e);
    }

    /** The message, then the text that the builder holds. */
    public static String withPrefix(StringBuilder sb, String prefix) {
        return prefix + sb;
    }

    /** The message for a size: startMessage(4, "From: 0, ", ", ") holds "From: 0, 4, ". */
    public static StringBuilder startMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List categoryList(Object element) {
        return listOf(element);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }

    public static String lowercase(Locale locale, String value, Locale same) {
        return value.toLowerCase(locale);
    }

    public static String normalizeCase(Locale locale, String value, Locale same) {
        return value.toUpperCase(locale);
    }

    public static Object elementFromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    public static Object getFromEnd(int fromEnd, List list) {
        return elementFromEnd(fromEnd, list);
    }

    /** (value - start) * slope + startValue. */
    public static float lineValue(float value, float start, float slope, float startValue) {
        return (value - start) * slope + startValue;
    }

    /** The ordinal of an unboxed enum constant (held as ordinal + 1). */
    public static int ordinalOf(int constant) {
        if (constant == 0) {
            throw null;
        }
        return constant - 1;
    }

    public static int ordinalOf(Enum constant) {
        return constant.ordinal();
    }

    public static int toIndex(int constant) {
        return ordinalOf(constant);
    }

    public static int toIndex(Enum constant) {
        return constant.ordinal();
    }

    public static int indexOf(int constant) {
        return ordinalOf(constant);
    }

    public static int indexOf(Enum constant) {
        return constant.ordinal();
    }

    /** The constants of an unboxed enum of the given size: 1 to size. */
    public static int[] sizeOf(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
