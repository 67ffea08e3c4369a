package app.remoteconfig;

/**
 * Holds a single observable value reference.
 */
public final class ValueHolder3 {
    public final ObservableValue value;
    public ValueHolder3(ObservableValue value) {
        this.value = value;
    }
}
