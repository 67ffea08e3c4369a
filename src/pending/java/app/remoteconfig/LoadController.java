/*
 * Tracks whether a load is running and runs each load under a mutator mutex. The loading holder
 * keeps two boolean states: isBusy is true when either is true, and reset clears only the
 * secondary one. load builds a finish block and a load block and runs them through the mutex as a
 * suspending call.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class LoadController {

    public final MutableStateHolder loading;

    public final MutatorMutex repository;

    public CancellableContinuationImpl job;

    public LoadController(MutatorMutex popup) {
        this.repository = popup;
        this.loading = new MutableStateHolder(Boolean.FALSE);
    }

    public final void reset() {
        Boolean bool = Boolean.FALSE;
        ((MutableState) this.loading.secondary).setValue(bool);
    }

    public final boolean isBusy() {
        MutableStateHolder mutableStateHolder = this.loading;
        return (Boolean) ((MutableState) mutableStateHolder.primary).getValue() || (Boolean) ((MutableState) mutableStateHolder.secondary).getValue();
    }

    public final Object load(UserInputMode repo, ContinuationFrame continuation) {
        ResetBlock onFinish = new ResetBlock(this, null, 4);
        LoadBlock block = new LoadBlock(this, repo, onFinish, null, 2);
        MutatorMutex mutatorMutex = this.repository;
        // Calling getClass on a null mutex throws a NullPointerException here, before any work
        // starts.
        mutatorMutex.getClass();
        Object result = TypeAdapter.runScoped(new MutexTask(repo, mutatorMutex, block, null), continuation);
        // Returns the suspended marker so the caller suspends too. Any other result means the load
        // finished at once, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
