// Stand-in for R8's boxing of the semantics Role value class (`new SemanticRole(n)`): Java can't
// name Role's box method, so this gives the boxed Role of its packed value.
package app.remoteconfig

import androidx.compose.ui.semantics.Role

object Roles {
    /** The Role whose packed value is [value] (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList,
     * 7 ValuePicker, 8 Carousel). */
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): Role? = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        8 -> Role.Carousel
        else -> null
    }
}
