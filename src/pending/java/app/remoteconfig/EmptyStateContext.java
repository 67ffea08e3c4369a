/*
 * Shared singleton of a StateContextBase subtype that adds no state or behavior.
 */
package app.remoteconfig;

public final class EmptyStateContext extends StateContextBase {

    public static final EmptyStateContext instance = new EmptyStateContext();
}
