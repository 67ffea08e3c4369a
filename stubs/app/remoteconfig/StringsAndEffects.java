package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for R8's class of Compose helpers that ScreenContentLambda and PurchaseScreenKt call (R8
 * named it ox8): {@code stringResource(composer, id)} and {@code formattedStringResource(id, args,
 * composer)} are ui's stringResource (as ComposeResources), {@code LaunchedEffect(key, composer,
 * block)} runtime's LaunchedEffect, {@code createCompositionCoroutineScope(composer)} the coroutine
 * scope that rememberCoroutineScope keeps (runtime's createCompositionCoroutineScope with no extra
 * context).
 */
public final class StringsAndEffects {
    private StringsAndEffects() {
    }

    public static String stringResource(Composer composer, int id) {
        return ComposeResources.stringResource(composer, id);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return ComposeResources.formattedStringResource(id, args, composer);
    }

    public static void LaunchedEffect(Object key, Composer composer, Function2 block) {
        ComposeResources.LaunchedEffect(key, composer, block);
    }

    public static CoroutineScope createCompositionCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
