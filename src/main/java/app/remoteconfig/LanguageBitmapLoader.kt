/*
 * Builds the language list for a picker. Each entry of the language name array is drawn into a
 * 200x80 bitmap and compared with a blank copy. A name that left pixels becomes a LanguageData
 * with the code and country code found at the same index. A name that left none is kept as a null
 * entry. The finished list and the holder go to SuspendLambdaCase2, which withContext runs on
 * Dispatchers.Main.
 */
package app.remoteconfig

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.ne.services.android.navigation.testapp.R
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class LanguageBitmapLoader(private val holder: LanguageViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = holder.repository
        val names = repository.application.resources
            .getStringArray(R.array.Choose_LanguageList)
        val languages = ArrayList<LanguageData?>(names.size)
        for ((index, name) in names.withIndex()) {
            // Draws the name on a bitmap and compares it with an untouched copy:
            // if nothing was drawn, the device cannot render this language.
            val config = Bitmap.Config.ARGB_8888
            val bitmap = Bitmap.createBitmap(200, 80, config)
            // The copy is taken before anything is drawn, so it stays empty and serves as the
            // reference for sameAs.
            val blank = bitmap.copy(config, false)
            val canvas = Canvas(bitmap)
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            val paint = Paint(1)
            paint.color = Color.rgb(0, 0, 0)
            paint.textSize = 14.0f
            val bounds = Rect()
            paint.getTextBounds(name, 0, name.length, bounds)
            // Integer centring: a name 120 px wide gives x = (200 - 120) / 2 = 40.
            val x = (bitmap.width - bounds.width()) / 2
            val height = bitmap.height
            // Baseline y is (textHeight + 80) / 2, so 14 px tall bounds give 47.
            canvas.drawText(name, x.toFloat(), ((bounds.height() + height) / 2).toFloat(), paint)
            val sameAs = blank.sameAs(bitmap)
            // Both bitmaps are freed before the next name is tried, so only one pair exists at a
            // time.
            blank.recycle()
            bitmap.recycle()
            val item = if (!sameAs) {
                val codes = repository.application.resources
                    .getStringArray(R.array.Choose_LanguageCode)
                // The code and country code arrays are read again for each drawable name and must
                // line up with the name array; a shorter array throws
                // ArrayIndexOutOfBoundsException here.
                val code = codes[index]
                val countryCodes = repository.application.resources
                    .getStringArray(R.array.language_country_code)
                val countryCode = countryCodes[index]
                LanguageData(code, name, countryCode)
            } else {
                null
            }
            // Null entries are kept, so position i in languages still matches position i in the
            // resource arrays.
            languages.add(item)
        }
        @Suppress("UNCHECKED_CAST")
        kotlinx.coroutines.withContext(
            Dispatchers.Main,
            SuspendLambdaCase2(holder, languages, null, 12) as suspend CoroutineScope.() -> Any?
        )
    }
}
