/*
 * Builds a new object on every get() from the outputs of two other factories. Mode 0 combines a
 * Clock and a Settings2 into ClockSettings, and any other mode combines two SourceComponents into
 * a CombinedComponent.
 */
package app.remoteconfig;

public final class FactoryProvider implements InstanceFactory {
    public final int mode;
    public final InstanceFactory first;
    public final InstanceFactory second;

    public FactoryProvider(InstanceFactory firstFactory, InstanceFactory secondFactory, int i) {
        this.mode = i;
        this.first = firstFactory;
        this.second = secondFactory;
    }

    @Override // app.remoteconfig.InstanceFactory
    public final Object get() {
        int i = this.mode;
        // first supplies the first constructor argument and second the second; a factory producing
        // the wrong type fails with ClassCastException at the cast.
        ValueProvider3 valueProvider3 = this.second;
        ValueProvider3 valueProvider32 = this.first;
        switch (i) {
            case 0:
                return new ClockSettings((Clock) valueProvider32.get(), (Settings2) valueProvider3.get());
            default:
                return new CombinedComponent((SourceComponent) valueProvider32.get(), (SourceComponent) valueProvider3.get());
        }
    }
}
