// Stand-in for an invented name: R8 merged ui's semantics property
// setters under NavigationHelper; these hand each call of ActionDispatcher3's semantics blocks on to
// ui's SemanticsPropertiesKt. Which setter each merged name stands for is chosen (the
// blocks have no creator in the tree): applyState marks a heading, clearState hides the node from
// accessibility, selectState sets the role whose packed value it is given (see Roles).
package app.remoteconfig

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility

object NavigationHelper {
    @JvmStatic fun applyState(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    @JvmStatic fun clearState(receiver: SemanticsPropertyReceiver) {
        receiver.hideFromAccessibility()
    }

    @JvmStatic fun selectState(receiver: SemanticsPropertyReceiver, role: Int) {
        SemanticsHelpers.setRole(receiver, role)
    }
}
