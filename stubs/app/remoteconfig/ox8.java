package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for an obfuscated name: R8's class of Compose helpers that ScreenContentLambda and
 * PurchaseScreenKt call: {@code D(composer, id)} and {@code C(id, args, composer)} are ui's
 * stringResource (as ComposeResources), {@code f(key, composer, block)} runtime's LaunchedEffect,
 * {@code m(composer)} the coroutine scope that rememberCoroutineScope keeps (runtime's
 * createCompositionCoroutineScope with no extra context).
 */
public final class ox8 {
    private ox8() {
    }

    public static String D(Composer composer, int id) {
        return ComposeResources.stringResource(composer, id);
    }

    public static String C(int id, Object[] args, Composer composer) {
        return ComposeResources.formattedStringResource(id, args, composer);
    }

    public static void f(Object key, Composer composer, Function2 block) {
        ComposeResources.LaunchedEffect(key, composer, block);
    }

    public static CoroutineScope m(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
