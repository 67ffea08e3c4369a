/*
 * Provides a shared RemoteConfigStore through INSTANCE. The holder starts with a store built in
 * the constructor, and get returns the holder's current value cast to RemoteConfigStore.
 */
package app.remoteconfig;

public final class SharedRemoteConfigStoreProvider implements ListProvider {
    public static final SharedRemoteConfigStoreProvider INSTANCE = new SharedRemoteConfigStoreProvider();
    public final ValueHolder2 holder;

    public SharedRemoteConfigStoreProvider() {
        RemoteConfigStore store = new RemoteConfigStore();
        holder = new ValueHolder2(store);
    }

    @Override
    public final Object get() {
        return (RemoteConfigStore) holder.value;
    }
}
