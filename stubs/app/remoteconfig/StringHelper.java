package app.remoteconfig;

/**
 * Stand-in for an invented name: R8's outlined string template, the value between prefix and suffix.
 */
public final class StringHelper {

    public static String wrap(int value, String prefix, String suffix) { return prefix + value + suffix; }
}
