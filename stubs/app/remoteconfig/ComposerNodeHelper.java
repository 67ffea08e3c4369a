package app.remoteconfig;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for an invented name under which R8 merged a layout node's emitting steps:
 * materializeModifier, the value setters (as BundleUtils), the key-hash setters (as StringBuilderUtils), the one-argument step before the modifier (nothing in Compose 1.9), and a
 * remembered MutableInteractionSource, made and stored in the composer's current slot.
 */
public final class ComposerNodeHelper {
    private ComposerNodeHelper() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void update(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void updateValue(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setCompositeKey(int hash, Composer composer, Function2 setter, Composer same) {
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void commit(Composer composer) {
    }

    public static void endUpdate(Composer composer) {
    }

    public static MutableInteractionSource createInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
