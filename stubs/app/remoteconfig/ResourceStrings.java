package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Stand-in for an invented name: R8 merged ui's resource readers (stringResource with and without
 * format arguments, pluralStringResource, stringArrayResource) into one class that the decompiled
 * code calls ResourceStrings, under several member names. Each hands on to the real reader.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String get(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(Composer composer, int id) {
        return get(composer, id);
    }

    public static String string(Composer composer, int id) {
        return get(composer, id);
    }

    public static String stringResource(Composer composer, int id) {
        return get(composer, id);
    }

    public static String text(int id, Composer composer) {
        return get(composer, id);
    }

    public static String formatted(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }

    public static String[] stringArray(Composer composer, int id) {
        return StringResources_androidKt.stringArrayResource(id, composer, 0);
    }
}
