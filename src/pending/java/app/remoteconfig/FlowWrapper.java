/*
 * Wraps another ConfigFetcher: getData is passed straight through, while collect wraps the
 * caller's block in a WrappedBlock before handing it and the continuation to the delegate.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowWrapper implements ConfigFetcher {
    public final ConfigFetcher delegate;

    public FlowWrapper(ConfigFetcher configFetcher) {
        this.delegate = configFetcher;
    }

    @Override
    public final Object collect(Function2 block, ContinuationImpl continuation) {
        return delegate.collect(new WrappedBlock(block, null, 0), continuation);
    }

    @Override
    public final Flow getData() {
        return delegate.getData();
    }
}
