/*
 * Adapts a PathBuilder to ColorStandards: each call to m() returns the provider's e() result.
 */
package app.remoteconfig;

public final class ScopeWrapper extends ColorStandards {
    public final PathBuilder provider;

    public ScopeWrapper(PathBuilder provider) {
        this.provider = provider;
    }

    @Override
    public final PackedPair m() {
        return this.provider.e();
    }
}
