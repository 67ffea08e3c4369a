package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Stand-in for an invented name: the decompiled code reads Compose's stringResource under several
 * method names and argument orders (composer first). Each member hands on to the real
 * androidx.compose.ui.res.stringResource.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String string(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String resolve(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String get(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String getFormatted(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String[] stringArray(Composer composer, int id) {
        return StringResources_androidKt.stringArrayResource(id, composer, 0);
    }
}
