package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {

	public Object result;
	public ErrorHolder owner;
	public OfferFlowCollector sourceFlow;
	public int label;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return ArrayUtils.collectSource(null, null, this);
	}

	public CoroutineState(ContinuationImpl continuation) {
		super(continuation);
	}
}
