package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name that R8 merged from runtime and ui helpers: ui's stringResource
 * (through the StringResources stand-in) and the runtime's LaunchedEffect with one key.
 */
public final class StringResolver {
    private StringResolver() {}

    public static String string(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources.stringResource(composer, id);
    }

    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
