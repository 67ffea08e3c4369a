/*
 * Two-argument callback that takes a composer and an integer change mask. Variant 0 wraps a fresh
 * variant-1 instance over the same scope and content and hands it on. Variant 1 renders the
 * content together with the scope's field j. When the check through composer.V fails, both
 * variants call composer.Y() instead, and both return the unit value.
 */
package app.remoteconfig;

public final class ComposableContentLambda implements qj2 {
    public final int variant;
    public final c38 scope;
    public final qs0 content;

    public ComposableContentLambda(c38 scope, qs0 content, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.variant;
        o48 unit = o48.a;
        qs0 content = this.content;
        c38 scope = this.scope;
        boolean z = false;
        bx0 bx0Var = (bx0) obj;
        int changed = (Integer) obj2;
        switch (i2) {
            case 0: {
                // z holds only when the low two bits of changed are not 2: changed 6 (binary 110)
                // leaves 2 and gives false, while changed 7 leaves 3 and gives true.
                if ((changed & 3) != 2) {
                    z = true;
                }
                lk2 composer = (lk2) bx0Var;
                if (composer.V(changed & 1, z)) {
                    // The nested instance carries variant 1 with the same scope and content, so
                    // invoking it runs the default branch below.
                    ComposableContentLambda composableContentLambda = new ComposableContentLambda(scope, content, 1);
                    at5.a(l71.H(-241536773, composableContentLambda, composer), composer, 6);
                } else {
                    composer.Y();
                }
                return unit;
            }
            default: {
                lk2 composer = (lk2) bx0Var;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    oi7.a(scope.j, content, composer, 0);
                } else {
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
