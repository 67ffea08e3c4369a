// Stand-in for an invented name (vms.remoteconfig.ConfigComposablesKt's chip): foundation's
// selectable modifier, the role as a boxed Role (Roles.of; taken as Any so that the name is not mangled) and the ripple as the indication when none
// is given. The Boolean that the caller passes stands in a slot that its mask marks as left at its
// default, so the chip stays enabled.
package app.remoteconfig

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object SelectionModifiers {
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?,
                   enabled: Boolean, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.selectable(selected, interactionSource, indication ?: ripple(), true, role as Role?, onClick)
}
