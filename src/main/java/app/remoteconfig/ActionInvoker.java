package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The app's merged no-argument function reference: each kind calls the method its caller names
 * (name and signature strings) on the bound receiver. Kind 15 wraps a Function1 and calls it with null
 * (the route points editor's cancel).
 */
public final class ActionInvoker extends FunctionReferenceImpl implements Function0, FunctionAdapter {

    public final int kind;

    public ActionInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public ActionInvoker(int kind, Object action) {
        super(0, action, Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        this.kind = kind;
    }

    /** Its callers read it as a function adapter, whose delegate is the reference itself. */
    @Override
    public Function getFunctionDelegate() {
        return this;
    }

    @Override
    public final Object invoke() {
        Object receiver = this.receiver;
        switch (kind) {
            case 2:
                ((CompassListener) receiver).onToggleNorthReference();
                break;
            case 7:
                ((CompassListener) receiver).onRecalibrate();
                break;
            case 11:
                ((Runnable) receiver).run();
                break;
            case 15:
                ((Function1) receiver).invoke(null);
                break;
            case 22:
                ((MapSearchViewModel) receiver).onMapDestroyed();
                break;
            case 23:
                ((FeedbackCallbacks) receiver).onBack();
                break;
            case 24:
                ((TransitViewModel) receiver).back();
                break;
            case 25:
                ((ScreenAnalytics) receiver).setScreenAnalytics();
                break;
            case 26:
                ((ScreenAnalytics) receiver).initializeAds();
                break;
            case 27:
                ((NavigationMarker) receiver).onBack();
                break;
            case 28:
                ((NavigationMarker) receiver).onCredits();
                break;
            default:
                ((NavigationMarker) receiver).onUnlock();
                break;
        }
        return Unit.INSTANCE;
    }
}
