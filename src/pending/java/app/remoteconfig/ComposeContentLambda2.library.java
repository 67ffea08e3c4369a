// Library copy (README: an obfuscated library composable lambda, a colour key with content), not the app's ComposeContentLambda2.
package app.remoteconfig;
import kotlin.Unit;

/**
 * Holds three composable bodies chosen by kind, each drawing content with key.
 */
public final class ComposeContentLambda2 implements qj2 {
    public final int kind;
    public final qs0 content;
    public final long key;

    /**
     * This overload always sets kind 0.
     */
    public ComposeContentLambda2(long key, qs0 content, int variant) {
        this.kind = 0;
        this.key = key;
        this.content = content;
    }

    /**
     * marker only tells this overload apart from the first one.
     */
    public ComposeContentLambda2(long key, qs0 content, int kind, byte marker) {
        this.kind = kind;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                bx0 composer = (bx0) composerArg;
                ((Integer) changedArg).getClass();
                fm3.b(this.key, this.content, composer, my8.I(1));
                return Unit.INSTANCE;
            }
            case 1: {
                lk2 composer = (lk2) ((bx0) composerArg);
                int changed = ((Integer) changedArg).intValue();
                // Bit 0 of changed is the first argument, and whether the low two bits differ from
                // 2 is the second. Example: changed = 2 gives 0 and false. Otherwise Y runs and
                // nothing is drawn.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    km2.a(t51.u(this.key, v11.a), this.content, composer, 8);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
            default: {
                lk2 composer = (lk2) ((bx0) composerArg);
                int changed = ((Integer) changedArg).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    ot4 emptyModifier = ot4.a;
                    rt4 outerModifier = z91.O(mm2.c(z17.e(emptyModifier, 1.0f), this.key, cp4.c), im2.S(composer), 0.0f, 2);
                    lp4 outerPolicy = x80.c(xn0.g, false);
                    int outerHash = Long.hashCode(composer.T);
                    cn5 outerLocals = composer.m();
                    rt4 outerMaterialized = im2.Q(composer, outerModifier);
                    uw0.o1.getClass();
                    // The outer and inner nodes repeat the same steps in the same order: i0, then
                    // l or r0 depending on S, then the policy, locals, hash and modifier updaters.
                    composer.i0();
                    boolean inserting = composer.S;
                    zo1 nodeFactory = ad3.S;
                    if (inserting) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    qv0 policyUpdater = ps6.g;
                    l71.K(outerPolicy, composer, policyUpdater);
                    qv0 localsUpdater = ps6.f;
                    l71.K(outerLocals, composer, localsUpdater);
                    Integer outerHashBoxed = outerHash;
                    qv0 hashUpdater = ps6.h;
                    l71.K(outerHashBoxed, composer, hashUpdater);
                    l71.G(composer);
                    qv0 modifierUpdater = ps6.e;
                    l71.K(outerMaterialized, composer, modifierUpdater);
                    // The inner node starts from the empty modifier. Only the outer node uses key.
                    rt4 innerModifier = im2.R(emptyModifier);
                    lp4 innerPolicy = x80.c(xn0.c, false);
                    int innerHash = Long.hashCode(composer.T);
                    cn5 innerLocals = composer.m();
                    rt4 innerMaterialized = im2.Q(composer, innerModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    l71.K(innerPolicy, composer, policyUpdater);
                    l71.K(innerLocals, composer, localsUpdater);
                    // This applies the inner hash through hashUpdater. The outer node used K with
                    // hashUpdater followed by G for the same step.
                    ud0.o(innerHash, composer, hashUpdater, composer);
                    l71.K(innerMaterialized, composer, modifierUpdater);
                    // content runs innermost and receives 0 as its changed flags.
                    this.content.invoke(composer, Integer.valueOf(0));
                    // These two r(true) calls match the two i0 calls above.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
