/*
 * Two-parameter suspend lambda whose kind picks one of three bodies. Kinds 0 and 1 treat the
 * receiver as a DelegatingFlow, apply the block to its source and return the block's result. Kind
 * 2 applies the block to a Collector and returns Unit. Each call through invoke first uses create
 * to build a fresh instance bound to the given receiver and continuation, then runs invokeSuspend
 * on that copy with Unit, so the instance invoke is called on is not itself resumed.
 */
package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContinuationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function1 block;
    /**
     * Set by create on the fresh copy, never by the constructors. invokeSuspend reads it, so it is
     * null on any instance that create did not build.
     */
    public Object receiver;

    public ContinuationLambda(Continuation continuation, Function1 block, int syntheticIndex) {
        super(2, continuation);
        this.kind = syntheticIndex;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ContinuationLambda continuationLambda = new ContinuationLambda(continuation, this.block, 0);
                continuationLambda.receiver = value;
                return continuationLambda;
            case 1:
                ContinuationLambda continuationLambda2 = new ContinuationLambda(continuation, this.block, 1);
                continuationLambda2.receiver = value;
                return continuationLambda2;
            default:
                // The two-argument constructor fixes kind at 2, so this default branch yields a
                // kind-2 copy for kind 2 and for any other unlisted kind.
                ContinuationLambda continuationLambda3 = new ContinuationLambda(this.block, continuation);
                continuationLambda3.receiver = value;
                return continuationLambda3;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                ContinuationLambda createdLambda = (ContinuationLambda) create((DelegatingFlow) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return createdLambda.invokeSuspend(unit);
            case 1:
                ContinuationLambda createdLambda2 = (ContinuationLambda) create((DelegatingFlow) value, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                return createdLambda2.invokeSuspend(unit2);
            default:
                ContinuationLambda createdLambda3 = (ContinuationLambda) create((Collector) value, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                // Kind 2 discards what invokeSuspend returns and reports Unit. Kinds 0 and 1 pass
                // the block's result through instead.
                createdLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // throwOnFailure throws when the resumed result holds a failure, before the block
                // runs.
                ResultKt.throwOnFailure(result);
                DelegatingFlow delegatingFlow = (DelegatingFlow) this.receiver;
                // getClass here only forces a NullPointerException when the receiver is null,
                // before the cast to SourceHolder.
                delegatingFlow.getClass();
                return this.block.invoke(((SourceHolder) delegatingFlow).getSource());
            case 1:
                ResultKt.throwOnFailure(result);
                DelegatingFlow delegatingFlow2 = (DelegatingFlow) this.receiver;
                delegatingFlow2.getClass();
                return this.block.invoke(((SourceHolder) delegatingFlow2).getSource());
            default:
                ResultKt.throwOnFailure(result);
                this.block.invoke((Collector) this.receiver);
                return Unit.INSTANCE;
        }
    }

    public ContinuationLambda(Function1 block, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.block = block;
    }
}
