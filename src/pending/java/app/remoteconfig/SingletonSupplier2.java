/*
 * Eager singleton that wraps one ExperimentFlags, created at class load, in a ValueHolder2 and
 * returns the holder's current value from get, cast to ExperimentFlags.
 */
package app.remoteconfig;

public final class SingletonSupplier2 implements ListProvider {
    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();
    public final ValueHolder2 supplier;

    public SingletonSupplier2() {
        ExperimentFlags experimentFlags = new ExperimentFlags();
        supplier = new ValueHolder2(experimentFlags);
    }

    @Override
    public final Object get() {
        return (ExperimentFlags) supplier.value;
    }
}
