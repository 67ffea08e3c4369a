package app.remoteconfig;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stand-in for an invented name: a class that R8 merged from argument checks (Play services'
 * Preconditions, Guava's position index check) and outlined throws of a failed `require`
 * (IllegalArgumentException). Each member hands on to the library or throws.
 */
public final class ArgumentChecks {

    public static void fail(String message) { throw new IllegalArgumentException(message); }
    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void reportIllegal(String message) { throw new IllegalArgumentException(message); }

    public static void checkArgument(boolean expression) { Preconditions.checkArgument(expression); }
    public static void checkArgument(boolean expression, Object message) { Preconditions.checkArgument(expression, message); }
    public static void checkArgument(Object message, boolean expression) { Preconditions.checkArgument(expression, message); }

    public static <T> T checkNotNull(T value) { return Preconditions.checkNotNull(value); }
    public static <T> T checkNotNullWithMessage(T value, Object message) { return Preconditions.checkNotNull(value, message); }
    public static String checkNotEmpty(String value) { return Preconditions.checkNotEmpty(value); }

    public static void checkPositionIndexes(int start, int end, int size) { com.google.common.base.Preconditions.checkPositionIndexes(start, end, size); }
}
