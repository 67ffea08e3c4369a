package app.remoteconfig;

import androidx.compose.ui.Modifier;

public interface ModifierExtensions {
    static Modifier withFullWeight(Modifier modifier) {
        // Full weight 1.0 with fill, for a child that should take the remaining space.
        return modifier.then(new SpacerState(1.0F, true));
    }
}
