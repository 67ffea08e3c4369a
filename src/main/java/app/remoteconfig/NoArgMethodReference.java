package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written from its caller (SubscriptionContent): R8's merged class of the no-argument method
 * references bound to the subscription screen's actions, `new NoArgMethodReference(0, receiver,
 * Marker9.class, name, signature, 0, kind)`; invoking one calls the named method on the receiver
 * (kind 16 onBuyPremium, 18 onBuyThankDeveloper).
 */
public final class NoArgMethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public NoArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
                ((Marker9) this.receiver).onBuyPremium();
                break;
            default:
                ((Marker9) this.receiver).onBuyThankDeveloper();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
