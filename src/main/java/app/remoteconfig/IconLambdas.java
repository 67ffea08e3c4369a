package app.remoteconfig;

import kotlin.jvm.functions.Function2;

/**
 * The constant icons of TransitExploreContent's search field buttons (clear, trailing action).
 * Their bodies are not in the tree and the caller hands them nothing, so both are empty slots, as
 * ButtonSlots.
 */
public final class IconLambdas {
    public static final Function2 clearIcon = (Function2) ComposableDefaults.empty(-809129257);
    public static final Function2 trailingIcon = (Function2) ComposableDefaults.empty(-808918767);

    private IconLambdas() {
    }
}
