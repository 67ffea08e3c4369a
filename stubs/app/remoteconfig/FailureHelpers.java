package app.remoteconfig;

import kotlin.KotlinNothingValueException;

/**
 * Stand-in for an invented name: the throw that Kotlin puts after a call that returns
 * {@code Nothing} (here a collection that never ends), reached only if that call returns after all.
 */
public final class FailureHelpers {
    private FailureHelpers() {
    }

    public static void throwNothing() {
        throw new KotlinNothingValueException();
    }
}
