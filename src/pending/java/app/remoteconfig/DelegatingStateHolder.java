/*
 * A StateHolder that only keeps the StateDelegate it was given at construction.
 */
package app.remoteconfig;

public final class DelegatingStateHolder extends StateHolder {

    public final StateDelegate delegate;

    public DelegatingStateHolder(StateDelegate stateDelegate) {
        this.delegate = stateDelegate;
    }

}
