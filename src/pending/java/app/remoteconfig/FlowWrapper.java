package app.remoteconfig;

public final class FlowWrapper implements ConfigFetcher {
    public final ConfigFetcher delegate;

    public FlowWrapper(ConfigFetcher configFetcher) {
        this.delegate = configFetcher;
    }

    @Override
    public final Object collect(SuspendFunction2 block, Continuation2 continuation) {
        // Each collect hands its block to the delegate inside a WrappedBlock; getData passes
        // straight through without wrapping.
        return delegate.collect(new WrappedBlock(block, null, 0), continuation);
    }

    @Override
    public final Flow2 getData() {
        return delegate.getData();
    }
}
