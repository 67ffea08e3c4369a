package app.remoteconfig;

public abstract class AbstractTransitLayer extends GmsServiceClient {
    protected AbstractTransitLayer() {
        // Passes null or zero for every superclass constructor argument.
        super(null, null, 0, null, null, null);
    }
}
