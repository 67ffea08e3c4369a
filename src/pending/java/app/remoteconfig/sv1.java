/*
 * Base for objects that turn views and a shared source into integer measurements. Its three
 * constructors fill a, b and c differently: a manager with a fresh Rect and a set to the
 * Integer.MIN_VALUE sentinel, an int with two strings, or an owner with a new yd1 and a at 0. The
 * static b picks a qf5 for orientation 0 or 1, and o reports how far n() has moved from the value
 * recorded in a.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.view.View;

public abstract class sv1 {
    public int a;
    public final Object b;
    public final Object c;

    public sv1(androidx.recyclerview.widget.b manager) {
        this.a = Integer.MIN_VALUE;
        this.c = new Rect();
        this.b = manager;
    }

    public sv1(int value, String first, String second) {
        this.a = value;
        this.b = first;
        this.c = second;
    }

    public sv1(uv1 owner) {
        this.a = 0;
        this.c = new yd1();
        this.b = owner;
    }

    // Orientation 0 and 1 are the only supported values.
    public static sv1 b(androidx.recyclerview.widget.b manager, int orientation) {
        // Any orientation other than 0 or 1 reaches nq.i and then returns null, so callers must
        // handle null.
        if (orientation != 0) {
            if (orientation == 1) {
                return new qf5(manager, 1);
            }
            nq.i("invalid orientation");
            return null;
        }
        return new qf5(manager, 0);
    }

    // Difference to the last recorded value; 0 while none is recorded.
    public int o() {
        // Integer.MIN_VALUE marks a as unset, which the manager constructor starts with; with a =
        // 100 and n() = 130 the result is 30.
        if (Integer.MIN_VALUE == this.a) {
            return 0;
        }
        return n() - this.a;
    }

    public abstract void a(uh6 source);

    public abstract void c(uh6 source);

    public abstract int d(View view);

    public abstract int e(View view);

    public abstract int f(View view);

    public abstract int g(View view);

    public abstract int h();

    public abstract int i();

    public abstract int j();

    public abstract int k();

    public abstract int l();

    public abstract int m();

    public abstract int n();

    public abstract int p(View view);

    public abstract int q(View view);

    public abstract void r(int amount);

    public abstract void s(uh6 source);

    public abstract void t(uh6 source);

    public abstract void u(uh6 source);

    public abstract void v(uh6 source);

    public abstract c8 w(uh6 source);
}
