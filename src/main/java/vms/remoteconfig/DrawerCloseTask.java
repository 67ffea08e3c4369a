/*
 * Coroutine body that opens or closes a Compose DrawerState, written as a hand-built state
 * machine: invoke makes a fresh copy through create and runs invokeSuspend on it, which calls
 * DrawerState.open or close once and finishes when that call resumes.
 */
package vms.remoteconfig;

import androidx.compose.material3.DrawerState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written for the drawer lambdas of vms MainMapScreen (TransitBackLambda, DrawerLambda,
 * DrawerGestureLambda): the coroutine body that closes the drawer it is handed, or opens it.
 */
public final class DrawerCloseTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DrawerState drawer;
    public final boolean open;
    public int label;

    public DrawerCloseTask(DrawerState drawer, Continuation completion) {
        // The two-argument form closes the drawer.
        this(drawer, completion, false);
    }

    public DrawerCloseTask(DrawerState drawer, Continuation completion, boolean open) {
        super(2, completion);
        this.drawer = drawer;
        this.open = open;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DrawerCloseTask(this.drawer, completion, this.open);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DrawerCloseTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set to 1 before the suspending call so that, when open or close resumes
            // this continuation, invokeSuspend takes the second branch and only checks the result.
            this.label = 1;
            Object done = this.open ? this.drawer.open(this) : this.drawer.close(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // A suspended open or close returns COROUTINE_SUSPENDED, which is passed up; a
                // call that completes at once falls through to return Unit.
                return done;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
