package app.remoteconfig;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for a class that R8 merged from outlined throws (`error`, `require`, `when` without a
 * match, an empty collection's first element).
 */
public final class Errors {

    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void noSuchElement(String message) { throw new NoSuchElementException(message); }
    public static void noSuchElement() { throw new NoSuchElementException(); }
    public static void unreachable() { throw new NoWhenBranchMatchedException(); }
    public static void noWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }
}
