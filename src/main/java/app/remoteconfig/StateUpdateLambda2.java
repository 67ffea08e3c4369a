package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written from its caller (TransitPlaceContent: the home page's transit ride callback (kind 2),
 * bound to the home transit view model's openRide). Does nothing: the home page's transit part
 * (HomeContentParts' HomeSheet) lists no ride to hand it, and TransitViewModel has no such method.
 */
public final class StateUpdateLambda2 extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public StateUpdateLambda2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object place, Object departure) {
        return Unit.INSTANCE;
    }
}
