/*
 * Holds a single StateStore reference, fixed at construction.
 */
package app.remoteconfig;

public final class StateHolder3 {
    public final StateStore state;

    public StateHolder3(StateStore state) {
        this.state = state;
    }
}
