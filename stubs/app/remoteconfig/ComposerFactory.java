package app.remoteconfig;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for an invented name: the composer's empty slot marker (Composer.Companion.getEmpty())
 * read as ComposerFactory.EMPTY. Where the decompiled code declares a node constructor with this
 * type, the declaration is Function0 (stubs/README.md).
 */
public final class ComposerFactory {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerFactory() {
    }
}
