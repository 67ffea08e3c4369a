package app.remoteconfig

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its callers (TaskLambda's bottom sheet actions): the sheet's animation job that they
 * launch on the composition's scope. Kind 0 settles an expanded sheet at its partially expanded
 * height; every other kind hides the sheet (the callers check `isVisible` once the job completes).
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetStateLambda(val sheetState: SheetState, val kind: Int) : suspend (CoroutineScope) -> Unit {
    // The Java callers pass the compiled lambda's continuation slot (always null) between the two.
    constructor(sheetState: SheetState, continuation: Continuation<*>?, kind: Int) : this(sheetState, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) sheetState.partialExpand() else sheetState.hide()
    }
}
