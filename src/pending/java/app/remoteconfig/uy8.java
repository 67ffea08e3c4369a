/*
 * List over array e whose size is f; a returns e itself, b returns 0, and g is a shared instance
 * with no elements.
 */
package app.remoteconfig;

import java.util.Objects;

public final class uy8 extends ny8 {
    public final transient Object[] e;
    public final transient int f;

    public uy8(int f, Object[] e) {
        super(1);
        this.e = e;
        this.f = f;
    }

    @Override
    public final Object[] a() {
        return e;
    }

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final int c() {
        return f;
    }

    public static final uy8 g = new uy8(0, new Object[0]);

    @Override
    public final int d(Object[] dest) {
        // Copies only the first f elements into dest starting at index 0 and returns f; for
        // example, with f equal to 2 only e[0] and e[1] are copied.
        System.arraycopy(e, 0, dest, 0, f);
        return f;
    }

    @Override
    public final Object get(int index) {
        ui8.N(index, f);
        // A null slot throws NullPointerException instead of being returned.
        return Objects.requireNonNull(e[index]);
    }

    @Override
    public final int size() {
        return f;
    }

}
