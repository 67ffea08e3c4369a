package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Written from its caller (R8 lost it): the constant slots ComposableBlock kind 0 hands its two
 * segmented list items (leading, supporting and content of the toggle item; leading, trailing,
 * supporting and content of the clickable item). Their bodies are not in the tree and the caller
 * hands them nothing, so each is an empty slot (as ComposableDefaults).
 */
public final class ButtonLambdas {
    public static final ComposableLambda lambda2 = ComposableDefaults.empty(-1170120162);
    public static final ComposableLambda lambda3 = ComposableDefaults.empty(-1170120163);
    public static final ComposableLambda lambda4 = ComposableDefaults.empty(-1170120164);
    public static final ComposableLambda lambda5 = ComposableDefaults.empty(-1170120165);
    public static final ComposableLambda lambda6 = ComposableDefaults.empty(-1170120166);
    public static final ComposableLambda lambda7 = ComposableDefaults.empty(-1170120167);
    public static final ComposableLambda lambda8 = ComposableDefaults.empty(-1170120168);

    private ButtonLambdas() {
    }
}
