/*
 * Coroutine lambda that takes a FractionScope as receiver, passes the stored fraction through
 * scope.apply and writes the result into the target FloatHolder. create builds a fresh copy bound
 * to a receiver. invoke calls create and then runs the body at once.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FractionUpdateContinuation extends SuspendLambda implements BiValueMapper {
    public final float fraction;
    public Object receiver;
    public final FloatHolder target;

    public FractionUpdateContinuation(FloatHolder floatHolder, float f, ContinuationImpl continuation2) {
        super(2, continuation2);
        this.target = floatHolder;
        this.fraction = f;
    }

    @Override
    public final ContinuationImpl create(Object obj, ContinuationImpl continuation2) {
        FractionUpdateContinuation lambda = new FractionUpdateContinuation(this.target, this.fraction, continuation2);

        // invokeSuspend casts this field, so the body works only on an instance made through
        // create. Otherwise scope is null and apply throws.
        lambda.receiver = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FractionUpdateContinuation lambda = (FractionUpdateContinuation) create((FractionScope) obj, (ContinuationImpl) obj2);
        Unit unit = Unit.INSTANCE;

        // Runs the body synchronously with Unit as the resume value; the body never suspends, so
        // invoke returns Unit itself.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Hands the resume value to ResultUtils.throwOnFailure before target is touched.
        ResultUtils.throwOnFailure(obj);
        FractionScope scope = (FractionScope) this.receiver;

        float result = scope.apply(this.fraction);
        this.target.value = result;

        return Unit.INSTANCE;
    }
}
