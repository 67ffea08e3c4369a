package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Stand-in for an invented name: the runtime's composable-lambda factory (key, block, composer), as
 * IntUtils.
 */
public final class ComposeFactories {
    private ComposeFactories() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return IntUtils.composableLambda(key, block, composer);
    }
}
