package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: R8 merged Compose's resource readers and LaunchedEffect into one
 * class that the decompiled code calls ComposeResources. Each member hands on to the real one
 * (ui's stringResource and pluralStringResource, runtime's LaunchedEffect).
 */
public final class ComposeResources {
    private ComposeResources() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources.stringResource(composer, id);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return StringResources.stringResource(id, args, composer);
    }

    public static String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }

    public static void LaunchedEffect(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
