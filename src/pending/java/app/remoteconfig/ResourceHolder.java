/*
 * Pairs a resource with the fetcher for its data. The constructor passes both, along with an empty
 * list, to CanvasKt.requireNonNull with a not-null message before storing the two arguments.
 */
package app.remoteconfig;

import java.util.Collections;
import java.util.List;

public final class ResourceHolder {
    public final ResourceFetcher dataFetcher;
    public final Digestible resource;

    public ResourceHolder(Digestible resource, ResourceFetcher dataFetcher) {
        List list = Collections.EMPTY_LIST;
        CanvasKt.requireNonNull(resource, "Argument must not be null");
        this.resource = resource;
        CanvasKt.requireNonNull(list, "Argument must not be null");
        CanvasKt.requireNonNull(dataFetcher, "Argument must not be null");
        this.dataFetcher = dataFetcher;
    }
}
