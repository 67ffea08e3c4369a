package app.remoteconfig;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name: material3's DropdownMenuItem as the decompiled calls pass it, the
 * interaction source left out (text, click, modifier, leading and trailing icons, enabled, colours,
 * content padding); a set default bit or a null argument takes DropdownMenuItem's default.
 */
public final class MenuItems {
    private MenuItems() {
    }

    public static void menuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
                                Function2 trailingIcon, boolean enabled, MenuItemColors colors,
                                PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        int mask = (defaults & 0xfc) | 0x100 | (modifier == null ? 4 : 0) | (leadingIcon == null ? 8 : 0)
                | (trailingIcon == null ? 16 : 0) | (colors == null ? 64 : 0) | (contentPadding == null ? 128 : 0);
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
                contentPadding, null, composer, changed & 0x3f, mask);
    }
}
