package app.remoteconfig;

/**
 * Stand-in for an invented name: R8's outlined string template, the value between prefix and suffix.
 */
public final class ConcatUtils {

    public static String surround(int value, String prefix, String suffix) { return prefix + value + suffix; }
}
