package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for an invented name: foundation's Spacer called with the composer first (CacheFactory).
 */
public final class Spacers {

    public static void spacer(Composer composer, Modifier modifier) {
        CacheFactory.spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        CacheFactory.spacer(composer, modifier);
    }

    private Spacers() {
    }
}
