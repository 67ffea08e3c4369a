package app.remoteconfig;

/**
 * Stand-in for an invented name: R8's outlined string templates; each appends its parts in order
 * and returns the string.
 */
public final class StringBuilders {

    public static String appendInt(int value, String label, StringBuilder sb) { return sb.append(label).append(value).toString(); }
    public static String appendAndClose(StringBuilder sb, long value, char suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendWithSuffix(StringBuilder sb, int value, char suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finish(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAll(StringBuilder sb, String first, String second, Object third) { return sb.append(first).append(second).append(third).toString(); }
}
