package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stand-in for an invented name that R8 merged: the empty base of the billing initialization
 * status (DefaultInstance, ErrorState extend it), and library helpers handed on to the library:
 * Compose's `materializeModifier` (as composed, applyModifier, bindModifier, resolve,
 * resolveModifier, p), kotlinx.serialization's missing-field exception (checkFields) and the cache
 * of a directions icon. throwNotSupported, unsupported and defaultModifier are not written here.
 */
public abstract class InitializationStatus {

    public static ImageVector directionsIcon;

    public static Modifier composed(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }
    public static Modifier applyModifier(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }
    public static Modifier bindModifier(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }
    public static Modifier resolve(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }
    public static Modifier resolveModifier(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }
    public static Modifier p(Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }

    /** Throws kotlinx.serialization's exception that names the fields missing from seen. */
    public static void checkFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
