/*
 * Static helpers that always throw, one an IllegalArgumentException and the other an
 * IllegalStateException, carrying the given message.
 */
package app.remoteconfig;

public abstract class Preconditions3 {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
