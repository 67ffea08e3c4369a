// Stand-in for invented names (ClickableKt, CacheFactory.clickable): foundation's clickable modifier
// as the decompiled code calls it, with its defaults mask (bit 0: enabled left at true). Java can't
// name the real member (mangled for the Role value class), so this hands on to it; the role comes in
// untyped, so that this member's name is not mangled too. Also the clickable with an interaction
// source and indication, and ui's Role from its packed value (`new Role(n)` in the decompiled code).
package app.remoteconfig

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object Clickables {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit,
            defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClickLabel = onClickLabel, role = role as Role?,
            onClick = onClick)

    /** With an interaction source and indication; defaults bit 2 leaves enabled at true. */
    @JvmStatic
    fun clickableWithIndication(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
            enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(interactionSource = interactionSource, indication = indication,
            enabled = if (defaults and 4 != 0) true else enabled, onClickLabel = onClickLabel, role = role as Role?,
            onClick = onClick)

    /**
     * 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker,
     * 8 Carousel; boxed (the nullable type) and named for Java, as the modifiers above take it.
     */
    @JvmStatic @JvmName("role")
    fun role(value: Int): Role? = Roles.of(value) ?: Role.Button
}
