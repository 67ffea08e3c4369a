package app.remoteconfig;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for an invented name: foundation's Spacer (several names) and ui's stringResource, called
 * with the composer first. Each member hands on to the real one.
 */
public final class CacheFactory {
    private CacheFactory() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void addSpacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void drawSpacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources.stringResource(composer, id);
    }
}
