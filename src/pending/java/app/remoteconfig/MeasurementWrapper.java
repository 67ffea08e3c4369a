/*
 * Turns the callback-based calls of Android's MeasurementManager into Kotlin suspend functions.
 * Each override hands off to a static helper that takes the wrapper explicitly. The working
 * helpers build a cancellable continuation from the caller's frame and give the platform call a
 * receiver that resumes it. They return either the suspension marker or a result.
 * registerAppSourcesImpl instead runs a lambda inside coroutineScope.
 */
package app.remoteconfig;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class MeasurementWrapper extends FloatUtils {
    /**
     * Set once in the constructor and read by the static helpers, which are the only code that
     * talks to the platform.
     */
    public final MeasurementManager measurementManager;

    public MeasurementWrapper(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        return registerSourceImpl(this, uri, inputEvent, continuation);
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        return deleteRegistrationsImpl(this, deletionRequest, continuation);
    }

    public Object registerAppSources(SourceRegistrationRequest sourceRegistrationRequest, Continuation<? super Unit> continuation) {
        return registerAppSourcesImpl(this, sourceRegistrationRequest, continuation);
    }

    public Object registerWebSource(RouteInstructionsBase routeInstructionsBase, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, routeInstructionsBase, continuation);
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRegistrationRequest, Continuation<? super Unit> continuation) {
        return registerWebTriggerImpl(this, webTriggerRegistrationRequest, continuation);
    }

    @Override
    public Object getMeasurementStatus(Continuation<? super Integer> continuation) {
        return fetchMeasurementStatus(this, continuation);
    }

    /**
     * Suspends the caller until the platform reports back. The frame is intercepted so that
     * resumption is dispatched through the caller's dispatcher, and resume mode 1 makes the
     * continuation cancellable.
     */
    public static Object registerSourceImpl(MeasurementWrapper measurementWrapper, Uri uri, InputEvent inputEvent, Continuation<? super Unit> frame) {
        CancellableContinuationImpl coroutineContinuation2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        // This must run before the continuation is handed out, so that cancelling the caller's job
        // also cancels this wait.
        coroutineContinuation2.initCancellability();
        // The receiver resumes the continuation with success or failure, and that may happen even
        // before getResult runs below.
        measurementWrapper.measurementManager.registerSource(uri, inputEvent, new ce(2), new ContinuationOutcomeReceiver(coroutineContinuation2));
        // getResult yields COROUTINE_SUSPENDED if no outcome has arrived yet. Otherwise it returns
        // the outcome value, or throws if the outcome was an error.
        Object p = coroutineContinuation2.getResult();
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passing the marker through tells the caller to suspend. A completed value is discarded
        // and Unit is returned.
        return p == result ? p : Unit.INSTANCE;
    }

    /**
     * Same continuation pattern as registerSourceImpl, only without an input event.
     */
    public static Object registerTriggerImpl(MeasurementWrapper measurementWrapper, Uri uri, Continuation<? super Unit> frame) {
        CancellableContinuationImpl coroutineContinuation2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        coroutineContinuation2.initCancellability();
        measurementWrapper.measurementManager.registerTrigger(uri, new ce(2), new ContinuationOutcomeReceiver(coroutineContinuation2));
        Object p = coroutineContinuation2.getResult();
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        return p == result ? p : Unit.INSTANCE;
    }

    public static Object deleteRegistrationsImpl(MeasurementWrapper measurementWrapper, DeletionRequest deletionRequest, Continuation<? super Unit> frame) {
        CancellableContinuationImpl coroutineContinuation2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        coroutineContinuation2.initCancellability();
        MeasurementManager measurementManager = measurementWrapper.measurementManager;
        throw null;
    }

    public static Object registerAppSourcesImpl(MeasurementWrapper measurementWrapper, SourceRegistrationRequest sourceRegistrationRequest, Continuation<? super Unit> frame) {
        // Runs a suspend lambda holding this wrapper inside coroutineScope, so the call finishes
        // only after the children it starts have finished. A suspension marker is passed through
        // and any other result becomes Unit.
        Object q = ViewAnimationUtils.coroutineScope(new SuspendLambdaCase2(measurementWrapper, null, 22), frame);
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        return q == result ? q : Unit.INSTANCE;
    }

    public static Object registerWebSourceImpl(MeasurementWrapper measurementWrapper, RouteInstructionsBase routeInstructionsBase, Continuation<? super Unit> frame) {
        CancellableContinuationImpl coroutineContinuation2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        coroutineContinuation2.initCancellability();
        MeasurementManager measurementManager = measurementWrapper.measurementManager;
        throw null;
    }

    public static Object registerWebTriggerImpl(MeasurementWrapper measurementWrapper, WebTriggerRegistrationRequest webTriggerRegistrationRequest, Continuation<? super Unit> frame) {
        CancellableContinuationImpl coroutineContinuation2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        coroutineContinuation2.initCancellability();
        MeasurementManager measurementManager = measurementWrapper.measurementManager;
        throw null;
    }

    /**
     * Unlike the register helpers, this returns getResult as it is. The caller therefore receives
     * the platform's status integer once the receiver resumes, or the marker while it is still
     * waiting.
     */
    public static Object fetchMeasurementStatus(MeasurementWrapper measurementWrapper, Continuation<? super Integer> frame) {
        CancellableContinuationImpl coroutineContinuation2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        coroutineContinuation2.initCancellability();
        measurementWrapper.measurementManager.getMeasurementApiStatus(new ce(2), new ContinuationOutcomeReceiver(coroutineContinuation2));
        return coroutineContinuation2.getResult();
    }
}
