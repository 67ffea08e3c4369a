package app.remoteconfig

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.remoteconfig.BaseSuspendLambda as SuspendLambdaBase
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri


import com.lanvenor.nenativemap.LngLat
import com.ne.services.android.navigation.testapp.R
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.distinctUntilChanged
import app.remoteconfig.CoroutineBuilders as Coroutines
import app.remoteconfig.ErrorLogger as Exhaustive
import app.remoteconfig.ToastHelper as ToastUtils
import kotlinx.coroutines.Dispatchers as TaskDispatchers
import kotlinx.coroutines.Job as TaskJob
import kotlinx.coroutines.Job as LaunchedJob
import androidx.lifecycle.Lifecycle as LifecycleHost
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
// Block 7's region list state, as its caller (OfflineMapsKt.showRegionCatalog) hands it in.
import app.remoteconfig.OfflineBundlesState as FilterState
import app.remoteconfig.SearchQueryState as QueryState

// The untyped slots' state holders, references and suspend blocks, as this file reads them.
private typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
private typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
private typealias TaskBlock = Function1<Any?, Any?>
// Block 0's channel of values and its iterator.
private typealias ChannelSource = kotlinx.coroutines.channels.ReceiveChannel<Any?>
private typealias ChannelCursor = kotlinx.coroutines.channels.ChannelIterator<Any?>

/**
 * Coroutine body shared by several suspend blocks; [kind] selects the block that runs.
 * The generic slots hold the captured values and the values kept across suspension points.
 */
class SuspendTask : SuspendLambdaBase, TwoArgFunction {
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fifth: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    val sixth: Any?

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING") val completion = completion as TaskContinuation
        // Each kind rebuilds a fresh instance from the captured slots. The slot-to-parameter
        // mapping must mirror the constructor used to create that kind, or the casts in
        // invokeSuspend fail.
        val captured = sixth
        when (kind) {
            1 -> return SuspendTask(
                first as TaskJob?, second as SharePlatform?, third as ObjectRef?, fourth as Context?,
                fifth as ShareType?, captured as ShareTarget?, completion, 1
            )
            2 -> return SuspendTask(
                third as ShareData?, fourth as ObjectRef?, fifth as Context?, captured as ShareType?, completion, 2
            )
            6 -> {
                val task = SuspendTask(
                    captured as MutableValue?, first as Context?, third as List<*>?, fourth as Map<*, *>?, completion
                )
                task.second = value
                return task
            }
            else -> return SuspendTask(
                first as Context?, second as QueryState?, third as FilterState?, fifth as MutableValue?,
                fourth as List<*>?, captured as Map<*, *>?, completion
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            // Kind 4 returns the migrated data, kind 5 always yields Unit, and the other kinds
            // return whatever their block produced.
            6 -> return (create(p1 as SearchRequest?, p2 as TaskContinuation) as SuspendTask).invokeSuspend(unit)
            else -> return (create(p1 as TaskScope?, p2 as TaskContinuation) as SuspendTask).invokeSuspend(unit)
        }
    }

    override fun invokeBody(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val captured = sixth
        when (kind) {
            1 -> {
                // Shares the trip details with the selected platform.
                val dataRef = third as ObjectRef
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val pendingJob = first as TaskJob?
                        if (pendingJob != null) {
                            label = 1
                            // Sharing waits for a pending job first, such as the screenshot save,
                            // so the share data it fills in is complete before it is read.
                            if (SuspendCalls.join(pendingJob, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // For platform ordinal 4, the image path is removed from the share data before
                // sharing, so that platform receives no image.
                when ((second as SharePlatform).ordinal) {
                    0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11 -> {
                    }
                    // Only this ordinal changes the data. The listed no-op ordinals must cover
                    // every other value, or noWhenBranchMatched throws.
                    4 -> dataRef.element = ShareData.withImagePath(dataRef.element as ShareData?, null)
                    else -> {
                        Exhaustive.noWhenBranchMatched()
                        return null
                    }
                }
                val context = fourth as Context
                val shareType = fifth as ShareType?
                val data = dataRef.element as ShareData?
                val target = captured as ShareTarget
                val platform = target.platform
                when (platform.ordinal) {
                    0, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                        ShareHelper.share(context, shareType, data, target)
                        return unit
                    }
                    1 -> {
                        // The text is copied to the clipboard and announced in a toast before the
                        // share is started, so the user can paste it into the target app.
                        val text = ShareHelper.buildShareText(context, platform, shareType, data)
                        val systemService = context.getSystemService("clipboard")
                        val manager = systemService as? ClipboardManager
                        manager?.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text))
                        ToastUtils.show(context, R.string.text_share_details_copied_instagram, context, 1)
                        ShareHelper.share(context, shareType, data, target)
                        return unit
                    }
                    2 -> {
                        val subject = ShareHelper.buildSubject(context, shareType)
                        val text = ShareHelper.buildShareText(context, platform, shareType, data)
                        val imageUri = ShareHelper.getImageUri(context, data)
                        val intent = Intent("android.intent.action.SEND")
                        intent.setPackage(platform.packageName)
                        if (imageUri != null) {
                            intent.setType("image/*")
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION; together with the clip
                            // data, it lets the receiving app read the image URI.
                            intent.addFlags(1)
                            intent.putExtra("android.intent.extra.STREAM", imageUri)
                            intent.setClipData(ClipData.newRawUri("", imageUri))
                        } else {
                            intent.setType("text/plain")
                        }
                        intent.putExtra("android.intent.extra.SUBJECT", subject)
                        intent.putExtra("android.intent.extra.TEXT", text)
                        // A missing target app is reported with a toast instead of crashing. The
                        // email branch below has no such guard.
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastUtils.show(context, R.string.toastMsg_tryagain, context, 0)
                        }
                        return unit
                    }
                    11 -> {
                        val chooserTitle = context.getString(ShareHelper.chooserTitleRes(shareType))
                        val subject = ShareHelper.buildSubject(context, shareType)
                        val text = ShareHelper.buildShareText(context, platform, shareType, data)
                        val imageUri = ShareHelper.getImageUri(context, data)
                        val intent = Intent("android.intent.action.SENDTO")
                        // A mailto: data URI limits SENDTO to email apps.
                        intent.setData(Uri.parse("mailto:"))
                        if (imageUri != null) {
                            intent.addFlags(1)
                            intent.putExtra("android.intent.extra.STREAM", imageUri)
                            intent.setClipData(ClipData.newRawUri("", imageUri))
                        }
                        intent.putExtra("android.intent.extra.SUBJECT", subject)
                        intent.putExtra("android.intent.extra.TEXT", text)
                        context.startActivity(Intent.createChooser(intent, chooserTitle))
                        return unit
                    }
                    else -> Exhaustive.noWhenBranchMatched()
                }
                return null
            }
            2 -> {
                // Saves the trip screenshot and stores its path in the share data.
                var data = third as ShareData
                val dataRef: ObjectRef
                val imagePath: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val tripData: NavigationTripData? = data.tripData
                        val bitmap: Bitmap? = tripData?.screenshotBitmap
                        dataRef = fourth as ObjectRef
                        val context = fifth as Context?
                        val shareType = captured as ShareType?
                        first = dataRef
                        second = data
                        label = 1
                        imagePath = ShareHelper.saveShareImage(context, shareType, bitmap, this)
                        if (imagePath === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        data = second as ShareData
                        dataRef = first as ObjectRef
                        ResultUtils.throwOnFailure(result)
                        imagePath = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null path from saving still replaces the data's image path, leaving the share
                // data with no image.
                dataRef.element = ShareData.withImagePath(data, imagePath as String?)
                return unit
            }
            6 -> {
                // Runs a search after a short pause, unless the query is blank.
                var resultState = captured as MutableValue
                val query: SearchRequest
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        query = second as SearchRequest
                        // A blank query publishes the empty result at once, with no delay and no
                        // search.
                        if (query.query.isBlank()) {
                            resultState.value = RegionSearchResult.EMPTY
                            return unit
                        }
                        second = query
                        label = 1
                        // The 200 ms pause lets collectLatest cancel this run when a newer query
                        // arrives, so only a query held for that long is searched.
                        if (CoroutineUtils.delay(200L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        query = second as SearchRequest
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        resultState = fifth as MutableValue
                        ResultUtils.throwOnFailure(result)
                        resultState.value = result as RegionSearchResult?
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val dispatcher = TaskDispatchers.IO
                val context = first as Context?
                val items = third as List<*>?
                val extras = fourth as Map<*, *>?
                val block = MultiTaskSuspendLambda(context, query, items, extras, null, 5)
                // The query is dropped from its slot before the search suspends because label 2
                // needs only the result state.
                second = null
                fifth = resultState
                label = 2
                val found = Coroutines.withContext(dispatcher, block, this)
                if (found === suspended) {
                    return suspended
                }
                resultState.value = found as RegionSearchResult?
                return unit
            }
            else -> {
                // Collects the distinct search queries and runs the latest one.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val applicationContext = (first as Context).applicationContext
                        val queryState = second as QueryState?
                        val filterState = third as FilterState?
                        val queries = CoroutineUtils.snapshotFlow { SearchRequest(queryState!!.query, if (filterState!!.hasHistory()) filterState.getItems() else null) }
                        val equality = { old: Any?, new: Any? -> old == new }
                        val distinct = queries.distinctUntilChanged(equality)
                        val resultState = fifth as MutableValue?
                        val items = fourth as List<*>?
                        val extras = captured as Map<*, *>?
                        val collector = SuspendTask(resultState, applicationContext, items, extras, null)
                        label = 1
                        if (FlowCollect.collectLatest(distinct, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: TaskContinuation?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: TaskContinuation?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(fourth: Any?, fifth: Any?, sixth: Any?, completion: TaskContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(fifth: Any?, sixth: Any?, completion: TaskContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        resultState: MutableValue?,
        context: Context?,
        items: List<*>?,
        extras: Map<*, *>?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        kind = 6
        sixth = resultState
        first = context
        third = items
        fourth = extras
    }

    constructor(
        context: Context?,
        queryState: QueryState?,
        filterState: FilterState?,
        resultState: MutableValue?,
        items: List<*>?,
        extras: Map<*, *>?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        kind = 7
        first = context
        second = queryState
        third = filterState
        fifth = resultState
        fourth = items
        sixth = extras
    }
}
