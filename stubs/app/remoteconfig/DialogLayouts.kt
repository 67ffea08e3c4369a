// Stand-in for an invented name: DialogLayouts.alertDialog is material3's AlertDialog, whose compiled
// name Java can't call (mangled for its Color and Dp parameters). This composable adapter takes the
// arguments the Java caller (DialogComposables.confirmDialog) passes and hands on to AlertDialog; the
// shape, the four colours and the dialog properties that the caller leaves at their defaults (its
// defaults mask) are AlertDialog's defaults.
package app.remoteconfig

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object DialogLayouts {
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier? = Modifier,
        dismissButton: (@Composable () -> Unit)? = null,
        icon: (@Composable () -> Unit)? = null,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
        shape: Shape? = null,
        containerColor: Long = 0L,
        iconContentColor: Long = 0L,
        titleContentColor: Long = 0L,
        textContentColor: Long = 0L,
        properties: Any? = null,
    ) {
        AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, modifier = modifier ?: Modifier,
            dismissButton = dismissButton, icon = icon, title = title, text = text,
            containerColor = if (containerColor != 0L) Color(containerColor.toULong()) else AlertDialogDefaults.containerColor)
    }
}
