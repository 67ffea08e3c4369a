package app.remoteconfig;

/**
 * Two shared states, both starting out as null.
 */
public abstract class GlobalStates {
    public static final tv4 firstState = androidx.compose.runtime.e.e(null);
    public static final tv4 secondState = androidx.compose.runtime.e.e(null);
}
