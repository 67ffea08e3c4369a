/*
 * Holds one composable block, created once during class initialization, that wraps a numbered
 * ScreenLambdas case.
 */
package app.remoteconfig;

public abstract class CodecConstants {
    public static final ComposableBlock SIGN_IN_OPTIONS;

    static {
        SIGN_IN_OPTIONS = new ComposableBlock(new ScreenLambdas(27), false, 891036003);
    }
}
