// Stand-in for an invented name: ui's semantics property setters (SemanticsPropertiesKt) as the
// decompiled semantics blocks call them on their SemanticsPropertyReceiver. The role setter is
// mangled for the Role value class, so the role comes in packed (see Roles).
package app.remoteconfig

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.traversalIndex

object SemanticsHelpers {
    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        Roles.of(role)?.let { receiver.role = it }
    }

    @JvmStatic fun setSelected(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }

    @JvmStatic fun setContentDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** The node's spoken label: its content description. */
    @JvmStatic fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.contentDescription = label
    }

    /** The node's place in the accessibility traversal order (its only float-valued setter). */
    @JvmStatic fun setWeight(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index
    }
}
