package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The constant leading and trailing slots ItemListContentLambda hands to each segmented list item.
 * Their bodies are not in the tree and the caller hands them nothing, so both are empty slots.
 */
public final class ButtonSlots {
    public static final ComposableLambda leading = ComposableDefaults.empty(2035829131);
    public static final ComposableLambda trailing = ComposableDefaults.empty(2035829132);

    private ButtonSlots() {
    }
}
