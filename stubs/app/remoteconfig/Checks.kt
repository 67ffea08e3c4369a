// Stand-in for an invented name: an R8 grab-bag of library helpers (Kotlin's outlined throws and
// checks, Play services' Preconditions, DataStore's file, Compose's border, key and frame clock,
// Okio's source). Each member hands on to the library; members that are the app's own (drawPainter,
// display, renderBlock, provideTextStyle, clamp, defaultSpacing, getAppSignature, getPackageInfoString,
// DEFAULT, SECTION, insetSides, TELEMETRY_FEATURES) are not written here.
package app.remoteconfig

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.dp
import androidx.datastore.dataStoreFile
import com.google.android.gms.common.internal.Preconditions
import java.io.File
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import okio.BufferedSource
import okio.buffer
import okio.source

object Checks {
    @JvmStatic fun <T> checkNotNull(value: T): T = Preconditions.checkNotNull(value)
    @JvmStatic fun <T> notNull(value: T): T = Preconditions.checkNotNull(value)
    @JvmStatic fun <T> requireNonNull(value: T): T = Preconditions.checkNotNull(value)
    @JvmStatic fun <T : Any> requireNonNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())

    /** A null check of an R8-unboxed enum, held as its ordinal + 1 (0 is null). */
    @JvmStatic fun check(unboxedEnum: Int) { if (unboxedEnum == 0) throw NullPointerException() }

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun hexHash(value: Any): String = Integer.toHexString(System.identityHashCode(value))

    @JvmStatic fun illegalState(message: String) { throw IllegalStateException(message) }
    @JvmStatic fun fail(message: String) { throw IllegalArgumentException(message) }
    @JvmStatic fun illegalArgument(message: String) { throw IllegalArgumentException(message) }
    @JvmStatic fun throwIllegalArgument(message: String) { throw IllegalArgumentException(message) }
    @JvmStatic fun requireFailed(message: String) { throw IllegalArgumentException(message) }

    @JvmStatic fun dataStoreFile(context: Context, fileName: String): File = context.dataStoreFile(fileName)
    @JvmStatic fun toSource(input: InputStream): BufferedSource = input.source().buffer()

    /** Compose's BorderStroke of a width in dp and a packed colour. */
    @JvmStatic fun stroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
    @JvmStatic fun createBorder(color: Long, width: Float): BorderStroke = stroke(color, width)

    /** Compose's Key of an Android key code, as its packed long. */
    @JvmStatic fun toKeyMask(keyCode: Int): Long = Key(keyCode).keyCode
    @JvmStatic fun toKeyCode(keyCode: Int): Long = Key(keyCode).keyCode

    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
}
