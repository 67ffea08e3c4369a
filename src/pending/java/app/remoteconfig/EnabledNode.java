/*
 * An observer bound to a source that always reports it should be active.
 */
package app.remoteconfig;

public final class EnabledNode extends ActiveStateObserver {
    @Override
    public final boolean shouldBeActive() {
        return true;
    }

    public EnabledNode(ObservableValue source, ValueObserver observer) {
        super(source, observer);
    }
}
