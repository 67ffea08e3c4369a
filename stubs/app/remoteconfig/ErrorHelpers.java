package app.remoteconfig;

/**
 * Stand-in for outlined throws under an invented name (`error(message)`, an empty collection's first element).
 */
public final class ErrorHelpers {

    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void throwNoSuchElement() { throw new java.util.NoSuchElementException(); }
}
