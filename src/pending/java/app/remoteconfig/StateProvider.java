/*
 * Process-wide singleton whose get returns the ProvidedState held in a LazyHolder, created
 * together with the instance.
 */
package app.remoteconfig;

public final class StateProvider implements ValueProvider {
    public static final StateProvider instance = new StateProvider();
    public final LazyHolder lazyValue = new LazyHolder(new ProvidedState());

    @Override
    public final ProvidedState get() {
        return (ProvidedState) this.lazyValue.value;
    }
}
