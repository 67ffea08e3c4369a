/*
 * Node holding a prefetch scheduler; its content is a fixed Compose class-name string.
 */
package app.remoteconfig;

public final class TraversablePrefetchNode extends NodeInstance implements ContentStateHolder {

    public PrefetchScheduler prefetchScheduler;

    @Override
    public final Object getContent() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
