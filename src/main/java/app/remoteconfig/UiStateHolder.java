/*
 * Keeps five MutableState fields for a screen, the first built from Boolean.FALSE and the rest
 * from null. show writes TRUE into the first through setValue, and nothing here clears it again.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

public final class UiStateHolder {
    public final MutableState shown = androidx.compose.runtime.e.e(Boolean.FALSE);
    public final MutableState selectedPlace = androidx.compose.runtime.e.e(null);
    public final MutableState searchQuery = androidx.compose.runtime.e.e(null);
    public final MutableState route = androidx.compose.runtime.e.e(null);
    public final MutableState navigationTarget = androidx.compose.runtime.e.e(null);

    public final void show() {
        Boolean bool = Boolean.TRUE;
        this.shown.setValue(bool);
    }
}
