// Stand-in for an invented name: two semantics setters that LambdaDispatcher's semantics blocks
// (kinds 4, 9 and 23) call on their SemanticsPropertyReceiver with an int. Both setters are mangled
// for value classes (Role, LiveRegionMode), so Java reaches them here. Which property each name
// stands for is read from the int argument alone (no creator of these kinds is in the tree): the
// role for bindIndex, the live region for clearIndex.
package app.remoteconfig

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

object StatementOps {
    @JvmStatic fun bindIndex(receiver: SemanticsPropertyReceiver, role: Int) {
        SemanticsHelpers.setRole(receiver, role)
    }

    @JvmStatic fun clearIndex(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
    }
}
