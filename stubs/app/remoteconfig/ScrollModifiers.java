package app.remoteconfig;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for an invented name: foundation's remembered scroll state and vertical scroll modifier
 * under the names some decompiled screens call them (J and L are R8's letters for the same two);
 * each hands on to the ReflectionUtil stand-in, which calls foundation.
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ReflectionUtil.rememberScrollState(composer);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ReflectionUtil.rememberScrollState(composer);
    }

    public static ScrollState J(Composer composer) {
        return ReflectionUtil.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ReflectionUtil.verticalScroll(modifier, state, enabled);
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ReflectionUtil.verticalScroll(modifier, state, enabled);
    }

    public static Modifier L(Modifier modifier, ScrollState state, boolean enabled) {
        return ReflectionUtil.verticalScroll(modifier, state, enabled);
    }
}
