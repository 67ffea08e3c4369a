package app.remoteconfig

import kotlinx.coroutines.CoroutineScope as CoroutineScopeHandle

import kotlin.coroutines.Continuation
import android.app.Application
import android.view.View
import com.belrarix.offlinemapnavigationtracker.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import app.remoteconfig.StartupSuspendTask as ContextTask

// Variant 2's subject: a suspend block with no argument, invoked with this body as its continuation.
private typealias SuspendAction = Function1<Any?, Any?>
// Variant 5's subject: a suspend block run with no scope, invoked with this body as its continuation.
private typealias DelayedAction = Function2<Any?, Any?, Any?>
// Variant 0's reference cell (kotlin's Ref.ObjectRef).
private typealias MutableRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/**
 * Nine small coroutine bodies share this class, one per variant, and subject is cast to the type
 * that variant expects.
 */
class LicenseLoaderCoroutine(
    @JvmField val subject: Any?,
    completion: CoroutineContinuation?,
    @JvmField val variant: Int,
) : BaseSuspendLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING") val completion = completion as CoroutineContinuation
        return when (variant) {
            0 -> LicenseLoaderCoroutine(subject as FlowObserverHost, completion, 0)
            1 -> LicenseLoaderCoroutine(subject as EventListenerHost, completion, 1)
            2 -> LicenseLoaderCoroutine(subject as SuspendAction, completion, 2)
            3 -> LicenseLoaderCoroutine(subject as StatusReceiver, completion, 3)
            4 -> LicenseLoaderCoroutine(subject as View, completion, 4)
            5 -> LicenseLoaderCoroutine(subject as DelayedAction, completion, 5)
            6 -> LicenseLoaderCoroutine(subject as RefreshableSource, completion, 6)
            7 -> LicenseLoaderCoroutine(subject as SourceOwner, completion, 7)
            else -> LicenseLoaderCoroutine(subject as LicensesViewModel, completion, 8)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScopeHandle?
        val completion = continuation as CoroutineContinuation?
        return when (variant) {
            // The view event collection never returns normally, so this always reports suspended
            // to the caller.
            4 -> {
                // This collection never completes normally.
                (create(coroutineScope, completion) as LicenseLoaderCoroutine).invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> (create(coroutineScope, completion) as LicenseLoaderCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeBody(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val subject = this.subject
        when (variant) {
            0 -> {
                val host = subject as FlowObserverHost
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val ref = MutableRef()
                        val flow = host.source.observe()
                        val collector = PairCollector(14, ref, host)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val host = subject as EventListenerHost
                        val events = (host.bus as EventBusImpl).events
                        val collector = IndexedCollector(9, host)
                        label = 1
                        // The shared events flow never completes, so this body always suspends and
                        // only ends by cancellation.
                        SharedEventFlow.collectForever(events, collector, this)
                        return suspended
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val action = subject as SuspendAction
                        label = 1
                        if (action.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val states = AppEvents.stateFlow
                        // The mapped state values pass through distinctUntilChanged, so the
                        // receiver only sees changes.
                        val mapped = MappedFlow(states, 1)
                        val flow = FlowOps.distinctUntilChanged(WrappedFlow(3, mapped))
                        val receiver = subject as StatusReceiver
                        val collector = IndexedCollector(11, receiver)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val events = AppEvents.eventFlow
                        val view = subject as View
                        val collector = IndexedCollector(12, view)
                        label = 1
                        events.upstream.collect(collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        // Resuming after collection finishing is treated as impossible and throws.
                        FailureHelpers.throwNothing()
                        return null
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        label = 1
                        // Waits 350 ms before running the pending task.
                        if (DelayHelpers.delay(350L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val task = subject as DelayedAction
                label = 2
                if (task.invoke(null, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val refreshable = subject as RefreshableSource
                        label = 1
                        if (refreshable.refresh(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            7 -> {
                val owner = subject as SourceOwner
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val changes = owner.settings.changes
                        // Only distinct mapped settings changes reach the owner, so repeated equal
                        // values don't trigger a reload.
                        val flow = FlowOps.distinctUntilChanged(MappedFlow(changes, 4))
                        val collector = SourceCollector(owner, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                val viewModel = subject as LicensesViewModel
                var loaded: Any? = result
                // The first step checks the initial result outside the try, so a failure there
                // isn't turned into an error state.
                if (label == 0) {
                    ResultHelpers.throwOnFailure(result)
                }
                // Loads the licenses in the background and publishes either the list or an error message.
                try {
                    if (label != 0) {
                        ResultHelpers.throwOnFailure(result)
                    } else {
                        val application = viewModel.getApplication<Application>()
                        val dispatcher = Dispatchers.IO
                        val task = ContextTask(application, null, 22)
                        label = 1
                        // The licenses are read on the IO dispatcher so the main thread isn't
                        // blocked.
                        loaded = CoroutineBuilders.withContext(dispatcher, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val licenses = loaded as ArrayList<*>
                    val uiState = viewModel.uiState
                    val loadedState = LicensesLoaded(licenses)
                    uiState.value = loadedState
                    return unit
                } catch (e: IOException) {
                    val uiState = viewModel.uiState
                    var message = e.message
                    if (message == null) {
                        // A fallback text resource is shown when the exception carries no message.
                        message = viewModel.getApplication<Application>().getString(R.string.no_licenses_available)
                    }
                    val errorState = LicensesError(message)
                    uiState.value = errorState
                    return unit
                }
            }
        }
    }
}
