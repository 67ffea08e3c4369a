/*
 * Supplies a value looked up by the source node's local key, cast to MouseWheelScrollDelta in mode
 * 0 and to LookupResult in any other mode.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

public final class DelegateProvider implements Function0 {
    public final int mode;
    public final ValueSourceNode source;

    public DelegateProvider(ValueSourceNode source,
                            int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // If the stored value is of another type, the cast throws ClassCastException.
                return (MouseWheelScrollDelta) ValueLookup.lookup(this.source.localKey());
            default:
                return (LookupResult) ValueLookup.lookup(this.source.localKey());
        }
    }
}
