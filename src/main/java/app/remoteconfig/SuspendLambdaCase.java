/*
 * Serves four small suspend lambdas from one class, chosen by caseIndex. invoke checks one
 * argument by casting it, then makes a fresh instance with the same index, bound to the passed
 * continuation, and runs its body at once with Unit. Cases 0, 1 and 3 return Unit. Case 2 returns
 * Boolean.FALSE, both from invoke and from the body.
 */
package app.remoteconfig;

import androidx.compose.ui.geometry.Offset;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendLambdaCase extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;

    public SuspendLambdaCase(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Case 0 and the default branch require the second argument to be an Offset; null or
            // another type throws.
            case 0:
                ((Offset) obj2).getClass();
                Continuation continuation = (Continuation) obj3;
                // The fresh instance takes arity 3 and the passed continuation, and its body
                // returns without suspending.
                new SuspendLambdaCase(3, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                // Case 1 requires the second argument to be a Number, and case 2 requires the same
                // of the first argument.
                float floatValue = ((Number) obj2).floatValue();
                Continuation continuation2 = (Continuation) obj3;
                new SuspendLambdaCase(3, continuation2, 1).invokeSuspend(unit);
                return unit;
            case 2:
                ((Number) obj).intValue();
                Continuation continuation3 = (Continuation) obj3;
                new SuspendLambdaCase(3, continuation3, 2).invokeSuspend(unit);
                return Boolean.FALSE;
            // Any index other than 0, 1 or 2 takes this branch.
            default:
                ((Offset) obj2).getClass();
                Continuation continuation4 = (Continuation) obj3;
                new SuspendLambdaCase(3, continuation4, 3).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Each case rethrows a failed Result before returning its constant.
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
            default:
                ResultKt.throwOnFailure(obj);
                return unit;
        }
    }
}
