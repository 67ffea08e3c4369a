package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for an obfuscated name: R8's class whose {@code p(composer, modifier)} the decompiled
 * node-emitting code calls before it sets a layout node's modifier; it is ui's
 * {@code materializeModifier} (as the InitializationStatus stand-in's {@code p}).
 */
public final class r06 {
    private r06() {
    }

    public static Modifier p(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
