package app.remoteconfig;

/**
 * Stand-in for an invented name: a class that R8 merged from outlined throws (Kotlin's `error`
 * and null checks, a failed conversion's IllegalArgumentException). Each method throws; the ones
 * that callers write after `throw` declare the exception that they throw.
 */
public final class ErrorUtils {

    public static IllegalStateException illegalState(String message) { throw new IllegalStateException(message); }
    public static IllegalStateException throwIllegalState(String message) { throw new IllegalStateException(message); }
    /** The message is the parts joined in order. */
    public static IllegalStateException throwIllegalState(String first, Object second, String third, Object fourth, String fifth) {
        throw new IllegalStateException(first + second + third + fourth + fifth);
    }
    public static IllegalStateException throwUnsupported(String message) { throw new IllegalStateException(message); }
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void nullPointer(String message) { throw new NullPointerException(message); }
    public static void failWith(String prefix, Object value, String suffix) { throw new IllegalArgumentException(prefix + value + suffix); }
}
