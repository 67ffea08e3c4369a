/*
 * Holds one Compose MutableState reference, fixed at construction.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

public final class ValueHolder3 {
    public final MutableState value;
    public ValueHolder3(MutableState value) {
        this.value = value;
    }
}
