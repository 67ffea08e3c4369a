/*
 * Every member throws and none returns normally, each with the given message. The twelve from fail
 * to illegalState throw IllegalStateException. The four from invalidArgument on throw
 * IllegalArgumentException.
 */
package app.remoteconfig;

/**
 * Stand-in for a class that R8 merged from outlined throws of failed checks (Kotlin's `check`,
 * `error` and `require`): each member throws with the given message.
 */
public final class Logger3 {

    public static void fail(String message) { throw new IllegalStateException(message); }
    public static void error(String message) { throw new IllegalStateException(message); }
    public static void warn(String message) { throw new IllegalStateException(message); }
    public static void warning(String message) { throw new IllegalStateException(message); }
    public static void log(String message) { throw new IllegalStateException(message); }
    public static void info(String message) { throw new IllegalStateException(message); }
    public static void report(String message) { throw new IllegalStateException(message); }
    public static void reportError(String message) { throw new IllegalStateException(message); }
    public static void fatal(String message) { throw new IllegalStateException(message); }
    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
    public static void invalidState(String message) { throw new IllegalStateException(message); }
    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void invalidArgument(String message) { throw new IllegalArgumentException(message); }
    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void throwInvalid(String message) { throw new IllegalArgumentException(message); }
    public static void failArgument(String message) { throw new IllegalArgumentException(message); }
}
