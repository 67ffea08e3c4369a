package app.remoteconfig;

/**
 * Stand-in for an invented name under which R8 merged outlined throws of a failed state check
 * (Kotlin's `error`, `check`): each throws IllegalStateException with the caller's message.
 */
public final class ErrorThrower2 {
    private ErrorThrower2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        fail(message);
    }

    public static void throwError(String message) {
        fail(message);
    }

    public static void illegalState(String message) {
        fail(message);
    }

    public static void reportError(String message) {
        fail(message);
    }
}
