/*
 * Holds two static MutableState fields, each created from a null argument, readable and writable
 * by any code.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

public abstract class GlobalStates {
    public static final MutableState firstState = androidx.compose.runtime.e.e(null);
    public static final MutableState secondState = androidx.compose.runtime.e.e(null);
}
