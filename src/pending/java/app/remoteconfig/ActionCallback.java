/*
 * Adapts a Kotlin one-argument function call into a HandlerList.handle call: invoke casts its
 * argument to HandlerEvent, passes it to the receiver supplied at construction, and returns Unit.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards each callback event to the bound HandlerList.
 */
public final class ActionCallback extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a HandlerEvent fails here with ClassCastException before the
        // handler runs.
        HandlerEvent event = (HandlerEvent) obj;
        ((HandlerList) this.receiver).handle(event);
        return Unit.INSTANCE;
    }

    public ActionCallback(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // The parameters are reordered for the superclass, which takes receiver second and flags
        // last.
        super(arity, receiver, owner, name, signature, flags);
    }
}
