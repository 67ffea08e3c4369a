package app.remoteconfig;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for an invented name (R8's outlined modifier; LocationPinComponents.StatusRow): a
 * modifier that fills the space of the box it is in, foundation-layout's Modifier.fillMaxSize().
 */
public enum ModifierFactory {
    INSTANCE;

    public Modifier create() {
        return SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
    }
}
