package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written from its caller (TransitPlaceContent: the home page's transit place (kind 18) and vehicle
 * (kind 19) callbacks, bound to the home transit view model's openPlace and open). Does nothing:
 * the home page's transit part (HomeContentParts' HomeSheet) lists no place or vehicle to hand it,
 * and TransitViewModel has no such methods.
 */
public final class ReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
