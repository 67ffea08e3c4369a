package app.remoteconfig;

public final class ScopeHolder extends ContentElement implements ContextElementDefaults {
    public final ValueState scope;

    public ScopeHolder(ComposableContent content) {
        this.scope = StateFactory.stateOf(content);
    }
}
