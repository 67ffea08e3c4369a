/*
 * Suspend lambda that reads or increments a counter held natively by a view model, chosen by kind:
 * 0 reads and any other value increments. invoke builds a fresh copy through create and runs
 * invokeSuspend on that copy. That call finishes in one step and returns the counter value boxed
 * as an Integer.
 */
package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CounterCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final int kind;
	public final CounterViewModel viewModel;

	public CounterCoroutine(CounterViewModel viewModel, Continuation continuation, int kind)
	{
		// Arity 2 matches the scope-and-continuation invoke signature.
		super(2, continuation);
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		final int kind = this.kind;
		final CounterViewModel viewModel = this.viewModel;

		// Copies keep the view model, and kind collapses to 0 or 1, so any nonzero kind behaves as
		// the increment case.
		switch (kind)
		{
			case 0:
				return new CounterCoroutine(viewModel, continuation, 0);
			default:
				return new CounterCoroutine(viewModel, continuation, 1);
		}
	}

	@Override
	public final Object invoke(Object value, Object continuation)
	{
		final int kind = this.kind;

		final Unit unit = Unit.INSTANCE;

		CoroutineScope value2 = (CoroutineScope)value;
		Continuation continuation2 = (Continuation)continuation;

		switch (kind)
		{
			case 0:
				return ((CounterCoroutine) this.create(value2, continuation2)).invokeSuspend(unit);
			default:
				return ((CounterCoroutine) this.create(value2, continuation2)).invokeSuspend(unit);
		}
	}

	@Override
	public final Object invokeSuspend(Object value)
	{
		final int kind = this.kind;

		final CounterViewModel viewModel = this.viewModel;

		switch(kind)
		{
			case 0:
			{
				// Rethrows if the resumed result carries a failure, before the counter is touched.
				ResultKt.throwOnFailure(value);

				// The view model's current state must be a CounterHandle, or the cast throws
				// ClassCastException.
				CounterHandle handle = (CounterHandle)((CounterStateBox)viewModel.state.getValue());

				NativeCounterBridge bridge = handle.nativeBridge;
				long counterId = handle.counterId;

				int currentValue = bridge.nativeGetCounterValue(counterId);
				return Integer.valueOf(currentValue);
			}

			default:
			{
				ResultKt.throwOnFailure(value);

				CounterHandle handle = (CounterHandle) ((CounterStateBox)viewModel.state.getValue());

				NativeCounterBridge bridge = handle.nativeBridge;
				long counterId = handle.counterId;

				int incrementedValue = bridge.nativeIncrementAndGetCounterValue(counterId);
				return Integer.valueOf(incrementedValue);
			}
		}
	}
}
