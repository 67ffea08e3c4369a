package app.remoteconfig;

import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/**
 * Stand-in for an invented name: R8 merged several modifier helpers into one class that the
 * decompiled code calls ModifierSupport. Each member hands on to the real one (ui's
 * materializeModifier and focusRequester, foundation's selectableGroup).
 */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier selectableGroup(Modifier modifier) {
        return SelectableGroupKt.selectableGroup(modifier);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }
}
