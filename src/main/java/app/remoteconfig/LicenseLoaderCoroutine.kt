/*
 * Runs one of two coroutine bodies chosen by variant, each stepping through a label-driven state
 * machine in invokeBody. Variant 1 takes a token store, reads the token cache of the store's
 * owner, and passes it to collectForever with an EventCollector bound to the store. The other
 * variant loads licenses on the IO dispatcher and sets the view model's uiState to LicensesLoaded
 * or LicensesError. invoke builds a fresh instance through create and starts it with Unit, so each
 * launch gets its own label.
 */
package app.remoteconfig

import kotlinx.coroutines.CoroutineScope as CoroutineScopeHandle

import kotlin.coroutines.Continuation
import android.app.Application
import android.view.View
import com.belrarix.offlinemapnavigationtracker.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import app.remoteconfig.StartupSuspendTask as ContextTask
// Variant 1's subject and collector, as its creator (RemoteConfigManager2) hands it the push token store.
import app.remoteconfig.SecureTokenStore as EventListenerHost
import app.remoteconfig.EventCollector as IndexedCollector

// Variant 2's subject: a suspend block with no argument, invoked with this body as its continuation.
private typealias SuspendAction = Function1<Any?, Any?>

class LicenseLoaderCoroutine(
    @JvmField val subject: Any?,
    completion: CoroutineContinuation?,
    @JvmField val variant: Int,
) : BaseSuspendLambda(2, completion), TwoArgFunction {
    // Resume point: 0 before the first suspending call, 1 after it; variant 1 rejects any other
    // value.
    @JvmField
    var label: Int = 0

    // Variant 1 keeps its number, and any other variant is rebuilt as 8. invokeBody handles 8 in
    // its else branch, so all other variants become the license loader.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING") val completion = completion as CoroutineContinuation
        return when (variant) {
            1 -> LicenseLoaderCoroutine(subject as EventListenerHost, completion, 1)
            else -> LicenseLoaderCoroutine(subject as LicensesViewModel, completion, 8)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScopeHandle?
        val completion = continuation as CoroutineContinuation?
        return when (variant) {
            else -> (create(coroutineScope, completion) as LicenseLoaderCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeBody(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val subject = this.subject
        when (variant) {
            1 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val host = subject as EventListenerHost
                        // The events come from the store's owner, which must be a TokenRequester
                        // or the cast throws.
                        val events = (host.owner as TokenRequester).tokenCache
                        val collector = IndexedCollector(9, host)
                        // label is set before the call so that a resume lands in the label 1
                        // branch instead of starting collection again.
                        label = 1
                        SharedEventFlow.collectForever(events, collector, this)
                        return suspended
                    }
                    // On resume the result is only checked for failure, and the body then finishes
                    // with Unit.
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
                if (label == 0) {
                    ResultHelpers.throwOnFailure(result)
                }
                // Loads the licenses in the background and publishes either the list or an error message.
                try {
                    // A resume at label 1 rethrows a failed load here, inside the try, so an
                    // IOException from the background task still becomes an error state.
                    if (label != 0) {
                        ResultHelpers.throwOnFailure(result)
                    } else {
                        val application = viewModel.getApplication<Application>()
                        val dispatcher = Dispatchers.IO
                        val task = ContextTask(application, null, 22)
                        label = 1
                        // If withContext completes without suspending, its value is used directly;
                        // otherwise the list arrives later as result at label 1.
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
                    // An exception without a message falls back to the no_licenses_available
                    // string, so LicensesError always gets text.
                    if (message == null) {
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
