/*
 * Immutable holder for one Delegate, set once in the constructor.
 */
package app.remoteconfig;

public final class Wrapper2 {
    public final Delegate delegate;

    public Wrapper2(Delegate delegate) {
        this.delegate = delegate;
    }
}
