package app.remoteconfig;

/**
 * Observable holder. Reading these fields during composition makes readers recompose when they
 * change. Apart from shown, every field starts as null.
 */
public final class UiStateHolder {
    public final tv4 shown = androidx.compose.runtime.e.e(Boolean.FALSE);
    public final tv4 selectedPlace = androidx.compose.runtime.e.e(null);
    public final tv4 searchQuery = androidx.compose.runtime.e.e(null);
    public final tv4 route = androidx.compose.runtime.e.e(null);
    public final tv4 navigationTarget = androidx.compose.runtime.e.e(null);

    /**
     * Setting the same value again raises no further change.
     */
    public final void show() {
        Boolean bool = Boolean.TRUE;
        ((s27) this.shown).setValue(bool);
    }
}
