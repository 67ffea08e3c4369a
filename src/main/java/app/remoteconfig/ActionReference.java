package app.remoteconfig;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written from its callers (missing from the first commit): the bound method references that
 * R8 left under this name, told apart by the last constructor argument. Kind 17 is
 * MapSearchViewModel::dispatch (MainMapContentLambda, a Function1 of the map's action); kind 21
 * is FeedbackCallbacks::onSend (the feedback page's send button, a Function0); kinds 26 and 27 are
 * BundleDownloadViewModel::handleAction (the offline bundle screen's catalog and region list,
 * ScreenContentFunction case 0, a Function1 of the screen's event); kind 25 is
 * ShareMyLocationCallbacks::onBack (the share screen's back, ShareLocationUiKt).
 */
public final class ActionReference extends FunctionReferenceImpl implements Function0, Function1, FunctionAdapter {
    public final int kind;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** Its callers read it as a function adapter, whose delegate is the reference itself. */
    @Override
    public Function getFunctionDelegate() {
        return this;
    }

    @Override
    public final Object invoke() {
        if (kind == 25) {
            ((ShareMyLocationCallbacks) this.receiver).onBack();
            return Unit.INSTANCE;
        }
        ((FeedbackCallbacks) this.receiver).onSend();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object action) {
        if (kind == 26 || kind == 27) {
            ((BundleDownloadViewModel) this.receiver).handleAction((AbstractHolder2) action);
            return Unit.INSTANCE;
        }
        ((MapSearchViewModel) this.receiver).dispatch((SavedPlacesEvent) action);
        return Unit.INSTANCE;
    }
}
