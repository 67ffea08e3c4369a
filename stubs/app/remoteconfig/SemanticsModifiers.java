package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for an invented name: ui's semantics modifier (through ClipModifierKt) and its test tag
 * (tagged: testTag).
 */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return ClipModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier tagged(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
