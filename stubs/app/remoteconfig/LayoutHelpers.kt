// Stand-in for an invented name: R8 merged layout helpers into one class that the decompiled code
// calls LayoutHelpers. bottomSheet is material3's DropdownMenu as RemoteConfigComposables'
// option picker calls it (expanded, onDismissRequest, modifier, offset, scroll state, popup
// properties, shape, container colour, tonal elevation, content; R8 dropped the shadow elevation and
// border, which the caller leaves at their defaults, as it does every slot between onDismissRequest
// and content); padding is foundation's padding by PaddingValues. (The six-argument padding forms
// were pointed at PaddingUtils in place.) Top-level functions, so the composable takes the one
// changed int that the decompiled call passes.
@file:JvmName("LayoutHelpers")

package app.remoteconfig

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties

@Composable
fun bottomSheet(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier? = null,
        offset: Long = 0L,
        scrollState: ScrollState? = null,
        properties: PopupProperties? = null,
        shape: Shape? = null,
        containerColor: Long = 0L,
        tonalElevation: Float = 0f,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier ?: Modifier,
            scrollState = scrollState ?: rememberScrollState(),
            properties = properties ?: PopupProperties(focusable = true),
            content = content,
        )
    }

fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
