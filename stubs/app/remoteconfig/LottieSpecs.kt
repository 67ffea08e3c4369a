// Stand-in for a member Java can't reach: lottie-compose's LottieCompositionSpec.Asset is a value
// class, so Java can't make one; the decompiled code built it as `new AnimationAsset(path)`. The same
// for LottieCompositionSpec.RawRes (an animation in res/raw).
package app.remoteconfig

import com.airbnb.lottie.compose.LottieCompositionSpec

object LottieSpecs {
    /** The composition spec of an animation in the app's assets. */
    @JvmStatic
    fun asset(assetName: String): LottieCompositionSpec = LottieCompositionSpec.Asset(assetName)

    /** The composition spec of an animation in the app's raw resources. */
    @JvmStatic
    fun rawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
}
