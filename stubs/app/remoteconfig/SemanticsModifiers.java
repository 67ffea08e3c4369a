package app.remoteconfig;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for an invented name: ui's semantics modifier (through ClipModifierKt).
 */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return ClipModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
