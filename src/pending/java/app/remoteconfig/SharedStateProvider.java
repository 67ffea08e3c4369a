/*
 * Process-wide singleton that wraps one SharedState, created in its constructor, in a ValueHolder;
 * get returns the holder's value cast to SharedState.
 */
package app.remoteconfig;

public final class SharedStateProvider implements StateProvider {
    public static final SharedStateProvider instance = new SharedStateProvider();
    public final ValueHolder provider;

    public SharedStateProvider() {
        SharedState sharedState = new SharedState();
        this.provider = new ValueHolder(sharedState);
    }

    @Override
    public final Object get() {
        return (SharedState) this.provider.value;
    }
}
