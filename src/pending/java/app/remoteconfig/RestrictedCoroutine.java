package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends CoroutineImpl {

	@Override
	public final CoroutineContext getContext() {
		return EmptyCoroutineContext.INSTANCE;
	}

	/**
	 * Restricted coroutines may only resume from a completion whose context is EmptyCoroutineContext; a
	 * null completion is accepted.
	 */
	public RestrictedCoroutine(Continuation continuation) {
		super(continuation);

		if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
			Logger3.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
			// fail() is expected to throw, and throw null is only reached if it returns.
			throw null;
		}
	}
}
