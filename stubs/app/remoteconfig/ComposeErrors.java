package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for an invented name: outlined throws of the Compose code that R8 merged: a composable
 * `when` without a matching branch (through BitHashing, which closes its replace group), and a
 * failed runtime check or a composition local that nothing provides (IllegalStateException with the
 * message the caller gives).
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean unused) {
        return BitHashing.noWhenBranch(composer, key, unused);
    }

    public static NoWhenBranchMatchedException invalidBranch(Composer composer, int key, boolean unused) {
        return BitHashing.noWhenBranch(composer, key, unused);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
