/*
 * Provides a shared RemoteConfigCache through INSTANCE. The holder starts with a cache built in
 * the constructor, and get returns the holder's current value cast to RemoteConfigCache.
 */
package app.remoteconfig;

public final class SharedRemoteConfigCacheProvider implements ListProvider {
    public static final SharedRemoteConfigCacheProvider INSTANCE = new SharedRemoteConfigCacheProvider();
    public final ValueHolder2 holder;

    public SharedRemoteConfigCacheProvider() {
        RemoteConfigCache cache = new RemoteConfigCache();
        holder = new ValueHolder2(cache);
    }

    @Override
    public final Object get() {
        return (RemoteConfigCache) holder.value;
    }
}
