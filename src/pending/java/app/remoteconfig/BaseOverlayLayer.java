/*
 * Lets subclasses exist as ScopedApiClient instances built with null and zero arguments.
 */
package app.remoteconfig;

public abstract class BaseOverlayLayer extends ScopedApiClient {
    protected BaseOverlayLayer() {
        super(null, null, 0, null, null, null);
    }
}
