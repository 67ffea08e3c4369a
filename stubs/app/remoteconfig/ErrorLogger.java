package app.remoteconfig;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for a class that R8 merged from outlined throw sites: a `when` with no matching branch
 * (kotlin.NoWhenBranchMatchedException), failed checks with a message, and wrapped exceptions; and
 * the log of a caught exception (log(Throwable), which its callers' catch hands it: its stack trace).
 */
public final class ErrorLogger {

    private static RuntimeException noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() { noBranch(); }
    public static void noWhenBranchMatched() { noBranch(); }
    public static void noWhenBranch() { noBranch(); }
    public static void logUnreachable() { noBranch(); }
    public static void failNoBranch() { noBranch(); }
    public static void unexpectedBranch() { noBranch(); }
    public static void noMatch() { noBranch(); }
    public static void reportUnexpected() { noBranch(); }
    public static void logUnexpected() { noBranch(); }
    public static void logUnexpectedEvent() { noBranch(); }
    public static void logUnknown() { noBranch(); }
    public static void failUnknown() { noBranch(); }
    public static void unexpectedValue() { noBranch(); }
    public static void logUnhandled() { noBranch(); }
    public static void logError() { noBranch(); }
    public static void logError$default() { noBranch(); }
    public static void report() { noBranch(); }
    public static void fail() { noBranch(); }
    public static void o() { noBranch(); }

    public static void logError(String message) { throw new IllegalStateException(message); }
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void raise(String message) { throw new IllegalStateException(message); }
    public static void report(String message) { throw new IllegalStateException(message); }
    public static void log(String message) { throw new IllegalStateException(message); }

    public static void reportValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void reportError(String message, String name, char end) {
        throw new IllegalArgumentException(message + name + end);
    }

    public static void log(Throwable cause) { cause.printStackTrace(); }
    public static void handle(Throwable cause) { throw new RuntimeException(cause); }
    public static void logException(Throwable cause) { throw new RuntimeException(cause); }

    public static void throwUnmodifiable() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
