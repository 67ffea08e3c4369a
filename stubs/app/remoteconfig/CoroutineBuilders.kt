// Stand-in for a class that R8 merged from kotlinx.coroutines builders (launch, async, withContext),
// Compose colour and background helpers, and the lifecycle CreationExtras keys; each member hands on
// to the real library. Written in Kotlin because Java can't reach the Color value-class members.
@file:Suppress("UNCHECKED_CAST")

package app.remoteconfig

import androidx.compose.foundation.background
import androidx.datastore.dataStoreFile
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.DEFAULT_ARGS_KEY as ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineBuilders {

    /** A DataStore's file (`dataStoreFile`): the name that the caller gives already ends in ".preferences_pb". */
    @JvmStatic
    fun preferencesDataStore(context: android.content.Context, fileName: String): java.io.File =
        context.dataStoreFile(fileName)

    /** `launch` with the decompiled default mask: a null context or start takes the default. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
               block: Function2<CoroutineScope, Continuation<Unit>, Any?>, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)

    /**
     * launch ignores the defaults mask, so a context or start passed with its mask bit set is
     * still used; only null falls back to the default.
     */
    @JvmStatic
    fun startJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                 block: Function2<CoroutineScope, Continuation<Unit>, Any?>, defaults: Int): Job =
        launch(scope, context, start, block, defaults)

    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                  block: Function2<CoroutineScope, Continuation<Unit>, Any?>, defaults: Int): Job =
        launch(scope, context, start, block, defaults)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                      block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        launch(scope, context, start, block, 0)

    /**
     * start is always CoroutineStart.DEFAULT and the defaults mask is ignored; only a null context
     * falls back to EmptyCoroutineContext, whereas the real async also takes a start argument.
     */
    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?,
              block: Function2<CoroutineScope, Continuation<Any?>, Any?>, defaults: Int): Deferred<Any?> =
        scope.async(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
                    continuation: Continuation<Any?>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun runWithContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
                       continuation: Continuation<Any?>): Any? = withContext(context, block, continuation)

    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun argb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun colorFromInt(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun colorFromArgb(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun createColor(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()

    @JvmStatic
    fun lerpColor(fraction: Float, start: Long, stop: Long): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun withBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)

    @JvmStatic
    fun savedStateHandleOf(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    @JvmField val SAVED_STATE_OWNER_KEY = SAVED_STATE_REGISTRY_OWNER_KEY
    @JvmField val VIEW_MODEL_OWNER_KEY = VIEW_MODEL_STORE_OWNER_KEY
    @JvmField val DEFAULT_ARGS_KEY = ARGS_KEY
}
