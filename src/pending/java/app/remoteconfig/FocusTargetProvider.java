/*
 * Zero-argument callback over one node: variant 0 returns the node's field n, and any other
 * variant looks up a result through the node's element T and, where needed, the focus owner.
 */
package app.remoteconfig;

public final class FocusTargetProvider implements lj2 {
    public final int variant;
    public final bp6 node;

    public FocusTargetProvider(bp6 node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        bp6 bp6Var = this.node;
        switch (i) {
            case 0:
                return bp6Var.n;
            default:
                ke2 ke2Var = bp6Var.T;
                // The lookup runs only when the wrapped element's n flag is set; otherwise the
                // result is null.
                if (((qt4) ke2Var).a.n) {
                    fe2 fe2Var = ke2Var.Y0();
                    int i2 = fe2Var.ordinal();
                    // Ordinals 0 to 2 yield a result: taken from the element itself when a()
                    // holds, otherwise from the focus owner's f() element, if there is one, called
                    // with aa1.K of this element.
                    if (i2 == 0 || i2 == 1 || i2 == 2) {
                        if (fe2Var.a()) {
                            return ke2Var.W0(null);
                        }
                        ke2 focused = ((vd2) ((tc) aa1.M(ke2Var)).getFocusOwner()).f();
                        if (focused != null) {
                            return focused.W0(aa1.K(ke2Var));
                        }
                        return null;
                    }
                    if (i2 != 3) {
                        gm2.o();
                    }
                }
                return null;
        }
    }
}
