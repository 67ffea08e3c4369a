package app.remoteconfig;

public final class CoroutineState extends Continuation2 {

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

	public CoroutineState(ContinuationBase continuation) {
		super(continuation);
	}
}
