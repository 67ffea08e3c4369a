package app.remoteconfig

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Written from their caller (missing from the first commit): the two dialogs NavigationMapScreen
 * shows over the map for a MessageDialog and a ConfirmDialog state. They are handed no text, so the
 * message lays out the (full-size, pointer-handling) box it is given, and the confirmation is an
 * alert dialog whose confirm button calls onConfirm and whose dismissal calls onDismiss. Nothing in
 * the tree creates either state.
 */
object Dialogs {
    @JvmStatic
    @Composable
    fun message(modifier: Modifier) {
        Box(modifier)
    }

    @JvmStatic
    @Composable
    fun confirm(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
        AlertDialog(onDismissRequest = onDismiss, confirmButton = { TextButton(onClick = onConfirm) {} }, modifier = modifier)
    }
}
