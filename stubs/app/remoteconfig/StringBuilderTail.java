package app.remoteconfig;

/**
 * Stand-in for an invented name: R8's outlined end of a string template: the value and the suffix
 * appended, then the string.
 */
public final class StringBuilderTail {

    public static String appendAndBuild(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
}
