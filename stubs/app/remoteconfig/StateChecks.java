package app.remoteconfig;

/**
 * Stand-in for an invented name: R8's outlined throws of a failed state check
 * (IllegalStateException, with the message when there is one).
 */
public final class StateChecks {

    public static void fail() { throw new IllegalStateException(); }
    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
}
