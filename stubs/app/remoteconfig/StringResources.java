package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for an invented name: the decompiled code reads Compose's stringResource under several
 * method names and argument orders (composer first). Each member hands on to the real
 * androidx.compose.ui.res.stringResource. R8 merged the runtime's LaunchedEffect and
 * rememberCoroutineScope into the same name (composer before the effect block), and DisposableEffect:
 * those hand on to androidx.compose.runtime.EffectsKt.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String D(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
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

    public static String formatString(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String getStringFormat(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String getFormattedString(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static String stringResourceFormatted(int id, Object[] args, Composer composer) {
        return stringResource(id, args, composer);
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    /**
     * The scope that rememberCoroutineScope's inlined body makes: the callers remember it in their
     * own slot (rememberedValue / updateRememberedValue around this call).
     */
    public static CoroutineScope rememberScope(Composer composer) {
        // Unlike this call, the runtime's inlined rememberCoroutineScope remembers the new scope
        // inside a wrapper that cancels it when the call leaves the composition. The bare scope
        // returned here has no such wrapper, so a caller that stores it with updateRememberedValue
        // gets no cancellation from the runtime.
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void launchedEffect(Object key, Composer composer, Object block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    public static void LaunchedEffect(Object key, Composer composer, Object block) {
        launchedEffect(key, composer, block);
    }

    public static void launchedEffectFor(Object key, Composer composer, Object block) {
        launchedEffect(key, composer, block);
    }

    public static void launchEffect(Object key, Composer composer, Object block) {
        launchedEffect(key, composer, block);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, 0);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect keyed on several keys, composer last (MainMapScreen's Effects.launchedEffectKeys). */
    public static void launchedEffectKeys(Object[] keys, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, composer, 0);
    }

    /** The runtime's DisposableEffect (one key), composer last. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect keyed on several keys, composer last. */
    public static void effect(Object[] keys, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }
}
