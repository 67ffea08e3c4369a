/*
 * Keeps a wf8 in a holder built from the initial value and forwards each of the four wf8 calls to
 * whatever value the holder returns at call time, so replacing the held value changes results
 * without replacing this object.
 */
package app.remoteconfig;

// Forwards every call to the value currently held in the state.
public final class MutableStateDelegate implements wf8 {
    /**
     * Each call casts this holder to s27 and its value to wf8; any other type throws
     * ClassCastException.
     */
    public final tv4 delegate;

    public MutableStateDelegate(wf8 initial) {
        this.delegate = androidx.compose.runtime.e.e(initial);
    }

    @Override
    public final int a(hi1 density) {
        return ((wf8) ((s27) this.delegate).getValue()).a(density);
    }

    @Override
    public final int b(hi1 density) {
        return ((wf8) ((s27) this.delegate).getValue()).b(density);
    }

    @Override
    public final int c(hi1 density, pb3 layoutDirection) {
        return ((wf8) ((s27) this.delegate).getValue()).c(density, layoutDirection);
    }

    @Override
    public final int d(hi1 density, pb3 layoutDirection) {
        return ((wf8) ((s27) this.delegate).getValue()).d(density, layoutDirection);
    }
}
