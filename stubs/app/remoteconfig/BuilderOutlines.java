package app.remoteconfig;

/** Stand-in for an R8-outlined end of a Kotlin data class's toString: the last field, the closing text, the string. */
public final class BuilderOutlines {
    private BuilderOutlines() {
    }

    public static String appendLast(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
