/*
 * One suspend lambda class carries seventeen unrelated coroutine bodies, picked by caseId and fed
 * by two untyped slots, receiver and argument, which each body casts to the types it needs. create
 * builds a fresh instance with the same caseId. In cases 1, 4 and 9 the value passed to create
 * becomes the new receiver; the other cases copy both slots. invoke goes through create and then
 * invokeSuspend(Unit). Most cases then return Unit, while cases 4, 7, 8, 9, 11 and the default
 * hand back what invokeSuspend returns. invokeBody switches on caseId again to run the body, so a
 * new case needs a branch in each of the three whens.
 */
package app.remoteconfig

import app.remoteconfig.BaseSuspendLambda as SuspendLambda
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import com.google.android.gms.internal.oss_licenses.zzv
import com.ne.services.android.navigation.testapp.activity.utils.ImageUtils
import com.belrarix.search.ui.compose.VMAutocompleteViewModel
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import kotlin.coroutines.Continuation
import app.remoteconfig.SearchSuggestionLoader as QueryInput
import androidx.datastore.preferences.core.Preferences as StoredPreferences
import kotlinx.coroutines.CoroutineDispatcher as DispatcherElement
import kotlinx.coroutines.GlobalScope as DetachedScope
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** TransitNavState.copy's mask that keeps every field but the trips (cases 12 and 13). */
private const val ALL_BUT_TRIPS = 0x7FFFF and 0x80.inv()

/** Case 15's receiver: a callback handed the loaded list. */
private typealias ListHandler = (List<*>) -> Unit

/*
 * Cases 1 to 3 are created nowhere in the tree and nothing names their types; these declare only
 * what their bodies read and call.
 */
/** Case 1's launch value: a transit advisory update and whether a message goes with it. */
private interface AdvisoryUpdate {
    /**
     * When this is null, case 1 publishes no warnings and an empty message list.
     */
    val advisoryData: AdvisoryData?
    val hasMessage: Boolean
}

private interface AdvisoryData {
    val items: List<Any?>
}

/** Case 1's argument: holds the published disruption state. */
private interface DisruptionStateHolder {
    /**
     * Case 1 replaces this value only through compareAndSet, never by plain assignment.
     */
    val state: MutableStateFlow<DisruptionState>
}

private class DisruptionState(val messages: List<*>, val hasWarnings: Boolean, val hasMessage: Boolean)

/** Case 2's receiver: a result with lines, the first of which becomes the label. */
private interface LinesHolder {
    val lines: List<*>
}

/** Case 3's receiver: takes an input and updates from it. */
private interface ViewStateUpdater {
    /**
     * Case 3 assigns this before calling update, so update always sees the new input.
     */
    var input: UpdateInput
    fun update()
}

private typealias UpdateInput = Any?

@Suppress("UNCHECKED_CAST")
class ConfigSuspendLambda(
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Leaves receiver null; cases 1, 4 and 9 use this form in create and then fill receiver from
    // create's value.
    constructor(
        argument: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : this(null, argument, completion, caseId)

    // Any caseId outside 0 to 15 maps to case 16 in the copy, which runs the default body.
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = when (caseId) {
        0 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 0)
        1 -> ConfigSuspendLambda(this.argument, completion as Continuation<Any?>?, 1).also {
            it.receiver = value
        }
        2 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 2)
        3 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 3)
        4 -> ConfigSuspendLambda(this.argument, completion as Continuation<Any?>?, 4).also {
            it.receiver = value
        }
        5 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 5)
        6 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 6)
        7 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 7)
        8 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 8)
        9 -> ConfigSuspendLambda(this.argument, completion as Continuation<Any?>?, 9).also {
            it.receiver = value
        }
        10 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 10)
        11 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 11)
        12 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 12)
        13 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 13)
        14 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 14)
        15 -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 15)
        else -> ConfigSuspendLambda(this.receiver, this.argument, completion as Continuation<Any?>?, 16)
    }

    // p2 must be the continuation; for cases not listed as returning a value, the result of
    // invokeSuspend is discarded and Unit is returned.
    override fun invoke(p1: Any?, p2: Any?): Any? = when (this.caseId) {
        0 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        1 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        2 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        3 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        4 -> (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
        5 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        6 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        7 -> (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
        8 -> (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
        9 -> (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
        10 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        11 -> (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
        12 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        13 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        14 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        15 -> {
            (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
            Unit
        }
        else -> (create(p1, p2 as Continuation<*>?) as ConfigSuspendLambda).invokeSuspend(Unit)
    }

    // The result parameter is not read; each branch's value becomes the lambda's result.
    override fun invokeBody(result: Any?): Any? = when (this.caseId) {
        0 -> {
            (this.receiver as VMAutocompleteViewModel).onQueryChanged((this.argument as QueryInput).query)
            Unit
        }
        1 -> {
            val flowState = this.receiver as AdvisoryUpdate
            val advisoryData = flowState.advisoryData
            val stateFlow = (this.argument as DisruptionStateHolder).state
            // A retry loop: if another writer changes the flow between the read and compareAndSet,
            // the loop reads again and retries. Advisory items [x, y] with hasMessage false
            // publish messages [x, y], hasWarnings true, hasMessage false.
            while (true) {
                val current = stateFlow.value
                val hasWarnings = advisoryData != null && advisoryData.items.isNotEmpty()
                val hasMessage = flowState.hasMessage
                val messages = advisoryData?.items ?: emptyList()
                if (stateFlow.compareAndSet(current, DisruptionState(messages, hasWarnings, hasMessage))) break
            }
            Unit
        }
        2 -> {
            // A null holder or an empty lines list leaves the label unchanged.
            val holder = this.receiver as LinesHolder?
            if (holder != null && holder.lines.isNotEmpty()) {
                val labelState = this.argument as androidx.compose.runtime.MutableState<Any?>
                labelState.value = ListUtils.first(holder.lines)
            }
            Unit
        }
        3 -> {
            val holder = this.receiver as ViewStateUpdater
            holder.input = this.argument as UpdateInput
            holder.update()
            Unit
        }
        4 -> run {
            // The dispatcher is looked up as the context's interceptor and cast; a scope without that
            // element fails here.
            val dispatcher = (this.receiver as CoroutineScope).coroutineContext[ContinuationInterceptor] as DispatcherElement
            // CoroutineStart.UNDISPATCHED runs the block on this thread up to its first
            // suspension, so a block that never suspends has already completed the deferred before
            // the loop.
            val deferred = CompletableDeferred<Any?>()
            DetachedScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
                // The block's result or failure completes the deferred the blocked thread waits on.
                try {
                    deferred.complete((argument as suspend CoroutineScope.() -> Any?).invoke(this))
                } catch (failure: Throwable) {
                    deferred.completeExceptionally(failure)
                }
            }
            // The blocking wait is started again each time the waiting thread gets interrupted.
            while (!deferred.isCompleted) {
                try {
                    // runBlocking on the same dispatcher returns the awaited value, or rethrows
                    // the block's failure.
                    return@run runBlocking(dispatcher) { deferred.await() }
                } catch (interrupted: InterruptedException) {
                }
            }
            // Reached when the deferred completed before the loop's check; getCompleted returns
            // the value or throws the stored failure.
            deferred.getCompleted()
        }
        5 -> {
            val holder = this.receiver as TextFieldStateHolder
            val selection = this.argument as String
            // history is treated as a deque whose front holds the entries dropped first.
            val deque = holder.history
            val index = deque.indexOf(selection)
            if (index >= 0) {
                // Drop the selected entry together with every entry in front of it.
                val iterations = index + 1
                var removed = 0
                while (removed < iterations) {
                    deque.removeFirst()
                    removed++
                }
            } else {
                // Selection is not in history; the text is replaced only when it differs, with the
                // cursor placed at the end, so "bus" gives selection 3 to 3.
                val textFieldValue = holder.getTextFieldValue()
                if (selection != textFieldValue.text) {
                    val cursor = selection.length
                    holder.state.value = TextFieldValues.of(selection, cursor, cursor)
                }
            }
            Unit
        }
        6 -> {
            val injected = this.receiver as SearchQueryState
            val labelState = this.argument as androidx.compose.runtime.MutableState<Any?>
            // Fails with a cast exception if the label value is not a String.
            injected.queryState.value = labelState.value as String
            Unit
        }
        7 -> {
            val context = this.receiver as Context
            val bitmap = this.argument as Bitmap
            // Yields the written file's absolute path, or null if the file is missing afterwards
            // or any exception is thrown.
            try {
                val output = ImageUtils.getOutputTempMediaFile(context)
                FileOutputStream(output).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                }
                if (output.exists()) output.absolutePath else null
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
        }
        8 -> {
            val context = this.receiver as Context
            val info = this.argument as ShareFallback
            val code = info.code
            val pack = info.drawableId
            val target = ImageUtils.getPromotionImageFile(context, code)
            // An image already saved for this code is reused without decoding the drawable again.
            if (target.exists()) {
                target.absolutePath
            } else {
                val outputTempMediaFile = ImageUtils.getOutputTempMediaFile(context)
                var finalImagePath: String? = null
                // A missing drawable skips all work and the result stays null.
                val promotionDrawable = context.getDrawable(pack)
                if (promotionDrawable != null) {
                    try {
                        val bitmap: Bitmap? = if (promotionDrawable is VectorDrawable) {
                            var width = promotionDrawable.intrinsicWidth
                            // Vectors with no intrinsic size are rendered at 1024 by 1024 pixels.
                            if (width <= 0) width = 1024
                            var height = promotionDrawable.intrinsicHeight
                            if (height <= 0) height = 1024
                            val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas2 = Canvas(createBitmap)
                            promotionDrawable.setBounds(0, 0, canvas2.width, canvas2.height)
                            promotionDrawable.draw(canvas2)
                            createBitmap
                        } else {
                            // Other drawables are decoded from the resource; a null bitmap leaves
                            // the result null.
                            BitmapFactory.decodeResource(context.resources, pack)
                        }
                        if (bitmap != null) {
                            FileOutputStream(outputTempMediaFile).use { stream ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            }
                            // The PNG is written to a temp file first and renamed into place; a
                            // failed rename leaves the path null.
                            if (outputTempMediaFile.renameTo(target)) {
                                finalImagePath = target.absolutePath
                            }
                        }
                    } catch (ioException: IOException) {
                        ioException.printStackTrace()
                    }
                }
                finalImagePath
            }
        }
        9 -> {
            // Only the names of the stored preference keys are compared.
            val keys = (this.receiver as StoredPreferences).asMap().keys
            val transformed = ArrayList<Any?>(CollectionUtils.sizeOrDefault(keys, 10))
            val iterator = keys.iterator()
            while (iterator.hasNext()) {
                transformed.add(iterator.next().name)
            }
            val target = this.argument as Set<*>
            // The argument is compared by identity with the shared empty set, and that instance
            // yields true. Otherwise the result is true when some item is missing from the stored
            // names: stored {a, b} against {a, c} gives true, and against {a} gives false.
            if (target !== emptySet<Any?>()) target.any { item -> !transformed.contains(item) } else true
        }
        10 -> {
            val injected = this.receiver as Job
            // The callback runs only while the job is neither cancelled nor completed.
            if (!injected.isCancelled && !injected.isCompleted) {
                val haltOnError = this.argument as () -> Unit
                haltOnError.invoke()
            }
            Unit
        }
        11 -> {
            val url = this.receiver as HttpUrl
            val http = this.argument as OkHttpClient
            try {
                // execute blocks the calling thread until the response arrives.
                val response: Response = http.newCall(Request.Builder().url(url).build()).execute()
                response.use {
                    val responseBody = response.body
                    // The body is read before the status check, so error responses also carry
                    // their payload.
                    val payload = responseBody?.string()
                    if (response.isSuccessful) {
                        if (payload != null) {
                            val header = response.header("Cache-Control")
                            // The payload is cached only for a successful response with a body and
                            // a positive max age.
                            val maxAgeSeconds = HttpCache.cacheMaxAge(url.encodedPath, header)
                            if (maxAgeSeconds > 0L) {
                                HttpCache.storeCache(maxAgeSeconds, url, payload)
                            }
                        }
                    }
                    HttpResponse(response.code, payload, null)
                }
            } catch (ioException: IOException) {
                // Network failures map to code 0 with no payload; a SocketTimeoutException with a
                // null message yields the text "SocketTimeoutException".
                HttpResponse(0, null, ioException.message ?: ioException.javaClass.simpleName)
            }
        }
        12 -> {
            val tripId = this.receiver as String
            // Without an active trip, the call does nothing, not even an update.
            val session = TransitSimulator.activeTrip
            if (session != null) {
                val route = this.argument as Route
                val state = session.state
                val previous = state.trips as Map<String, Route>
                // An empty map is replaced by an immutable singleton; later merges copy it into a
                // LinkedHashMap, which keeps insertion order and overwrites an existing tripId.
                val merged = if (previous.isEmpty()) {
                    Collections.singletonMap(tripId, route)
                } else {
                    LinkedHashMap<String, Route>(previous).apply {
                        put(tripId, route)
                    }
                }
                // Only the trips field comes from the arguments; the mask keeps every other field
                // of the old state.
                session.state = TransitNavState.copy(state, null, 0, null, 0L, null, null, null, merged, null, null,
                    false, false, false, null, null, null, null, null, null, ALL_BUT_TRIPS)
                // The simulator update runs after the new state is stored.
                TransitSimulator.update(session, emptyList<Any?>())
            }
            Unit
        }
        13 -> {
            val tracker = TransitSimulator.activeTrip
            if (tracker != null) {
                val tripId = this.receiver as String
                val polyline = this.argument as List<*>
                // When the trip is unknown, the state stays unchanged, but the update below still
                // runs.
                val currentTrip = tracker.state.trips[tripId] as Route?
                if (currentTrip != null) {
                    val state = tracker.state
                    val retrievalStatus = state.trips as Map<String, Route>
                    // Only the polyline is replaced; the route id, nodes, node ids and platform
                    // are kept.
                    val updatedResult = Route(currentTrip.routeId, polyline, currentTrip.nodes, currentTrip.nodeIds, currentTrip.platform)
                    val updated = if (retrievalStatus.isEmpty()) {
                        Collections.singletonMap(tripId, updatedResult)
                    } else {
                        LinkedHashMap<String, Route>(retrievalStatus).apply {
                            put(tripId, updatedResult)
                        }
                    }
                    tracker.state = TransitNavState.copy(state, null, 0, null, 0L, null, null, null, updated, null, null,
                        false, false, false, null, null, null, null, null, null, ALL_BUT_TRIPS)
                }
                TransitSimulator.update(tracker, emptyList<Any?>())
            }
            Unit
        }
        14 -> {
            val injected = this.receiver as Job
            // The callback runs only while the job is neither cancelled nor completed.
            if (!injected.isCancelled && !injected.isCompleted) {
                val haltOnError = this.argument as () -> Unit
                haltOnError.invoke()
            }
            Unit
        }
        15 -> {
            val v = this.receiver as ListHandler
            // The handler receives the argument, which must be a List.
            v.invoke(this.argument as List<*>)
            Unit
        }
        else -> {
            val scope = this.receiver as Application
            val pkg = this.argument as zzv
            // The section's result becomes the lambda's result.
            ObjectEquality.readResourceSection(scope, "third_party_licenses", pkg.b, pkg.c)
        }
    }
}
