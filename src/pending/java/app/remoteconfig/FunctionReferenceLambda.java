package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written from its caller (missing from the first commit): a function reference that R8 merged
 * (kind picks the target). Kind 21 is LauncherActivity::launchActivity, which ComposableLambda
 * case 0 hands to the launcher's flow.
 */
public final class FunctionReferenceLambda extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((LauncherActivity) this.receiver).launchActivity();
        return Unit.INSTANCE;
    }
}
