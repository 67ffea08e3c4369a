package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written from its caller (missing from the first commit): a suspend function reference that R8
 * merged (kind picks the target). Kind 16 is LauncherViewModel::shouldShowOnboardIAP, which
 * ComposableLambda case 0 hands to the launcher's flow; its one argument is the continuation.
 */
public final class SuspendReferenceLambda extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SuspendReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return ((LauncherViewModel) this.receiver).shouldShowOnboardIAP((Continuation) continuation);
    }
}
