// Stand-in for an invented name: AlertDialogComposables.show is compose-ui's Dialog(onDismissRequest,
// properties, content), called from Java (PurchaseOfferComposables.OnBoardingContent) with the app's
// ConfigOptions, the decompiled copy of DialogProperties in the build: its fields are handed on as the
// real DialogProperties (back press and outside click dismiss, secure policy, platform default width).
package app.remoteconfig

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object AlertDialogComposables {
    @JvmStatic
    @Composable
    fun show(onDismissRequest: () -> Unit, options: ConfigOptions? = null, content: @Composable () -> Any?) {
        val properties = if (options == null) DialogProperties() else DialogProperties(
            dismissOnBackPress = options.allowCache,
            dismissOnClickOutside = options.allowNetwork,
            securePolicy = options.mode,
            usePlatformDefaultWidth = options.retain,
        )
        Dialog(onDismissRequest, properties) { content() }
    }
}
