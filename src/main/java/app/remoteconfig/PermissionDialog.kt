package app.remoteconfig

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its caller, the permission screen (NotificationPermissionKt; the
 * composable was lost in R8's merge): the dialog shown for a permission the user refused. It shows the
 * permission kind's explanation; its confirm button asks again, or, where Android will no longer show
 * its own prompt (no rationale to show), opens the app's settings; dismissing it calls onDismiss.
 */
object PermissionDialog {
    @JvmStatic
    @Composable
    fun show(
        type: PermissionType,
        rationaleHidden: Boolean,
        onDismiss: () -> Unit,
        onGrant: () -> Unit,
        onOpenSettings: () -> Unit,
        modifier: Modifier?,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = if (rationaleHidden) onOpenSettings else onGrant) {
                    Text(stringResource(if (rationaleHidden) R.string.open_settings else R.string.text_grant_permission))
                }
            },
            modifier = modifier ?: Modifier,
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            },
            text = { Text(stringResource(type.messageRes)) },
        )
    }
}
