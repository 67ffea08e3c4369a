package app.remoteconfig;

/**
 * Stand-in for an invented name under which R8 merged its outlined string building of Kotlin's
 * string templates: the parts in the order the caller passes them, or two values each after its
 * label (labels last, as R8 passes them). Only the forms that the callers use are here.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** The parts, each as String.valueOf, one after the other. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** concat(3, 5, "Page ", " of ") is "Page 3 of 5". */
    public static String concat(int a, int b, String labelA, String labelB) {
        return labelA + a + labelB + b;
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /** join(1, 2, "A(x=", ", y=", ")") is "A(x=1, y=2)". */
    public static String join(int a, int b, String labelA, String labelB, String end) {
        return labelA + a + labelB + b + end;
    }

    public static String build(int a, int b, String labelA, String labelB, String end) {
        return join(a, b, labelA, labelB, end);
    }

    public static String withInt(int value, String label) {
        return label + value;
    }

    public static String stringPlus(String text, Object other) {
        return text + other;
    }
}
