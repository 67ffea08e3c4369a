package app.remoteconfig

import androidx.annotation.DrawableRes
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its callers (ShareHelper, ConfigSuspendLambda case 8): the images a share falls back
 * to when it has no image of its own (no promotion image, no trip snapshot); one is picked at random
 * and saved as a PNG under its [code] among the promotion images. They are the app's logos.
 */
enum class ShareFallback(val code: String, @DrawableRes val drawableId: Int) {
    LOGO("share_fallback_logo.png", R.drawable.omn_belrarix_logo),
    LOGO_MARK("share_fallback_logo_mark.png", R.drawable.omn_logo_mark)
}
