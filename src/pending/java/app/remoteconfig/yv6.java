/*
 * Maps an integer key to one pu6 drawn from an xv6 set. Most keys return a field directly. Keys 3,
 * 5 and 11 pass a field through c, and keys 8 and 10 build copies of set.d through na6.b. Key 6
 * returns pa6.a, and 13 and every unlisted key return wl2.d. Method b fetches the set from the
 * composer's gn4.b local and delegates to a.
 */
package app.remoteconfig;

public abstract class yv6 {

    static {
        x86 factory = new x86(12);
        new yg3(factory);
    }

    // Returns the entry of the set that matches the key; other keys give the default entry.
    public static final pu6 a(xv6 set, int key) {
        rs2 fallback = wl2.d;
        if (key == 1) {
            return set.e;
        }
        if (key == 2) {
            return set.g;
        }
        if (key == 0) {
            return set.h;
        }
        if (key == 3) {
            return c(set.e);
        }
        if (key == 4) {
            return set.a;
        }
        if (key == 5) {
            return c(set.a);
        }
        if (key == 6) {
            return pa6.a;
        }
        if (key == 7) {
            return set.d;
        }
        if (key == 9) {
            return set.f;
        }
        if (key == 8) {
            qn1 replacement;
            // wu6.i goes into the second and fifth arguments here, but into the third and fourth
            // for key 10.
            return na6.b(set.d, replacement = wu6.i, null, null, replacement, 6);
        }
        if (key == 11) {
            return c(set.d);
        }
        if (key == 12) {
            return set.c;
        }
        // Key 13 skips both inner checks and falls through to the fallback, as do negatives and
        // anything above 14, so a(set, 13) and a(set, 42) both return wl2.d.
        if (key != 13) {
            if (key == 14) {
                return set.b;
            }
            if (key == 10) {
                qn1 replacement;
                return na6.b(set.d, null, replacement = wu6.i, replacement, null, 9);
            }
        }
        return fallback;
    }

    public static final pu6 b(uw0 composer, int key) {
        ws1 local = gn4.b;
        // The composer must be a yj2 and the local value a dn4, or the casts throw; that value's c
        // field is the set passed to a.
        return a(((dn4) ((yj2) composer).k(local)).c, key);
    }

    /**
     * Copies base with wu6.i in the third and fourth arguments and nulls in the first two.
     */
    public static na6 c(na6 base) {
        qn1 replacement;
        return na6.b(base, null, null, replacement = wu6.i, replacement, 3);
    }
}
