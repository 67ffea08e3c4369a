/*
 * Supplies the MeasurementFlags held in a ValueHolder; the holder and its first value are built
 * once along with the shared INSTANCE.
 */
package app.remoteconfig;

public final class SingletonSupplier implements ListProvider {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public final ValueHolder provider =
            new ValueHolder(new MeasurementFlags());

    @Override
    public final Object get() {
        return (MeasurementFlags) provider.value;
    }
}
