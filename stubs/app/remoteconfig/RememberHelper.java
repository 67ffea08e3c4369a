package app.remoteconfig;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for an invented name: R8's outlined remember of an interaction source.
 */
public final class RememberHelper {
    private RememberHelper() {
    }

    /** R8's outlined first remember of an interaction source: a new MutableInteractionSource, remembered. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
