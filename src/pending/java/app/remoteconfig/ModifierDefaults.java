/*
 * Provides a composition local with a default factory, plus a helper that appends a keyed node
 * modifier; when the factory is null, the helper returns the modifier unchanged.
 */
package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;

public abstract class ModifierDefaults {
    public static final CompositionLocal DefaultModifierLocal;

    static {
        Function0 composerFactory = new ComposerFactory(8);
        DefaultModifierLocal = new Color2(0, composerFactory);
    }

    public static final Modifier applyModifier(Modifier modifier, NodeKey key, NodeFactory nodeFactory) {
        if (nodeFactory == null) {
            return modifier;
        }
        return modifier.then(new KeyedModifier(key, nodeFactory));
    }
}
