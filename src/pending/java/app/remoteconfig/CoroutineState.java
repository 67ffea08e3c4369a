/*
 * Continuation frame for the suspending ArrayUtils.collectSource call. Across suspensions it keeps
 * the resume result, the state label and the saved locals owner and sourceFlow.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {

	public Object result;
	public Ref.ObjectRef owner;
	public OfferFlowCollector sourceFlow;
	public int label;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks a resume, so collectSource reuses this frame. It
		// passes nulls because the state lives in this frame.
		this.label |= Integer.MIN_VALUE;
		return ArrayUtils.collectSource(null, null, this);
	}

	public CoroutineState(ContinuationImpl continuation) {
		super(continuation);
	}
}
