/*
 * Lets one mutation run at a time, ordered by priority. The current mutator sits in an
 * AtomicReference, and a newcomer replaces it only if its priority is not lower, cancelling the
 * one it replaced. mutate starts the work in a coroutine scope with the Default input mode.
 */
package app.remoteconfig;

import androidx.compose.foundation.MutationInterruptedException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutatorMutex {
    public final MutexLock lock = new MutexLock();
    public final AtomicReference current = new AtomicReference(null);

    public static Object mutate(MutatorMutex mutatorMutex, Function1 resultCallback2, ContinuationImpl continuation2) {
        mutatorMutex.getClass();
        return CoroutineUtilsKt.coroutineScope(new MutateCoroutine(UserInputMode.Default, mutatorMutex, resultCallback2, null), continuation2);
    }

    public final void tryMutateOrCancel(Mutator mutator) {
        Mutator oldMutator;
        while (true) {
            oldMutator = (Mutator) this.current.get();
            // A newcomer with lower priority throws CancellationException; one with equal priority
            // still wins and interrupts the running mutator.
            if (oldMutator != null && mutator.priority.compareTo(oldMutator.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            do {
                // The old mutator is cancelled only after the swap succeeds, so exactly one caller
                // cancels it.
                if (this.current.compareAndSet(oldMutator, mutator)) {
                    if (oldMutator != null) {
                        oldMutator.job.cancel(new MutationInterruptedException("Mutation interrupted"));
                        return;
                    }
                    return;
                }
            } while (this.current.get() == oldMutator);
        }
    }
}
