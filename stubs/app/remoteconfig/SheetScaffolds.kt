// Hand-off for an invented name: material3's BottomSheetScaffold as NavigationMapScreen calls it
// (decompiled as LayoutHelpers.sheetScaffold): sheet content, modifier, state, peek height (dp),
// maximum sheet width (dp), sheet shape, container and content colours of the sheet (packed
// longs), the sheet's shadow elevation (dp), drag handle, swipe flag, top bar, the scaffold's
// container and content colours, body; R8 dropped the tonal elevation and the snackbar host, which
// the caller leaves at their defaults, as it does the parameters its defaults mask marks here.
package app.remoteconfig

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
object SheetScaffolds {
    @JvmStatic
    @Composable
    fun sheetScaffold(
        sheetContent: @Composable ColumnScope.() -> Unit,
        modifier: Modifier,
        scaffoldState: BottomSheetScaffoldState,
        sheetPeekHeight: Float,
        sheetMaxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value,
        sheetShape: Shape,
        sheetContainerColor: Long,
        sheetContentColor: Long = contentColorFor(Color(sheetContainerColor.toULong())).value.toLong(),
        sheetShadowElevation: Float,
        sheetDragHandle: (@Composable () -> Unit)?,
        sheetSwipeEnabled: Boolean,
        topBar: (@Composable () -> Unit)? = null,
        containerColor: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
        content: @Composable (PaddingValues) -> Unit,
    ) {
        BottomSheetScaffold(
            sheetContent = sheetContent,
            modifier = modifier,
            scaffoldState = scaffoldState,
            sheetPeekHeight = Dp(sheetPeekHeight),
            sheetMaxWidth = Dp(sheetMaxWidth),
            sheetShape = sheetShape,
            sheetContainerColor = Color(sheetContainerColor.toULong()),
            sheetContentColor = Color(sheetContentColor.toULong()),
            sheetShadowElevation = Dp(sheetShadowElevation),
            sheetDragHandle = sheetDragHandle,
            sheetSwipeEnabled = sheetSwipeEnabled,
            topBar = topBar,
            containerColor = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            content = content,
        )
    }
}
