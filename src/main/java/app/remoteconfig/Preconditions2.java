/*
 * Helpers that always throw, using the given text as the message of an IllegalArgumentException or
 * an IllegalStateException.
 */
package app.remoteconfig;

public abstract class Preconditions2 {
    public static final void failIllegalArgument(String field) {
        throw new IllegalArgumentException(field);
    }

    public static final void failIllegalState(String field) {
        throw new IllegalStateException(field);
    }
}
